package com.galdero.dashboardapp;

/**
 * Central registry for generated application resource identifiers.
 */
public final class R {
    private R() {}

    /**
     * Drawable resource id facade.
     */
    public static final class drawable {

        private drawable() {}

        public static int ic_top_curves_rectangle = 2131231060;
        public static int bg_button_selector = 2131230955;
        public static int bottle = 2131230956;
        public static int detail_background = 2131230989;
        public static int drawable_border_corner100 = 2131230991;
        public static int drawable_grey_fill_100 = 2131230992;

        public static int ic_cancel = 2131231014;
        public static int ic_email = 2131231021;
        public static int ic_error_alert = 2131231022;
        public static int ic_error_dialog = 2131231023;
        public static int ic_success_alert = 2131231059;
        public static int info = 2131231061;
        public static int place_holder = 2131231136;
        public static int location_pin = 2131231062;

        public static int ic_left_arrow = 2131231035;
        public static int ic_back = 2131231002;
        public static int ic_green_dot = 2131231028;
        public static int ic_red_dot = 2131231054;
        public static int ic_filter = 2131231026;
        public static int ic_info = 2131231029;
        public static int ic_planogram_compliance = 2131231051;
        public static int ic_right_arrow = 2131231055;
        public static int ic_down_arrow = 2131231020;

        public static int ic_oos = 2131231049;
        public static int ic_change_language = 2131231016;
        public static int ic_button = 2131231005;
        public static int ic_button_normal = 2131231006;
        public static int ic_button_press = 2131231007;

        public static int ic_average_door_swing = 2131231000;
        public static int ic_average_temperature = 2131231001;
        public static int ic_launcher_background = 2131231033;
        public static int ic_launcher_foreground = 2131231034;
        public static int ic_barcode = 2131231003;

        public static int ic_purity = 2131231052;
        public static int ic_lock = 2131231037;
        public static int ic_login_logo = 2131231038;
        public static int ic_chart = 2131231017;

        public static int ic_map = 2131231043;
        public static int ic_inner_logo = 2131231030;
        public static int ic_inner_logo_1 = 2131231031;
        public static int ic_fullness = 2131231027;
        public static int ic_cancel_black = 2131231015;
        public static int ic_lights_on = 2131231036;
        public static int ic_logout_24 = 2131231039;

        public static int ic_person_black_24dp = 2131231050;
        public static int ic_account_success = 2131230997;
        public static int round_corner_background = 2131231137;
        public static int round_corner_dashboard = 2131231138;
        public static int summary_background = 2131231139;
        public static int tab_background_selected = 2131231140;
        public static int tab_background_unselected = 2131231141;
        public static int tab_color_selector = 2131231142;
        public static int tab_text_color_selector = 2131231143;
    }

    public static final class layout {
        private layout() {}

        public static int abc = 2131558400;
        public static int content_main = 2131558444;
        public static int activity_main = 2131558434;
        public static int app_progressbar = 2131558438;
        public static int fragment_chart = 2131558465;
        public static int fragment_planogram = 2131558471;
        public static int fragment_realogram = 2131558472;
        public static int item_planogram = 2131558478;
        public static int fragment_maps = 2131558469;
        public static int fragment_near_by_devices = 2131558470;
        public static int item_realogram = 2131558479;
        public static int item_map = 2131558477;
        public static int item_text = 2131558483;
        public static int fragment_detail = 2131558466;
        public static int fragment_graph = 2131558468;
        public static int item_summary_graph = 2131558482;
        public static int item_summary_detail = 2131558481;
        public static int bottom_sheet_summary = 2131558443;
        public static int activity_summary = 2131558436;
        public static int item_summary = 2131558480;
        public static int tootbar = 2131558557;
        public static int bottom_sheet_realogram_detail = 2131558442;
        public static int activity_dashboard = 2131558431;
        public static int activity_nearbydevices = 2131558435;
        public static int listitem_devices = 2131558484;
        public static int dialog_common = 2131558463;
        public static int bottom_sheet_filter = 2131558440;
        public static int activity_summary_details = 2131558437;
        public static int activity_login = 2131558433;
        public static int item_dashboard = 2131558476;
        public static int dialog_app_update = 2131558462;
        public static int bottom_sheet_planogram_detail = 2131558441;
        public static int activity_forgot_password = 2131558432;
        public static int fragment_first = 2131558467;
        public static int fragment_second = 2131558473;
    }

