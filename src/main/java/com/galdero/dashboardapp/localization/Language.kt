/*
 * Loads a JSON localization table whose top-level fields are language names, each mapping keys to
 * text, and serves text for one selected language. The companion holds one shared instance built
 * by init or getInstance. Construction runs reload, which reads the saved language name and file
 * path from AppPrefService, loads that file or else a bundled asset, and picks the language's
 * object. get then looks keys up there and falls back to the caller's default, normally a V
 * constant paired with a K key. setCurrentLanguageName saves a new name and reloads; instance
 * members synchronize on the instance.
 */
package com.galdero.dashboardapp.localization

import android.content.Context
import android.text.TextUtils
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.extensions.readFromStream
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService
import java.io.File
import java.io.FileInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class Language(context: Context?, localizationFileName: String?) {
    /**
     * Resolved lazily through Koin on first use, which is the first reload call, so AppPrefService
     * must be registered with Koin before the first Language is built.
     */
    private val preference: AppPrefService by KoinJavaComponent.inject(AppPrefService::class.java)
    /**
     * Read only through the synchronized getter. After a successful reload it holds either the
     * saved name or defaultLanguage.
     */
    var currentLanguageName: String? = null
        @Synchronized get
        private set
    /**
     * Holds the whole parsed file keyed by language name. jsonObject is the nested object for
     * currentLanguageName, and becomes null when neither that name nor defaultLanguage is in the
     * file.
     */
    private var rootJsonObject: JSONObject? = JSONObject()
    private var jsonObject: JSONObject? = JSONObject()
    /**
     * Set only when an asset was read. It stays null if every load so far came from the saved file
     * path, and then setCurrentLanguageName falls back to the app's own localization asset.
     */
    private var assetsLocalizationFileName: String? = null
    /**
     * Path read from preferences. When it is empty or names a missing file, reload reads the asset
     * instead.
     */
    private var languageFilePath: String? = null

    /**
     * getLocalizationFileName maps DASHBOARD to the dashboard asset; any other id yields an empty
     * name.
     */
    object AppId {
        const val DASHBOARD = 1
    }

    init {
        // reload never reads its context argument; assets come from
        // ApplicationClass.getInstance().
        reload(context, localizationFileName)
    }

    @Synchronized
    fun reload(context: Context?, localizationFileName: String?) {
        try {
            // Both preference values are reread on every reload, so a name saved by
            // setCurrentLanguageName takes effect here.
            currentLanguageName = preference.getLanguageName()
            languageFilePath = preference.getLanguagePath()

            try {
                if (TextUtils.isEmpty(languageFilePath)) {

                    // An empty localizationFileName falls back to the installation asset. For
                    // example, appId 0 gets "" from getLocalizationFileName, so
                    // installation_localization.json is opened.
                    val fileName =
                        if (TextUtils.isEmpty(localizationFileName)) INSTALLATION_LOCALIZATION_FILE else localizationFileName
                    assetsLocalizationFileName = fileName

                    val inputStream = ApplicationClass.getInstance().assets?.open(fileName!!)
                    val localizationJsonString = readFromStream(inputStream)
                    rootJsonObject = JSONObject(localizationJsonString)

                } else {
                   // A saved path whose file no longer exists falls through to the asset, the same
                   // as an empty path.
                   if (File(languageFilePath).exists()) {
                       rootJsonObject = JSONObject(readFromStream(FileInputStream(languageFilePath)))
                    } else {

                        val fileName =
                            if (TextUtils.isEmpty(localizationFileName)) INSTALLATION_LOCALIZATION_FILE else localizationFileName
                        assetsLocalizationFileName = fileName

                        val inputStream = ApplicationClass.getInstance().assets?.open(fileName!!)
                        val localizationJsonString = readFromStream(inputStream)
                        rootJsonObject = JSONObject(localizationJsonString)
                    }
                }
            } catch (exception: Exception) {
                // Any failure reading or parsing the saved file, or opening the asset, lands here
                // and retries the asset. If this retry throws too, the outer catch leaves
                // rootJsonObject and jsonObject as they were, while currentLanguageName already
                // holds the preference value.
                exception.printStackTrace()
                // Fall back to the bundled asset file
                val fileName =
                    if (TextUtils.isEmpty(localizationFileName)) INSTALLATION_LOCALIZATION_FILE else localizationFileName
                assetsLocalizationFileName = fileName
                val inputStream = ApplicationClass.getInstance().assets?.open(fileName!!)
                val localizationJsonString = readFromStream(inputStream)
                rootJsonObject = JSONObject(localizationJsonString)
            }

            // Language selection runs only after the file is loaded. An empty saved name becomes
            // defaultLanguage, and a name the file lacks is replaced too. With default English and
            // a file holding English and Spanish, a saved French ends as English.
            if (TextUtils.isEmpty(currentLanguageName)) currentLanguageName = defaultLanguage

            if (rootJsonObject != null) {
                if (rootJsonObject!!.has(currentLanguageName)) jsonObject =
                    rootJsonObject!!.optJSONObject(currentLanguageName) else {
                    currentLanguageName = defaultLanguage
                    // If defaultLanguage is missing as well, optJSONObject gives null and every
                    // get returns its default text.
                    jsonObject = rootJsonObject!!.optJSONObject(currentLanguageName)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @Synchronized
    fun setCurrentLanguageName(context: Context?, languageName: String?) {
        // The name is saved first because reload reads it back from preferences rather than from
        // this argument.
        preference.setLanguageName(languageName)
        // Passes the asset name from the last asset load. When only the saved path has been used,
        // it passes the app's file name for appId, so a later fallback to assets still opens that
        // file.
        reload(context, assetsLocalizationFileName ?: getLocalizationFileName(appId))
    }

    /**
     * Lists the loaded file's top-level field names, which are the selectable languages. Returns
     * null when the file has no fields, since names() is then null, and also on any exception.
     */
    val languageNameList: Array<String?>?
        @Synchronized get() {
            try {
                if (rootJsonObject != null) {
                    val nameList: JSONArray? = rootJsonObject!!.names()
                    val languageNames: Array<String?>? =
                        if (nameList != null) arrayOfNulls(nameList.length()) else null

                    if (nameList != null) {
                        for (index in 0 until nameList.length()) {
                            if (languageNames != null) languageNames[index] =
                                nameList.optString(index)
                        }
                    }
                    return languageNames
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return null
        }

    @Synchronized
    operator fun get(key: String?, defaultVal: String?): String? {
        try {
            if (jsonObject != null) {
                if (jsonObject!!.has(key)) {
                    return jsonObject!!.optString(key, defaultVal)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return if (TextUtils.isEmpty(defaultVal)) "" else defaultVal
    }

    // Localization keys
    object K {
        /**
         * Each value is a field name in the selected language's object. The V constant with the
         * same name holds the text passed as defaultVal.
         */
        const val msgRequiredDenyPermission = "msgRequiredDenyPermission"
        const val msgResourceNotFound = "msgResourceNotFound"
        const val msgSessionTimeout = "msgSessionTimeout"
        const val msgSomethingWentWrong = "msgSomethingWentWrong"

        const val BatteryLevel = "BatteryLevel"
        const val Outlet = "Outlet"
        const val Login = "Login"
        const val Logout = "Logout"
        const val internetNotAvailable = "internetNotAvailable"
        const val msgEnterUserName = "msgEnterUserName"
        const val msgEnterPassword = "msgEnterPassword"
        const val msgInternalServerError = "msgInternalServerError"
        const val msgHostNotFound = "msgHostNotFound"
        const val msgJsonParsingFailed = "msgJsonParsingFailed"
        const val Username = "Username"
        const val Password = "Password"
        const val msgBadRequest = "msgBadRequest"
        const val UserIsNotAuthorise = "UserIsNotAuthorise"
        const val InvalidUser = "InvalidUser"
        const val Light = "Light"
        const val Door = "Door"
        const val Shelf = "Shelf"
        const val Open = "Open"
        const val Off = "Off"
        const val On = "On"
        const val Reset = "Reset"
        const val Close = "Close"
        const val Apply = "Apply"
        const val Submit = "Submit"
        const val RememberMe = "RememberMe"
        const val ForgotPassword = "ForgotPassword"
        const val MsgResetPasswordFailed = "MsgResetPasswordFailed"
        const val DeviceType = "DeviceType"
        const val Firmware = "Firmware"
        const val MAC = "MAC"
        const val SKUID = "SKUID"
        const val Temperature = "Temperature"
        const val UpdatedOn = "UpdatedOn"
        const val Monthly = "Monthly"
        const val Weekly = "Weekly"
        const val ImageId = "ImageId"
        const val ChangeLanguage = "ChangeLanguage"
        const val Position = "Position"
        const val LastUpdatedOn = "LastUpdatedOn"
        const val ProductName = "ProductName"
        const val EmptyFacings = "EmptyFacings"
        const val PlanogramFacings = "PlanogramFacings"
        const val UniqueFacings = "UniqueFacings"
        const val PlanogramCompliancePercentage = "PlanogramCompliancePercentage"
        const val Planogram = "Planogram"
        const val Realogram = "Realogram"
        const val Facing = "Facing"
        const val Brand = "Brand"
        const val EmptySpace = "EmptySpace"
        const val OwnSpace = "OwnSpace"
        const val EmptyFacing = "EmptyFacing"
        const val OwnFacings = "OwnFacings"
        const val ForeignFacings = "ForeignFacings"
        const val RealogramAllFacings = "RealogramAllFacings"
        const val RealogramSKU = "RealogramSKU"
        const val ExecutiveSummary = "ExecutiveSummary"
        const val RealogramSummary = "RealogramSummary"
        const val ExecutiveDetails = "ExecutiveDetails"
        const val PlanogramCompliance = "PlanogramCompliance"
        /**
         * The field looked up is "Okay", not the constant's name.
         */
        const val OKAY = "Okay"
        const val Yes = "Yes"
        const val No = "No"
        const val SerialNumber = "SerialNumber"
        const val NearByDevices = "NearByDevices"
        const val PlanogramSummary = "PlanogramSummary"
        const val ScanDeviceBarcode = "ScanDeviceBarcode"
        const val msgBarcodeScan = "msgBarcodeScan"
        const val msgBarcodeScanCancel = "msgBarcodeScanCancel"
        const val NetworkIssue = "NetworkIssue"
        const val SKU = "SKU"

        const val OutletMap = "OutletMap"
        const val Graph = "Graph"
        const val Details = "Details"
        const val PurityTrend = "PurityTrend"
        const val Date = "Date"
        const val Filter = "Filter"
        const val Temp = "Temp"
        const val VsPm = "VsPm"
        const val VsPw = "VsPw"
        const val DeepSleep = "DeepSleep"
        const val LightsOn = "LightsOn"
        const val Hours = "Hours"
        const val NoDataFound = "NoDataFound"
        const val OOS = "OOS"
        const val DoorCount = "DoorCount"
        /**
         * LightInGraph is a separate field from Light; their English defaults differ only by
         * Light's trailing colon.
         */
        const val LightInGraph = "LightInGraph"
        const val AverageDoorSwing = "AverageDoorSwing"
        const val AverageTemperature = "AverageTemperature"
        const val FullnessTrend = "FullnessTrend"

        const val ForeignSpace = "ForeignSpace"
        const val UpdateApp = "UpdateApp"
        const val UpdateAppLater ="UpdateAppLater"
    }

    // English default values for the localization keys
    object V {
        const val msgRequiredDenyPermission =
            "The user has declined permission; kindly grant permission through the settings."
        const val msgResourceNotFound = "Resource not found"
        const val msgSessionTimeout = "Session timeout"
        const val msgSomethingWentWrong = "Something went wrong"

        /**
         * Labels such as BatteryLevel, Light, Door and Temperature carry their colon inside the
         * text.
         */
        const val BatteryLevel = "Battery Level :"
        const val Outlet = "Outlet"
        const val Login = "Login"
        const val Logout = "Logout"
        const val MsgResetPasswordFailed = "Password reset request failed"
        const val ForgotPassword = "Forgot Password?"
        const val internetNotAvailable = "Internet not available"
        const val msgEnterUserName = "Please enter your username"
        const val msgEnterPassword = "Please enter your password"
        const val msgInternalServerError = "Internal Server error"
        const val msgHostNotFound = "Host not found"
        const val msgJsonParsingFailed = "JSON parsing failed"
        const val Username = "Username"
        const val Password = "Password"
        const val msgBadRequest = "Bad request"
        const val UserIsNotAuthorise = "User is not authorise(user clientid is not matching with the smart device)."
        const val InvalidUser = "Invalid Username or password"
        const val Light = "Light :"
        const val Door = "Door :"
        const val Shelf = "Shelf"
        const val Open = "Open"
        const val Off = "Off"
        const val On = "On"
        const val Reset = "Reset"
        const val Close = "Close"
        const val Apply = "Apply"
        const val Submit = "Submit"
        const val RememberMe = "Remember Me"
        const val DeviceType = "Device Type :"
        const val Firmware = "FW :"
        const val MAC = "MAC :"
        const val SKUID = "SKU ID"
        const val Temperature = "Temp :"
        const val UpdatedOn = "Updated On :"
        const val Monthly = "Monthly"
        const val Weekly = "Weekly"
        const val ImageId = "Image Id"
        const val ChangeLanguage = "Change Language!"
        const val Position = "Position"
        const val LastUpdatedOn = "Last Updated On: "
        const val ProductName = "Product Name"
        const val EmptyFacings = "Empty Facings"
        const val PlanogramFacings = "Planogram Facings"
        const val UniqueFacings = "Unique Facings"
        const val PlanogramCompliancePercentage = "Planogram Compliance Percentage"
        const val Planogram = "Planogram"
        const val Realogram = "Realogram"
        const val Facing = "Facing"
        const val Brand = "Brand"
        const val EmptySpace = "Empty Space"
        const val OwnSpace = "Own Space"
        const val EmptyFacing = "Empty Facing"
        const val OwnFacings = "Own Facings"
        const val ForeignFacings = "Foreign Facings"
        const val RealogramAllFacings = "Realogram All Facings"
        const val RealogramSKU = "Realogram SKU"
        /**
         * ExecutiveSummary and ExecutiveDetails default to the shorter "Summary" and "Details".
         * Details has its own key with the same English text.
         */
        const val ExecutiveSummary = "Summary"
        const val RealogramSummary = "Realogram Summary"
        const val ExecutiveDetails = "Details"
        const val PlanogramCompliance = "Planogram Compliance"
        const val OKAY = "Okay"
        const val Yes = "Yes"
        const val No = "No"
        const val SerialNumber = "Serial Number :"
        const val NearByDevices = "Near By Devices"
        const val PlanogramSummary = "Planogram Summary"
        const val ScanDeviceBarcode = "Please Scan Device Barcode"
        const val msgBarcodeScan ="Place a Barcode or QR inside rectangle to scan it."
        const val msgBarcodeScanCancel ="Barcode or QRCode not scanned."
        const val NetworkIssue = "Please connect to working internet"
        const val SKU ="SKU"

        const val OutletMap = "Outlet Map"


        const val Graph = "Graph"
        const val Details = "Details"
        const val PurityTrend = "Purity Trend"
        const val Date = "Date"
        const val Filter = "Filter"
        const val Temp = "Temp"
        const val VsPm = "Vs Pm"
        const val VsPw = "Vs Pw"
        const val DeepSleep = "Deep Sleep :"
        const val LightsOn = "Lights On Hours"
        const val Hours = "Hours"
        const val NoDataFound = "No data found"
        const val OOS = "Out Of Stock"
        const val DoorCount = "Door Count"
        const val LightInGraph = "Light"
        const val AverageDoorSwing = "Average Door Swing"
        const val AverageTemperature = "Average Temperature"
        const val FullnessTrend = "Fullness Trend"
        const val ForeignSpace = "Foreign Space"
        const val UpdateApp = "Update App"
        const val UpdateAppLater ="No, I Will Update Later"
    }

    companion object {
        private const val DASHBOARD_LOCALIZATION_FILE = "dashboard_localization.json"
        const val INSTALLATION_LOCALIZATION_FILE = "installation_localization.json"
        const val ENGLISH = "English"
        /**
         * reload uses this both when no name is saved and when the saved name is missing from the
         * file. Only the three-argument init changes it.
         */
        private var defaultLanguage: String = ENGLISH

        /**
         * Stored for getInstance, which builds an instance only when this is non-null.
         */
        var context: Context? = null
        private var language: Language? = null
        var appId = 0
            private set

        fun init(context: Context?, appId: Int, defaultLanguage: String) {
            Companion.context = context
            Companion.appId = appId
            Companion.defaultLanguage = defaultLanguage
            // Only the first call creates the instance. Later calls still update context, appId
            // and defaultLanguage, which take effect on the next reload rather than at once.
            try {
                if (language == null) {
                    language =
                        Language(context, getLocalizationFileName(appId))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Same as the three-argument init but keeps the current defaultLanguage, which is English
         * unless set earlier.
         */
        fun init(context: Context?, appId: Int) {
            Companion.context = context
            Companion.appId = appId
            try {
                if (language == null) {
                    language =
                        Language(context, getLocalizationFileName(appId))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Only AppId.DASHBOARD has a file here. Other ids return "", which reload turns into the
         * installation asset.
         */
        fun getLocalizationFileName(appId: Int): String {
            var fileName: String? = ""
            when (appId) {
                AppId.DASHBOARD -> {
                    fileName = DASHBOARD_LOCALIZATION_FILE
                }
            }
            return fileName!!
        }

        /**
         * Creates the instance on first call, but only once a context has been stored. The second
         * null check inside the lock keeps two threads from both building it. Returns null while
         * no instance exists and context is null.
         */
        fun getInstance(): Language? {
            try {
                if (language == null && context != null) {
                    synchronized(Language::class.java) {
                        if (language == null) {
                            language = Language(
                                context,
                                getLocalizationFileName(appId)
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return language
        }

        /**
         * Returns one fixed string; currentAppId is not read.
         */
        fun getAPPId(currentAppId: Int): String {
            return "YOUR_APPLICATION_ID"
        }
    }
}
