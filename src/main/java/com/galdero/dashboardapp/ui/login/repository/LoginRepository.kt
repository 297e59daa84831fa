/*
 * Sends login, localization-URL and file-download requests to one of five AuthApiInterface
 * backends, picking the backend from a prefix index with the same when mapping in every public
 * method. login builds a parameter map, sets the inherited baseUrl, calls the chosen backend and
 * converts the reply through parseResponse. Only a successful login writes session flags,
 * credentials, user details and a 15-minute session window into profilePref. getLocalizationURL
 * reads the BD token that a successful login stored, so it relies on login having succeeded first.
 */
package com.galdero.dashboardapp.ui.login.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.base.BaseResponse
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.AuthApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.localization.LocalizationResponse
import com.galdero.dashboardapp.network.model.login.LoginResponse
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.utils.AppInfoUtils
import java.util.Calendar
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The five interfaces are chosen only by prefixIndex, and any index without its own branch falls
 * to visionApiInterface.
 */
class LoginRepository(
    private val qaAuthApiInterface: AuthApiInterface,
    private val visionApiInterface: AuthApiInterface,
    private val swireQAApiInterface: AuthApiInterface,
    private val swireProdApiInterface: AuthApiInterface,
    private val galdeRoApiInterface: AuthApiInterface

) : BaseRepository() {

    /**
     * GW_REG_FLAG and LIMIT are always sent as the fixed strings "false" and "1", whatever the
     * caller passes.
     */
    suspend fun login(
        prefixIndex: Int,
        userName: String?,
        password: String?,
        isRememberMe: Boolean,
        gatewayMac: String?,
        appInfo: String?
    ): NetworkResponse<LoginResponse> {
        // Null arguments go into the map as they are, and the unchecked cast to Map<String, Any>
        // in each branch does not remove them.
        val params = HashMap<String, Any?>()
        params[ApiConstant.Login.BD_ID] = userName
        params[ApiConstant.Login.PASSWORD] = password
        params[ApiConstant.Login.GW_MAC] = gatewayMac
        params[ApiConstant.Login.GW_REG_FLAG] = "false"
        params[ApiConstant.Login.LIMIT] = "1"
        params[ApiConstant.Login.APP_INFO] = appInfo

        // baseUrl is set before the backend call, from the same prefixIndex that picks the
        // interface below.
        baseUrl = Config.getBaseURL(ApplicationClass.getInstance(), prefixIndex)
        MyBugfender.Log.i(
            TAG, ApiConstant.URL.LOGIN + " -> OKHttp Request -> " + userName + ", " +
                    AppInfoUtils.oSVersion + ", " + AppInfoUtils.deviceModel
        )

        // 1 = QA, 2 = Prod, 3 = Swire QA, 4 = Swire Prod, anything else = Vision IoT
        val response =
            when (prefixIndex) {
                UrlPrefixUtils.PrefixIndex.PRODUCTION_QA -> {
                    qaAuthApiInterface.login(params as Map<String, Any>)
                }

                UrlPrefixUtils.PrefixIndex.PRODUCTION -> {
                    galdeRoApiInterface.login(params as Map<String, Any>)
                }

                UrlPrefixUtils.PrefixIndex.SWIRE_QA -> {
                    swireQAApiInterface.login(params as Map<String, Any>)
                }

                UrlPrefixUtils.PrefixIndex.SWIRE_PROD -> {
                    swireProdApiInterface.login(params as Map<String, Any>)
                }

                else -> {
                    visionApiInterface.login(params as Map<String, Any>)
                }
            }

        // The Success or Error type decided here is the only thing that controls whether anything
        // below is saved.
        val networkResponse = parseResponse(response)
        if (networkResponse is NetworkResponse.Success) {
            // These flags are written only on Success, so a failed login leaves the earlier
            // session state in profilePref as it was.
            profilePref.setPrefixIndex(prefixIndex)
            profilePref.setIsRememberMe(isRememberMe)
            profilePref.setIsUserLoggedIn(true)
            profilePref.setSessionExpired(false)
            // With isRememberMe true, userName and password must be non-null, or the !! throws
            // after the flags above have already been saved.
            if (isRememberMe) {
                profilePref.setUserName(userName!!)
                profilePref.setPassword(password!!)
            }

            // The raw response is passed, not the NetworkResponse wrapper, and user info is saved
            // whether or not remember-me is set.
            saveUserInfo(response)

        }
        return networkResponse
    }

    /**
     * The token sent here comes from profilePref, where saveUserInfo writes it, and this method
     * never sets baseUrl.
     */
    suspend fun getLocalizationURL(
        prefixIndex: Int,
        appId: String?
    ): NetworkResponse<LocalizationResponse> {
        val params = HashMap<String, Any?>()
        params[ApiConstant.Localization.BD_TOKEN] = profilePref.getBDToken()
        params[ApiConstant.Localization.APP_ID] = appId

        val response = when (prefixIndex) {
            UrlPrefixUtils.PrefixIndex.PRODUCTION_QA -> {
                qaAuthApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            UrlPrefixUtils.PrefixIndex.PRODUCTION -> {
                galdeRoApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            UrlPrefixUtils.PrefixIndex.SWIRE_QA -> {
                swireQAApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            UrlPrefixUtils.PrefixIndex.SWIRE_PROD -> {
                swireProdApiInterface.getLocalizationURL(params as Map<String, Any>)
            }

            else -> {
                visionApiInterface.getLocalizationURL(params as Map<String, Any>)
            }
        }

        return parseResponse(response)
    }

    /**
     * Returns the Retrofit Response without parseResponse, so the caller must check the HTTP
     * status and body itself.
     */
    suspend fun downloadFile(prefixIndex: Int, url: String): Response<ResponseBody> {
        return when (prefixIndex) {
            UrlPrefixUtils.PrefixIndex.PRODUCTION_QA -> {
                qaAuthApiInterface.downloadFile(url)
            }

            UrlPrefixUtils.PrefixIndex.PRODUCTION -> {
                galdeRoApiInterface.downloadFile(url)
            }

            UrlPrefixUtils.PrefixIndex.SWIRE_QA -> {
                swireQAApiInterface.downloadFile(url)
            }

            UrlPrefixUtils.PrefixIndex.SWIRE_PROD -> {
                swireProdApiInterface.downloadFile(url)
            }

            else -> {
                visionApiInterface.downloadFile(url)
            }
        }
    }

    /**
     * Saves the user fields and then a session window starting now, with last activity starting
     * equal to login time.
     */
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
        // Example: a login at 10:00:00 stores startTime for 10:00:00 and endTime for 10:15:00.
        val endTime: Long = calendar.timeInMillis

        profilePref.setLoginTime(startTime);
        profilePref.setLastActivityTime(startTime)
        profilePref.setSessionEndTime(endTime)
    }

    /**
     * Logs every reply under the login URL constant, then maps the response's success flag to
     * Success, or to Error carrying its message and code.
     */
    private fun <T : BaseResponse> parseResponse(response: T): NetworkResponse<T> {
        try {
            printResponseLog(ApiConstant.URL.LOGIN, response)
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