    public static final class id {
        private id() {}

        public static int spFilter = 2131362361;
        public static int action_FirstFragment_to_SecondFragment = 2131361848;
        public static int action_SecondFragment_to_FirstFragment = 2131361849;
        public static int FirstFragment = 2131361797;
        public static int SecondFragment = 2131361805;
        public static int abc = 2131361808;
        public static int detail_nav_graph = 2131361993;
        public static int nav_graph = 2131362214;
        public static int btnClose = 2131361911;
        public static int btnNegative = 2131361917;
        public static int btnPositive = 2131361919;
        public static int btnUpdateApp = 2131361922;

        public static int txtExecutiveSummary = 2131362471;
        public static int txtExecutiveDetails = 2131362470;
        public static int rvSummary = 2131362309;
        public static int rvSummaryDetails = 2131362310;
        public static int rvSummaryGraph = 2131362311;
        public static int rvRealogramSummary = 2131362308;
        public static int mapView = 2131362149;
        public static int rvSummaryPlanogram = 2131362312;
        public static int rvSummaryRealogram = 2131362313;

        public static int btnPlanogramSummary = 2131361918;
        public static int btnRealogramSummary = 2131361920;
        public static int chartViewLayout = 2131361942;
        public static int menuFilter = 2131362177;
        public static int sliding_tabs = 2131362355;
        public static int viewPager = 2131362510;
        public static int fragment_container_view = 2131362058;
        public static int nav_host_fragment_activity_main = 2131362215;
        public static int nav_host_fragment_content_main = 2131362217;

        public static int toolbar = 2131362429;
        public static int glVStart = 2131362071;
        public static int fab = 2131362036;
        public static int menuitem_Logout = 2131362178;
        public static int glVCenter = 2131362068;
        public static int glVEnd = 2131362069;
        public static int glHTop = 2131362067;
        public static int glHBottom = 2131362064;
        public static int glHBottomTop = 2131362065;

        public static int graphView = 2131362076;
        public static int graphGroup = 2131362075;
        public static int dataGroup = 2131361975;
        public static int txtLastUpdated = 2131362480;
        public static int txtTitle = 2131362500;
        public static int txtValue = 2131362502;
        public static int realogramGroup = 2131362290;
        public static int realogramImageOne = 2131362291;
        public static int realogramImageTwo = 2131362292;
        public static int realogramView = 2131362293;
        public static int planogramImageOne = 2131362277;
        public static int progressBar = 2131362283;
        public static int progressContainer = 2131362284;
        public static int txtNoDataFound = 2131362482;
        public static int tvUpdateLater = 2131362448;
        public static int imageOne = 2131362106;
        public static int imageTwo = 2131362109;
        public static int imageProgress = 2131362108;
        public static int imageOneProgress = 2131362107;
        public static int imageTwoProgress = 2131362110;
        public static int txtFacings = 2131362472;
        public static int txtPosition = 2131362488;
        public static int txtEmptyFacings = 2131362469;
        public static int txtPMPercentage = 2131362483;
        public static int txtPWPercentage = 2131362484;
        public static int txtImageId = 2131362476;
        public static int txtDate = 2131362458;
        public static int txtPerWeekMonth = 2131362485;
        public static int txtPlanogramCompliance = 2131362486;
        public static int txtShelf = 2131362496;
        public static int txtShelfId = 2131362497;
        public static int txtSKU = 2131362492;
        public static int txtSKUID = 2131362493;
        public static int txtSKUIDLabel = 2131362494;
        public static int ivAppLogo = 2131362127;

        public static int nearByDevicesFragment = 2131362228;
        public static int cardView = 2131361932;

        public static int txtScanNearByTitle = 2131362495;
        public static int listViewScanDevices = 2131362143;
        public static int txtBarcodeValue = 2131362452;
        public static int imgStatus = 2131362117;
        public static int txtLabel = 2131362479;
        public static int txtPlanogramSummary = 2131362487;
        public static int txtRealogramSummary = 2131362491;

        public static int txtSummaryTitle = 2131362498;
        public static int txtDeviceType = 2131362466;
        public static int txtDoorStatus = 2131362468;
        public static int txtDoorCount = 2131362467;
        public static int txtDeviceTemp = 2131362465;
        public static int toolbarLayout = 2131362430;
        public static int imgBarcodeScan = 2131362111;

