package com.iot.codescanner;

public final class R {
    private R() {}

    public static final class attr {
        public static int autoFocusButtonColor=0x7f040045;
        public static int autoFocusButtonVisible=0x7f040046;
        public static int flashButtonColor=0x7f040225;
        public static int flashButtonVisible=0x7f040226;
        public static int frameAspectRatioHeight=0x7f04025c;
        public static int frameAspectRatioWidth=0x7f04025d;
        public static int frameColor=0x7f04025e;
        public static int frameCornersRadius=0x7f04025f;
        public static int frameCornersSize=0x7f040260;
        public static int frameHeight=0x7f040261;
        public static int frameSize=0x7f040263;
        public static int frameThickness=0x7f040264;
        public static int frameWidth=0x7f040265;
        public static int maskColor=0x7f040355;

        private attr() {}
    }
    public static final class color {
        public static int bar_color=0x7f060021;
        public static int black=0x7f060023;
        public static int colorAccent=0x7f060033;
        public static int colorPrimary=0x7f060035;
        public static int colorPrimaryDark=0x7f060036;
        public static int gray=0x7f06007e;
        public static int light_gray2=0x7f060082;
        public static int possible_result_points=0x7f0603bf;
        public static int result_view=0x7f0603c9;
        public static int viewfinder_frame=0x7f0603da;
        public static int viewfinder_laser=0x7f0603db;
        public static int viewfinder_mask=0x7f0603dc;
        public static int white=0x7f0603dd;

        private color() {}
    }
    public static final class dimen {
        public static int dim_1=0x7f070094;
        public static int dim_2=0x7f070095;
        public static int dim_30=0x7f070096;
        public static int dim_4=0x7f070097;
        public static int dim_8=0x7f070098;
        public static int scanner_ring_size=0x7f07040b;
        public static int size_10=0x7f07040d;
        public static int size_12=0x7f070410;
        public static int size_120=0x7f070411;
        public static int size_16=0x7f070417;
        public static int size_160=0x7f070418;
        public static int size_20=0x7f07041d;
        public static int size_28=0x7f070425;
        public static int size_48=0x7f070433;
        public static int size_8=0x7f07043b;
        public static int size_80=0x7f07043c;
        public static int txt_16=0x7f070450;
        public static int txt_18=0x7f070451;

        private dimen() {}
    }
    public static final class drawable {
        public static int dialog_rectangle_border_red_bg=0x7f08010e;
        public static int ic_black_button_bg=0x7f08011c;
        public static int ic_error_dialog=0x7f08012f;
        public static int ic_qr_code_area=0x7f08014d;
        public static int ic_ring=0x7f080150;

        private drawable() {}
    }
    public static final class font {
        public static int roboto_medium=0x7f090000;
        public static int roboto_regular=0x7f090001;
        public static int tccc_unity_bold=0x7f090002;
        public static int tccc_unity_medium=0x7f090003;
        public static int tccc_unity_regular=0x7f090004;

        private font() {}
    }
    public static final class id {
        public static int action_bar=0x7f0a003a;
        public static int actionbar_title=0x7f0a004b;
        public static int auto_focus=0x7f0a0067;
        public static int btnNegative=0x7f0a007d;
        public static int btnPositive=0x7f0a007f;
        public static int cardView=0x7f0a008c;
        public static int common_title_msg=0x7f0a00a3;
        public static int decode=0x7f0a00bb;
        public static int decode_failed=0x7f0a00bc;
        public static int decode_succeeded=0x7f0a00bd;
        public static int encode_failed=0x7f0a00e4;
        public static int encode_succeeded=0x7f0a00e5;
        public static int expandable=0x7f0a00f1;
        public static int expandable_toggle_button=0x7f0a00f2;
        public static int glHBottom=0x7f0a0110;
        public static int glHButtons=0x7f0a0112;
        public static int glHTop=0x7f0a0113;
        public static int glVEnd=0x7f0a0115;
        public static int glVIcon=0x7f0a0116;
        public static int glVStart=0x7f0a0117;
        public static int gridview=0x7f0a011e;
        public static int imgStatus=0x7f0a0145;
        public static int img_back=0x7f0a0146;
        public static int ivOuterRing=0x7f0a0150;
        public static int launch_product_query=0x7f0a0154;
        public static int layout_title=0x7f0a0156;
        public static int preview_view=0x7f0a01ea;
        public static int quit=0x7f0a01ef;
        public static int restart_preview=0x7f0a01f8;
        public static int return_scan_result=0x7f0a01fa;
        public static int scannerView=0x7f0a020f;
        public static int scrollview=0x7f0a0216;
        public static int search_book_contents_failed=0x7f0a0219;
        public static int search_book_contents_succeeded=0x7f0a021a;
        public static int selected_view=0x7f0a0225;
        public static int txtLabel=0x7f0a02af;
        public static int viewfinder_view=0x7f0a02d6;
        public static int webview=0x7f0a02d9;

