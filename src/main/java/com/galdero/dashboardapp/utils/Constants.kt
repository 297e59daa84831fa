/*
 * Shared constants: request key names, date patterns that the binding adapters use to turn server
 * timestamps into display text, request codes, and transition identifiers.
 */
package com.galdero.dashboardapp.utils

object Constants {
    const val SESSION_TIMEOUT_INTERVAL = 15

    /*- Constants - api Request Keys */
    const val DEVICE_TYPE = "DeviceType"
    const val DEVICE_SERIAL = "DeviceSerial"
    const val APP_ID = "Application_16666"

    /*- Date formats */
    const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * hh is a 12-hour clock, paired with the a marker for AM/PM.
     */
    const val MOBILE_DATE_TIME_FORMAT = "dd/MM/yyyy hh:mm a"
    const val MOBILE_DATE_FORMAT = "dd/MM"

    /*- Summary Data*/
    const val SUMMARY_DATA = "SummaryData"


    interface RequestCode {
        companion object {
            const val ALL_PERMISSION = 1007
            const val PERMISSION_SETTINGS = 1009
            const val HOME_REFRESH = 1012

        }
    }

    object FragmentTransition {
        const val RIGHT_OPEN_LEFT_CLOSE = 1
        const val TOP_OPEN_BOTTOM_CLOSE = 2
    }

    enum class ActivityTransition {
        RIGHT_OPEN,
        RIGHT_CLOSE,
        TOP_OPEN,
        TOP_CLOSE,
        NONE
    }

}