        public static int txtBarcodeValueCard = 2131362453;

        public static int txtBrandName = 2131362456;
        public static int txtFilterTitle = 2131362473;
        public static int btnInformation = 2131361915;
        public static int btnViewChart = 2131361923;
        public static int detailGroup = 2131361991;
        public static int detailView = 2131361992;

        public static int map = 2131362148;
        public static int imgProduct = 2131362116;
        public static int txtBarcodeTitle = 2131362451;

        public static int txtBatteryLevel = 2131362454;
        public static int txtDeviceSerial = 2131362464;
        public static int txtDeviceName = 2131362463;
        public static int txtDeviceLight = 2131362461;
        public static int imgLight = 2131362112;
        public static int txtUpdatedOn = 2131362501;
        public static int txtBrandLabel = 2131362455;
        public static int txtDeviceMAC = 2131362462;
        public static int txtDeviceFW = 2131362460;
        public static int txtLightStatus = 2131362481;
        public static int txtDeepSleep = 2131362459;
        public static int txtHours = 2131362475;
        public static int imgNext = 2131362114;
        public static int imgPrevious = 2131362115;

        public static int txtInputUserName = 2131362478;
        public static int etUsername = 2131362030;
        public static int txtInputPassword = 2131362477;
        public static int etPassword = 2131362029;
        public static int btnLogin = 2131361916;
        public static int txtForgotPassword = 2131362474;
        public static int chkRememberMe = 2131361945;
        public static int imgLogo = 2131362113;
        public static int txtChooseLanguage = 2131362457;
        public static int guidelineHorizontal1 = 2131362084;
        public static int guidelineHorizontalThirty = 2131362085;

        public static int tvMessage = 2131362447;
        public static int btnSubmit = 2131361921;

        public static int txtTemperatureCount = 2131362499;
        public static int txtProductName = 2131362489;
        public static int txtProductTitle = 2131362490;
        public static int constraintLayout = 2131361959;
        public static int appbar = 2131361884;
        public static int idCourseRV = 2131362101;
        public static int guidelineHorizontal = 2131362083;
        public static int guidelineEnd = 2131362082;
        public static int guidelineStart = 2131362086;
        public static int materialCardView = 2131362154;
        public static int txtAppVersion = 2131362450;
        public static int txtAndroidId = 2131362449;

        public static int btnFilterCancel = 2131361914;
        public static int btnDialogReset = 2131361913;
        public static int btnDialogApply = 2131361912;

        public static int guidelineVertical = 2131362087;
        public static int button_first = 2131361926;
        public static int button_second = 2131361927;
        public static int textview_first = 2131362421;
        public static int textview_second = 2131362422;

    }

    public static final class menu {

        private menu() {}

        public static int menu_nearbyscan = 2131689472;
        public static int menu_summary = 2131689473;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131755012;
        public static int ic_launcher_round = 2131755013;
    }

    public static final class navigation {

        private navigation() {}

        public static int nav_graph = 2131820545;
        public static int mobile_navigation = 2131820544;
    }

    public static final class raw {

        private raw() {}

        public static int release_history = 2131951616;
    }

    public static final class xml {

        private xml() {}

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
    }

    public static final class anim {

        private anim() {}

        public static int slide_from_left = 2130772016;
        public static int slide_from_right = 2130772017;
        public static int slide_in_down = 2130772018;
        public static int slide_in_up = 2130772019;
        public static int slide_out_down = 2130772020;
        public static int slide_out_up = 2130772021;
        public static int slide_to_left = 2130772022;
        public static int slide_to_right = 2130772023;
    }

    public static final class dimen {

        private dimen() {}

        public static int txt_12 = 2131166285;
        public static int txt_14 = 2131166286;
        public static int txt_15 = 2131166287;

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;

        public static int fab_margin = 2131165340;

