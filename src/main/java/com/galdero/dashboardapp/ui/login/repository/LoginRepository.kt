package com.galdero.dashboardapp.ui.login.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.base.BaseResponse
import com.galdero.dashboardapp.network.AuthApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.localization.LocalizationResponse
import com.galdero.dashboardapp.network.model.login.LoginResponse
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.utils.AppInfoUtils
import java.util.Calendar
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class LoginRepository(
    private val qaAuthApiInterface: AuthApiInterface,
    private val visionApiInterface: AuthApiInterface,
    private val swireQAApiInterface: AuthApiInterface,
    private val swireProdApiInterface: AuthApiInterface,
    private val galdeRoApiInterface: AuthApiInterface

) : BaseRepository() {

    suspend fun login(
        prefixIndex: Int,
        userName: String?,
        password: String?,
        isRememberMe: Boolean,
        gatewayMac: String?,
        appInfo: String?
    ): NetworkResponse<LoginResponse> {
        val params = HashMap<String, Any?>()
        params["bdId"] = userName
        params["password"] = password
        params["gwMAC"] = gatewayMac
        params["gwRegFlag"] = "false"
        params["limit"] = "1"
        params["AppInfo"] = appInfo

        baseUrl = Config.getBaseURL(ApplicationClass.getInstance(), prefixIndex)
        MyBugfender.Log.i(
            TAG, "Controllers/mobilev2/bd/login2" + " -> OKHttp Request -> " + userName + ", " +
                    AppInfoUtils.oSVersion + ", " + AppInfoUtils.deviceModel
        )

        // 1 = QA, 2 = Prod, 3 = Swire QA, 4 = Swire Prod, anything else = Vision IoT
        val response =
            when (prefixIndex) {
                1 -> {
                    qaAuthApiInterface.login(params as Map<String, Any>)
                }

                2 -> {
                    galdeRoApiInterface.login(params as Map<String, Any>)
                }

                3 -> {
                    swireQAApiInterface.login(params as Map<String, Any>)
                }

                4 -> {
                    swireProdApiInterface.login(params as Map<String, Any>)
                }

                else -> {
                    visionApiInterface.login(params as Map<String, Any>)
                }
            }

        val networkResponse = parseResponse(response)
        if (networkResponse is NetworkResponse.Success) {
            profilePref.setPrefixIndex(prefixIndex)
            profilePref.setIsRememberMe(isRememberMe)
            profilePref.setIsUserLoggedIn(true)
            profilePref.setSessionExpired(false)
            if (isRememberMe) {
                profilePref.setUserName(userName!!)
                profilePref.setPassword(password!!)
            }

            saveUserInfo(response)

        }
        return networkResponse
    }

    suspend fun getLocalizationURL(
        prefixIndex: Int,
        appId: String?
    ): NetworkResponse<LocalizationResponse> {
        val params = HashMap<String, Any?>()
        params["bdToken"] = profilePref.getBDToken()
        params["appId"] = appId

        val response = when (prefixIndex) {
            1 -> {
                qaAuthApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            2 -> {
                galdeRoApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            3 -> {
                swireQAApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            4 -> {
                swireProdApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            else -> {
                visionApiInterface.getLocalizationURL(params as Map<String, Any>)
            }
        }

        return parseResponse(response)
    }

    suspend fun downloadFile(prefixIndex: Int, url: String): Response<ResponseBody> {
        return when (prefixIndex) {
            1 -> {
                qaAuthApiInterface.downloadFile(url)
            }

            2 -> {
                galdeRoApiInterface.downloadFile(url)
            }

            3 -> {
                swireQAApiInterface.downloadFile(url)
            }

            4 -> {
                swireProdApiInterface.downloadFile(url)
            }

            else -> {
                visionApiInterface.downloadFile(url)
            }
        }
    }

    private fun saveUserInfo(loginResponse: LoginResponse) {
        profilePref.setBDToken(loginResponse.bdToken)
        profilePref.setUserId(loginResponse.userId.toInt())
        profilePref.setUserFirstName(loginResponse.firstName)
        profilePref.setUserLastName(loginResponse.lastName)
        profilePref.setPrimaryEmailAddress(loginResponse.primaryEmail)
        val calendar: Calendar = Calendar.getInstance()
        val startTime: Long = calendar.timeInMillis
        // Session ends 15 minutes after login
        calendar.add(Calendar.MINUTE, 15)
        val endTime: Long = calendar.timeInMillis

        profilePref.setLoginTime(startTime);
        profilePref.setLastActivityTime(startTime)
        profilePref.setSessionEndTime(endTime)
    }

    private fun <T : BaseResponse> parseResponse(response: T): NetworkResponse<T> {
        try {
            printResponseLog("Controllers/mobilev2/bd/login2", response)
            MyBugfender.Log.d("Call Login API", "Login Repository ===> $response")
            return if (response.success) {
                NetworkResponse.Success(response)
            } else {
                NetworkResponse.Error(response.getMessage(), response.code)
            }
        } catch (e: HttpException) {
            return NetworkResponse.Error(
                e.message()
            )
        }
    }

    companion object {
        private const val TAG = "LoginRepository"
    }
}