        private id() {}
    }
    public static final class layout {
        public static int activity_capture=0x7f0d001d;
        public static int activity_code_scan=0x7f0d001e;
        public static int dialog_common=0x7f0d003f;

        private layout() {}
    }
    public static final class mipmap {
        public static int ic_code_scanner_auto_focus_off=0x7f100000;
        public static int ic_code_scanner_auto_focus_on=0x7f100001;
        public static int ic_code_scanner_flash_off=0x7f100002;
        public static int ic_code_scanner_flash_on=0x7f100003;
        public static int icon_back=0x7f100006;

        private mipmap() {}
    }
    public static final class string {
        public static int app_name=0x7f140020;
        public static int invalid_qr_code=0x7f140079;
        public static int ok=0x7f1400ed;

        private string() {}
    }
    public static final class style {
        public static int AppTheme=0x7f15000b;
        public static int BlackButtonDialog=0x7f150124;
        public static int ButtonStyle=0x7f150125;
        public static int MessageTextStyle=0x7f150140;
        public static int RedButtonDialog=0x7f150158;

        private style() {}
    }
    public static final class styleable {
        public static int CodeScannerView_autoFocusButtonColor=0;
        public static int CodeScannerView_autoFocusButtonVisible=1;
        public static int CodeScannerView_flashButtonColor=2;
        public static int CodeScannerView_flashButtonVisible=3;
        public static int CodeScannerView_frameAspectRatioHeight=4;
        public static int CodeScannerView_frameAspectRatioWidth=5;
        public static int CodeScannerView_frameColor=6;
        public static int CodeScannerView_frameCornersRadius=7;
        public static int CodeScannerView_frameCornersSize=8;
        public static int CodeScannerView_frameHeight=9;
        public static int CodeScannerView_frameSize=10;
        public static int CodeScannerView_frameThickness=11;
        public static int CodeScannerView_frameWidth=12;
        public static int CodeScannerView_maskColor=13;
        /** Attributes that can be used with a CodeScannerView.
           @see #CodeScannerView_autoFocusButtonColor
           @see #CodeScannerView_autoFocusButtonVisible
           @see #CodeScannerView_flashButtonColor
           @see #CodeScannerView_flashButtonVisible
           @see #CodeScannerView_frameAspectRatioHeight
           @see #CodeScannerView_frameAspectRatioWidth
           @see #CodeScannerView_frameColor
           @see #CodeScannerView_frameCornersRadius
           @see #CodeScannerView_frameCornersSize
           @see #CodeScannerView_frameHeight
           @see #CodeScannerView_frameSize
           @see #CodeScannerView_frameThickness
           @see #CodeScannerView_frameWidth
           @see #CodeScannerView_maskColor
         */
        public static int[] CodeScannerView={
            0x7f040045, 0x7f040046, 0x7f040225, 0x7f040226,
            0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f,
            0x7f040260, 0x7f040261, 0x7f040263, 0x7f040264,
            0x7f040265, 0x7f040355
        };

        private styleable() {}
    }
}