        public static int size_0 = 2131166220;
        public static int size_10 = 2131166221;
        public static int size_100 = 2131166222;
        public static int size_11 = 2131166223;
        public static int size_12 = 2131166224;
        public static int size_120 = 2131166225;
        public static int size_14 = 2131166226;
        public static int size_140 = 2131166227;
        public static int size_16 = 2131166231;
        public static int size_18 = 2131166234;
        public static int size_2 = 2131166236;
        public static int size_20 = 2131166237;
        public static int size_22 = 2131166240;
        public static int size_24 = 2131166241;
        public static int size_26 = 2131166243;
        public static int size_30 = 2131166247;
        public static int size_32 = 2131166249;
        public static int size_36 = 2131166251;
        public static int size_4 = 2131166255;
        public static int size_5 = 2131166260;
        public static int size_6 = 2131166263;
        public static int size_60 = 2131166264;
        public static int size_68 = 2131166265;
        public static int size_8 = 2131166267;
        public static int size_86 = 2131166269;
        public static int size_90 = 2131166270;
        public static int size_92 = 2131166271;
        public static int txt_18 = 2131166289;
        public static int txt_28 = 2131166290;
        public static int size_280 = 2131166246;
        public static int activity_vertical_margin_bottom = 2131165267;
        public static int size_180 = 2131166235;
        public static int dim_2 = 2131165333;
        public static int size_200 = 2131166238;
        public static int dim_1 = 2131165332;
        public static int dim_30 = 2131165334;
        public static int activity_vertical_margin_top = 2131165268;
        public static int dim_96 = 2131165337;
        public static int size_44 = 2131166258;
        public static int size_154 = 2131166230;
        public static int size_320 = 2131166250;
        public static int size_48 = 2131166259;
        public static int size_28 = 2131166245;
        public static int size_300 = 2131166248;
        public static int size_260 = 2131166244;
        public static int size_148 = 2131166228;
        public static int size_160 = 2131166232;
        public static int size_165 = 2131166233;
        public static int size_240 = 2131166242;
        public static int dim_8 = 2131165336;
        public static int dim_4 = 2131165335;
        public static int size_212 = 2131166239;
        public static int size_400 = 2131166257;
        public static int size_52 = 2131166261;
        public static int size_56 = 2131166262;
        public static int size_40 = 2131166256;
        public static int size_72 = 2131166266;
        public static int size_360 = 2131166252;
        public static int size_380 = 2131166254;
        public static int size_150 = 2131166229;
        public static int size_38 = 2131166253;
        public static int size_80 = 2131166268;
    }

    public static final class style {

        private style() {}

        public static int Base_Theme_DashboardApp = 2132082777;
        public static int DialogButtonStyle = 2132082986;
        public static int GreyDialogButtonStyle = 2132082987;
        public static int PopupTheme_ThemeOverlay = 2132083030;
        public static int PurpleDialogButtonStyle = 2132083031;
        public static int SmallDialogButtonStyle = 2132083141;
        public static int TextAppearanceSubTitle = 2132083297;
        public static int TextAppearanceTitle = 2132083298;
        public static int Theme_DashboardApp = 2132083321;
        public static int Theme_DashboardApp_AppBarOverlay = 2132083322;
        public static int Theme_DashboardApp_NoActionBar = 2132083323;
        public static int ToolBarStyle = 2132083527;
        public static int btnPrimaryStyle = 2132083942;
    }

    public static final class string {

        private string() {}

        public static int application_name = 2132017186;
        public static int celsius = 2132017199;
        public static int first_fragment_label = 2132017266;
        public static int lorem_ipsum = 2132017278;
        public static int next = 2132017388;
        public static int previous = 2132017398;
        public static int second_fragment_label = 2132017537;
    }

    public static final class color {

        private color() {}

        public static int hint = 2131099777;
        public static int white = 2131100637;
        public static int black = 2131099683;
        public static int colorAccent = 2131099699;
        public static int colorPrimary = 2131099701;
        public static int colorPrimaryDark = 2131099702;
        public static int btnColorHover = 2131099690;
        public static int colorHover = 2131099700;
        public static int textGrey = 2131100630;
        public static int textGreyDark = 2131100631;
        public static int darkBlue = 2131099716;
        public static int red = 2131100616;
        public static int darkRed = 2131099718;
        public static int darkGreen = 2131099717;
        public static int colorValueText = 2131099704;
        public static int colorProgressBG = 2131099703;
    }

    public static final class integer {

        private integer() {}

        public static int mobile_number_max_length = 2131427379;
        public static int zipcode_min_length = 2131427406;
        public static int zipcode_max_length = 2131427405;
        public static int mobile_number_req_digits = 2131427380;

        public static int slide_animation_duration = 2131427403;

        public static int minimumAgeForReg = 2131427378;
    }

    public static final class array {
        private array() {}

        public static int filter = 2130903043;
    }

    public static final class bool {

        private bool() {}

        public static int zipcode_number_only = 2131034115;
    }

}
