/*
 * Collects the string keys for form fields, the numeric status codes and the relative endpoint
 * paths shared by the Retrofit interfaces. The endpoint paths are fed to @POST annotations in
 * ApiInterface and AuthApiInterface, so they must stay compile-time constants. The nested objects
 * group keys by request and need no instance.
 */
package com.galdero.dashboardapp.network

class ApiConstant {
    /**
     * ANDROID is an instance property, not a const, so reading it requires constructing
     * ApiConstant.
     */
    val ANDROID = "Android"

    object Login {
        const val APP_INFO = "AppInfo"
        const val GW_REG_FLAG = "gwRegFlag"
        const val GW_MAC = "gwMAC"
        const val LIMIT = "limit"
        const val BD_ID = "bdId"
        const val PASSWORD = "password"
    }

    object ForgotPassword {
        const val ACTION = "action"
        const val USERNAME = "Username"
    }

    object SUMMARY {
        const val ACTION = "action"
        const val SERIAL_NUMBER = "serialNumber"
        const val DAYS = "days"
        const val SMART_DEVICE_TYPE = "smartDeviceType"
        const val API_AUTH_TOKEN = "apiauthToken"
    }

    /**
     * These are field values rather than keys, and the day counts are strings like the other form
     * fields.
     */
    object SUMMARYVALUE {
        const val ACTION = "getTelemerty"
        const val DAYS_7 = "7"
        const val DAYS_30 = "30"
    }

    object Localization {
        const val BD_TOKEN = "bdToken"
        const val APP_ID = "appId"
    }

    object Logout {
        const val BD_TOKEN = "bdToken"
        const val USERNAME = "userName"
    }

    object VersionCheck {
        const val APP_IDENTIFIER = "appIdentifier"
        const val APPLICATION_VERSION = "applicationVersion"
        const val TEXT = "text"
        const val AUTH_TOKEN = "authToken"
        const val API_VERSION_RESPONSE = "apiVersionResponse"
        const val DOWNLOAD_LINK = "downloadLink"
    }

    object FORGOT_PWD {
        const val EMAIL = "Email"
        const val APPLICATION_TYPE_ID = "applicationTypeId"
        const val IS_RESET_PASSWORD = "isResetPassword"
    }

    /**
     * StatusCode mixes standard HTTP codes (400, 401, 422) with numbers above 5000, which lie
     * outside the HTTP status range.
     */
    interface StatusCode {
        companion object {
            const val BAD_REQUEST = 400
            const val UNAUTHORIZED = 401
            const val LOGIN = 5001
            const val USER_REGISTRATION = 5002
            const val FORGOT_PASSWORD = 5003
            const val MISSING_PARAMETER = 422

        }
    }

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path
     * instead of its host root.
     */
    interface URL {
        companion object {
            const val LOGIN = "Controllers/mobilev2/bd/login2"
            const val FORGOT_PASSWORD = "Controllers/LoginController.ashx"
            const val TELEMETRY = "controllers/portal/TelemetryAppAPI"
            const val LOCALIZATION_DOWNLOAD = "Controllers/mobilev2/get/localization"
            const val LOGOUT = "controllers/mobileV2/bd/logout"
            const val VERSION_CHECK = "IrHandler/versionCheck"
        }
    }

}
