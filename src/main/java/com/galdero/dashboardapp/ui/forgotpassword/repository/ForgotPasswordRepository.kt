package com.galdero.dashboardapp.ui.forgotpassword.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.network.AuthApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.forgotpassword.ForgotPasswordResponse
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.utils.AppInfoUtils
import retrofit2.HttpException

/**
 * One interface per backend; forgotPassword picks among them by the username's prefix index.
 */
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

        // The login controller dispatches on the action key; Username carries the name without its
        // prefix.
        val requestBody = HashMap<String, Any>()
        requestBody["action"] = "recoverpassword"
        requestBody["Username"] = username

        // Set Base URL
        baseUrl = (
            Config.getBaseURL(ApplicationClass.getInstance(), prefixIndex)
        )

        // Print Log
        MyBugfender.Log.i(
            TAG,
            "Controllers/LoginController.ashx -> OKHttp Request -> $username, ${AppInfoUtils.oSVersion}, ${AppInfoUtils.deviceModel}"
        )

        // API Call, routed by the username's prefix index
        val response = when (prefixIndex) {
            // Index 2, 0 and any other unlisted value fall through to galdeRoApiInterface.
            1 -> qaAuthApiInterface.forgotPassword(requestBody)
            3 -> swireQAApiInterface.forgotPassword(requestBody)
            4 -> swireProdApiInterface.forgotPassword(requestBody)
            5 -> visionApiInterface.forgotPassword(requestBody)
            else -> {
                galdeRoApiInterface.forgotPassword(requestBody)
            }
        }

        // Parsing runs only once the chosen interface has returned a body.
        return parseResponse(response)
    }

    private fun parseResponse(
        response: ForgotPasswordResponse
    ): NetworkResponse<ForgotPasswordResponse> {
        return try {
            printResponseLog("Controllers/LoginController.ashx", response)
            MyBugfender.Log.d("Call Forgot Password API", "Forgot Password Repository ===> $response")
            // A parsed body can still report failure through its success flag; its info and code
            // then become the Error.
            if (response.success) {
                NetworkResponse.Success(response)
            } else {
                NetworkResponse.Error(
                    error = response.info,
                    status = response.code
                )
            }
        } catch (e: HttpException) {
            NetworkResponse.Error(e.message())
        }
    }

    companion object {
        private const val TAG = "ForgotPasswordRepository"
    }
}
