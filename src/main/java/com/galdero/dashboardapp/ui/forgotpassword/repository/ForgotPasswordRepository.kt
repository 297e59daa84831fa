/*
 * Sends the password-recovery request for one username and turns the server's reply into a
 * NetworkResponse. forgotPassword builds a request map with a fixed action and the username, sets
 * baseUrl on this repository from Config for the given prefix index, then picks one of five
 * AuthApiInterface instances by that same index before passing the reply to parseResponse. The
 * prefix index therefore decides both the base URL and the client that carries the call.
 * parseResponse maps the server's success flag to Success or Error.
 */
package com.galdero.dashboardapp.ui.forgotpassword.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.AuthApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.forgotpassword.ForgotPasswordResponse
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.utils.AppInfoUtils
import retrofit2.HttpException

class ForgotPasswordRepository(
    private val qaAuthApiInterface: AuthApiInterface,
    private val visionApiInterface: AuthApiInterface,
    private val swireQAApiInterface: AuthApiInterface,
    private val swireProdApiInterface: AuthApiInterface,
    private val galdeRoApiInterface: AuthApiInterface

) : BaseRepository() {

    /**
     * Forgot Password API
     */
    suspend fun forgotPassword(
        username: String,
        prefixIndex: Int
    ): NetworkResponse<ForgotPasswordResponse> {

        // Keys come from ApiConstant; the value type is Any so the map can hold mixed types,
        // though here both values are strings.
        val requestBody = HashMap<String, Any>()
        requestBody[ApiConstant.ForgotPassword.ACTION] = "recoverpassword"
        requestBody[ApiConstant.ForgotPassword.USERNAME] = username

        // Set Base URL
        baseUrl = (
            Config.getBaseURL(ApplicationClass.getInstance(), prefixIndex)
        )

        // Print Log
        MyBugfender.Log.i(
            TAG,
            "${ApiConstant.URL.FORGOT_PASSWORD} -> OKHttp Request -> $username, ${AppInfoUtils.oSVersion}, ${AppInfoUtils.deviceModel}"
        )

        // API Call, routed by the username's prefix index
        val response = when (prefixIndex) {
            // Index 2, 0 and any other unlisted value fall through to galdeRoApiInterface.
            UrlPrefixUtils.PrefixIndex.PRODUCTION_QA -> qaAuthApiInterface.forgotPassword(requestBody)
            UrlPrefixUtils.PrefixIndex.SWIRE_QA -> swireQAApiInterface.forgotPassword(requestBody)
            UrlPrefixUtils.PrefixIndex.SWIRE_PROD -> swireProdApiInterface.forgotPassword(requestBody)
            UrlPrefixUtils.PrefixIndex.VISION_IOT -> visionApiInterface.forgotPassword(requestBody)
            else -> {
                galdeRoApiInterface.forgotPassword(requestBody)
            }
        }

        // The API call above sits outside any try, so its exceptions propagate to the caller
        // rather than reaching parseResponse.
        return parseResponse(response)
    }

    private fun parseResponse(
        response: ForgotPasswordResponse
    ): NetworkResponse<ForgotPasswordResponse> {
        return try {
            printResponseLog(ApiConstant.URL.FORGOT_PASSWORD, response)
            MyBugfender.Log.d("Call Forgot Password API", "Forgot Password Repository ===> $response")
            // The server's success flag, not the HTTP status, decides the outcome. For example, a
            // reply with success false becomes Error carrying that reply's info as the error and
            // its code as the status.
            if (response.success) {
                NetworkResponse.Success(response)
            } else {
                NetworkResponse.Error(
                    error = response.info,
                    status = response.code
                )
            }
        } catch (e: HttpException) {
            // Only HttpException is caught here; Retrofit's message() returns the HTTP status
            // message.
            NetworkResponse.Error(e.message())
        }
    }

    companion object {
        /**
         * Tag for the request log line written before each call.
         */
        private const val TAG = "ForgotPasswordRepository"
    }
}
