/*
 * Collects app and device facts (app name, version, Android ID, a MAC-style string, OS name and
 * level, model, manufacturer, package name) and renders them either as JSON through getJsonString
 * or as multi-line text through toString. Each getter catches its own exceptions, logs them
 * through MyBugfender and falls back to an empty string or 0, so both renderers still produce
 * output when one field fails. Every public member is @Synchronized on this singleton, and the
 * renderers call the other synchronized members while holding that monitor, which is reentrant.
 */
package com.galdero.dashboardapp.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.R
import org.json.JSONObject
import java.util.Locale

/**
 * App level common Information.
 */
object AppInfoUtils {

    private val TAG: String = AppInfoUtils::class.java.name

    /**
     * Capitalize first letter in string
     * @param text string
     * @return capitalized string
     */
    @Synchronized
    private fun capitalize(text: String): String {
        // Empty input skips the block and returns "" at the end; for example "samsung" becomes
        // "Samsung", while "Pixel" is returned unchanged.
        try {
            if (!TextUtils.isEmpty(text)) {
                val first = text[0]
                return if (Character.isUpperCase(first)) {
                    text
                } else {
                    Character.toUpperCase(first).toString() + text.substring(1)
                }
            }
        } catch (e: Exception) {
            MyBugfender.Log.e(TAG, e)
        }
        return ""
    }

    @Synchronized
    fun getAppVersion(context: Context): String {
        try {
            // A null versionName maps to "", and a failed package lookup is logged and also yields
            // "".
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
                ?: ""
        } catch (e: Exception) {
            MyBugfender.Log.e(TAG, e)
        }
        return ""
    }


    @Synchronized
    fun getAppVersionCode(context: Context): Int {
        try {
            // Returns 0 when the package info lookup throws.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            MyBugfender.Log.e(TAG, e)
        }
        return 0
    }


    @Synchronized
    fun getAndroidId(context: Context): String {
        return MyBugfender.getAndroidId(context)
    }


    @Synchronized
    fun getWifiMacAddress(context: Context): String {
        return getWIFIMacAddress(context)
    }


    val oSName: String
        @Synchronized get() {
            try {
                val fields = Build.VERSION_CODES::class.java.fields
                if (fields.size > Build.VERSION.SDK_INT + 1) {
                    // Picks the VERSION_CODES field at index SDK_INT + 1, so API level 30 reads
                    // fields[31].name; a shorter field array yields "".
                    return fields[Build.VERSION.SDK_INT + 1].name
                }
            } catch (e: Exception) {
                MyBugfender.Log.e(TAG, e)
            }
            return ""
        }


    val oSAPILevel: String
        @Synchronized get() {
            return Build.VERSION.SDK_INT.toString()
        }


    val oSVersion: String
        @Synchronized get() {
            return Build.VERSION.RELEASE + ""
        }


    val deviceModel: String
        @Synchronized get() {
            try {
                val deviceModel = Build.MODEL
                // An empty model gives ""; otherwise only the first letter is raised to upper
                // case.
                return if (!TextUtils.isEmpty(deviceModel)) capitalize(deviceModel) else ""
            } catch (e: Exception) {
                MyBugfender.Log.e(TAG, e)
            }
            return ""
        }


    val deviceManufacturer: String
        @Synchronized get() {
            try {
                val manufacturer = Build.MANUFACTURER
                return if (!TextUtils.isEmpty(manufacturer)) capitalize(manufacturer) else ""
            } catch (e: Exception) {
                MyBugfender.Log.e(TAG, e)
            }
            return ""
        }

    @Synchronized
    fun getJsonString(context: Context, latitudeText: String?, longitudeText: String?): String {
        val json = JSONObject()
        try {
            json.put("AppName", context.getString(R.string.application_name))
            json.put("AppVersion", getAppVersion(context))
            json.put("AppVersionCode", getAppVersionCode(context).toString())
            // Coordinates are added only when non-null, so the JSON leaves out the Latitude and
            // Longitude keys rather than writing nulls.
            if (latitudeText != null)
                json.put("Latitude", latitudeText)
            if (longitudeText != null)
                json.put("Longitude", longitudeText)
            json.put("AndroidId", getAndroidId(context))
            json.put("WifiMacAddress", getWifiMacAddress(context))
            json.put("OSName", oSName)
            json.put("OSAPILevel", oSAPILevel)
            json.put("OSVersion", oSVersion)
            json.put("DeviceModel", deviceModel)
            json.put("DeviceManufacturer", deviceManufacturer)
            json.put("AppIdentifier", context.packageName)
        } catch (e: Exception) {
            // If a put throws, the keys added before it are kept and that partial JSON is still
            // returned.
            MyBugfender.Log.e(TAG, e)
        }

        return json.toString()
    }


    @Synchronized
    fun toString(context: Context): String {
        // Stays "" if building the text throws; unlike getJsonString, this output has no
        // coordinates.
        var value = ""
        try {
            value = """
                AppName : ${context.getString(R.string.application_name)}
                AppVersion : ${getAppVersion(context)}
                AppVersionCode : ${getAppVersionCode(context)}
                AndroidId : ${getAndroidId(context)}
                WifiMacAddress : ${getWifiMacAddress(context)}
                OSName : $oSName
                OSAPILevel : $oSAPILevel
                OSVersion : $oSVersion
                DeviceModel : $deviceModel
                DeviceManufacturer : $deviceManufacturer
                AppIdentifier : ${context.packageName}
                """.trimIndent()

        } catch (e: Exception) {
            MyBugfender.Log.e(TAG, e)
        }

        return value
    }


    /**
     * get WIFI Mac Address
     * @param context Activity context
     * @return Wifi Mac Address
     */
    @Synchronized
    private fun getWIFIMacAddress(context: Context): String {
        try {
            val androidId = MyBugfender.getAndroidId(context)
            if (!TextUtils.isEmpty(androidId)) {
                // Drops the last four characters of the Android ID and upper-cases the rest, so a
                // 16-character ID leaves 12 characters, formatted as six colon-separated pairs. An
                // ID shorter than four characters makes substring throw, which falls through to
                // the fixed value below.
                val value = androidId.substring(0, androidId.length - 4).uppercase(Locale.getDefault())
                return getMacFormat(value)
            }
        } catch (e: Exception) {
            MyBugfender.Log.e(TAG, e)
        }

        // Returned when the ID is empty or deriving the string fails.
        return "02:00:00:00:00:00"
    }


    private fun getMacFormat(mac: String): String {
        val stringBuilder = StringBuilder(mac)
        var count = 2
        // count / 3 is the number of colons already inserted, so the limit grows along with the
        // builder. For "ABCDEF", inserts at 2 and 5 give "AB:CD:EF"; then count is 8, which is not
        // below 6 + 2, and the loop stops.
        while (count < mac.length + count / 3) {
            stringBuilder.insert(count, ':')
            count += 3
        }
        return stringBuilder.toString()
    }
}
