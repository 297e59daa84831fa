/*
 * Collects app-wide helpers: error logging to MyBugfender tagged with the app name, toasts, date
 * reformatting, stream and asset reading, JSON conversion through Gson or a Koin-supplied Moshi,
 * screen and action bar sizes, decimal rounding, status bar styling, an alert dialog builder and
 * activity starts with slide animations. Most helpers catch their own exceptions and pass them to
 * showException, returning an empty string or false instead of throwing, so callers must treat
 * those values as failure.
 */
package com.galdero.dashboardapp.extensions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

import com.bugfender.sdk.MyBugfender
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.utils.Constants
import com.galdero.dashboardapp.utils.enums.DeviceType
import com.galdero.dashboardapp.utils.view.OnSingleClickListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.koin.java.KoinJavaComponent

fun Exception.showException() {
    try {
        // Only a non-null message is sent to Bugfender, but the stack trace is printed either way;
        // if logging itself fails, for example before ApplicationClass has an instance, the catch
        // below keeps the error from escaping.
        if (this.message != null) MyBugfender.Log.e(ApplicationClass.getInstance().getString(R.string.application_name), this)
        printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Throwable.showException() {
    try {
        // Unlike the Exception variant, this logs the message text even when it is null, and it
        // passes the text rather than the throwable.
        MyBugfender.Log.e(ApplicationClass.getInstance().getString(R.string.application_name), message)
        printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * to show toast, skipped for an empty message.
 */
fun Activity.showToast(message: String) {
    try {
        // The other String overloads show a toast even for empty text; only this one skips it.
        if (message.isNotEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * to show toast.
 */
fun Activity.showToast(message: Int) {
    try {
        // The Int is a string resource id; an unknown id throws, and that is caught and logged
        // instead of crashing.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * to show toast, outside activity.
 */
fun Context.showToast(message: String) {
    try {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * to show toast, outside activity.
 */
fun Context.showToast(message: Int) {
    try {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * to show toast, outside activity.
 */
fun Fragment.showToast(message: String) {
    try {
        // The fragment's context is null once it is detached; any exception from the call is
        // caught and logged.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * to show toast, outside activity.
 */
fun Fragment.showToast(message: Int) {
    try {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * for getting date in particular format.
 *
 * @param oldDate    date which need to be converted.
 * @param oldDateFormat format of date which need to be converted.
 * @param isOldInUTC   Boolean.
 * @return date in new format.
 */
fun getDateInFormat(
    oldDate: String?,
    oldDateFormat: String,
    newDateFormat: String,
    isOldInUTC: Boolean = true,
    newDateLocale: Locale = Locale.US
): String {
    // Null or empty input returns "" without building any formatter.
    if (TextUtils.isEmpty(oldDate)) {
        return ""
    }
    // This parser takes the pattern parameter's name and always parses with US locale, whatever
    // newDateLocale is.
    val oldDateFormat = SimpleDateFormat(oldDateFormat, Locale.US)
    // When UTC is set, the input is read as UTC and the output formatter uses the device zone. For
    // example, "12:00" with pattern "HH:mm" becomes "14:00" on a device at UTC+2.
    if (isOldInUTC) oldDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    var newDate = ""
    try {
        // A parse failure leaves newDate as "", so callers get an empty string, not an exception.
        newDate = SimpleDateFormat(newDateFormat, newDateLocale).format(oldDateFormat.parse(oldDate))
    } catch (e: Exception) {
        e.showException()
    }
    return newDate
}

/**
 * This method is used for get language zip file destination location.
 *
 * @param context current activity context.
 */
fun getLanguageBaseFolderPath(context: Context): String {
    // The trailing slash lets callers append a file name directly.
    return context.getExternalFilesDir(
        null
    ).toString() + "/Language" + "/"
}

fun convertInputStreamToString(inputStream: InputStream): String {
    val sb = StringBuilder()
    var line: String?
    try {
        // readLine drops line terminators and nothing is added back, so "a\nb" comes back as "ab".
        // The reader is closed only when reading succeeds.
        val br = BufferedReader(InputStreamReader(inputStream))
        line = br.readLine()
        while (line != null) {
            sb.append(line)
            line = br.readLine()
        }
        br.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return sb.toString()
}

/**
 * check network is avalable or not.
 *
 * @return boolean, true if network connected othervise false.
 */
fun Context.isNetworkAvailable(): Boolean {
    try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // True only when there is an active network that reports connected; a missing network or
        // any exception gives false.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            return true
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun getSerializedJsonObject(smartDeviceType: DeviceType): String {
    return Gson().toJson(smartDeviceType)
}

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(onSingleClick = onSingleClick))
}

fun <K : Any> K.pojoToJSONString(): String {
    try {
        // Moshi is fetched from Koin on every call, and the adapter is built for the runtime
        // class; any failure is logged and "" is returned.
        val adapter: JsonAdapter<K> = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(this.javaClass)
        return adapter.toJson(this)
    } catch (e: Exception) {
        e.showException()
    }
    return ""
}

// Returns null when the JSON cannot be parsed.
@Suppress("UNCHECKED_CAST")
fun <K : Any?> String.jsonToPOJO(type: Class<K>): K {
    var jsonObject: K? = null
    try {
        jsonObject = Gson().fromJson(this, type)
    } catch (ex: Exception) {
        ex.showException()
    }
    return jsonObject as K
}

fun getHourRange(value: Long?, isNewLineCharNeeded: Boolean): String {
    // The value is the end hour of a one-hour slot: 5 gives "4 : 00 - 5 : 00", with a line break
    // after the dash when requested. Zero or negative values come back as plain digits, and null
    // as "null".
    return if (value != null && value > 0) {
        if (isNewLineCharNeeded) "${value.toInt() - 1} : 00 - \n${value.toInt()} : 00" else "${value.toInt() - 1} : 00 - ${value.toInt()} : 00"
    } else {
        value.toString()
    }
}

fun readFromStream(inputStream: InputStream?): String {
    val output = StringBuilder()
    try {
        // Unlike convertInputStreamToString, every line, including the last, gets a trailing "\n".
        // A null stream makes the reader constructor throw, which is logged, and "" is returned.
        val isr = InputStreamReader(inputStream, Charset.forName("utf-8"))
        val reader = BufferedReader(isr)
        var line: String? = ""
        while (reader.readLine().also { line = it } != null) output.append(line).append("\n")
        try {
            inputStream?.close()
            isr.close()
        } catch (exception: Exception) {
            exception.showException()
        }
    } catch (e: Exception) {
        e.showException()
    }
    return output.toString()
}

/**
 * System resources are not tied to any activity, so these sizes come from the display-wide metrics
 * and ignore the window's own configuration.
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

fun AppCompatActivity.getActionbarHeight(): Int {
    val tv = TypedValue()
    // Returns 0 when the theme does not define actionBarSize; otherwise the dimension is converted
    // to pixels with this activity's density.
    if (this.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        return TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    }
    return 0
}

fun getTextFromAssets(context: Context, fileName: String): String {
    // An empty name or a failed asset open gives "".
    if (fileName.isNotEmpty()) {
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            return readStringFromStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    } else
        return ""
}

@Throws(IOException::class)
fun readStringFromStream(inputStream: InputStream): String {
    val sb = StringBuilder()
    try {
        // Decodes as UTF-8 and ends every line with "\n".
        val isr = InputStreamReader(inputStream, StandardCharsets.UTF_8)
        val reader = BufferedReader(isr)
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            sb.append(line).append("\n")
        }
        try {
            inputStream.close()
            isr.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return sb.toString()
}

fun Double.getDesiredPrecision(precision: Double = 0.01): String {
    val parts = precision.toString().split(".")
    val fraction = parts[1].length

    // The scale is the digit count after the point in precision's text. 0.01 gives 2, so 3.14159
    // becomes "3.14". Trailing zeros vanish: 2.5 stays "2.5".
    val bigDecimal: BigDecimal = BigDecimal(this).setScale(fraction, RoundingMode.HALF_EVEN)
    // BigDecimal(this) takes the exact binary value of the double, so rounding acts on that value:
    // 2.675 is stored slightly below itself and becomes "2.67".
    return bigDecimal.toDouble().toString()
}

fun Long.getDesiredPrecision(precision: Double = 0.01): Double {
    val parts = precision.toString().split(".")
    val fraction = parts[1].length
    // Whole numbers never change when rounded, so 7 becomes 7.00 and then returns as 7.0.
    val bigDecimal: BigDecimal = BigDecimal(this).setScale(fraction, RoundingMode.HALF_EVEN)
    return bigDecimal.toDouble()
}

fun Window.setStatusBarBG(
    color: Int,
    isLightStatusBar:Boolean
) {
    // Lets the content draw behind the system bars, so layouts must handle insets themselves.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // On API 34 and lower, the status bar is painted with the color and its icons are forced
    // light, ignoring isLightStatusBar. On newer versions only the icon appearance follows the
    // flag, and the color is not used.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        statusBarColor = color
        windowInsetsController.isAppearanceLightStatusBars = false
    } else {
        windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
    }
}

/**
 * Builds and shows an AppAlertDialog. A button is shown only when its listener is given.
 */
fun AppCompatActivity.showAlertDialog(
    alertType: Int = AppAlertDialog.AlertTypeNormal,
    message: String,
    isCancelable: Boolean = false,
    positiveText: String? = Language.getInstance()?.get(Language.K.OKAY, Language.V.OKAY),
    positiveListener: DialogInterface.OnClickListener? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    negativeText: String = "",
    isAutoDismiss: Boolean = false,
): AppAlertDialog {
    // A null positiveText is passed as "". The dialog is shown under its class's simple name as
    // the tag and returned so callers can dismiss it later.
    val dialog = AppAlertDialog()
    dialog.alertType = alertType
    dialog.setMessage(message)
    dialog.setOnPositiveClickListener(positiveText ?: "", positiveListener)
    dialog.setOnNegativeClickListener(negativeText, negativeListener)
    dialog.setAutoDismissed(isAutoDismiss)
    dialog.isCancelable = isCancelable
    dialog.show(supportFragmentManager, AppAlertDialog::class.java.simpleName)
    return dialog
}

/**
 * Starts the activity with the slide animation of the given transition; NONE keeps the default.
 */
fun Activity.startActivity(intent: Intent, transition: Constants.ActivityTransition) {
    // The transition is set right after startActivity so that it applies to this launch.
    startActivity(intent)
    when (transition) {
        Constants.ActivityTransition.RIGHT_OPEN -> overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        Constants.ActivityTransition.RIGHT_CLOSE -> overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        Constants.ActivityTransition.TOP_OPEN -> overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        Constants.ActivityTransition.TOP_CLOSE -> overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
        Constants.ActivityTransition.NONE -> {}
    }
}

fun Fragment.startActivity(intent: Intent, transition: Constants.ActivityTransition) {
    // requireActivity throws when the fragment is not attached, so call this only while it is
    // attached.
    requireActivity().startActivity(intent, transition)
}
