/*
 * Sends the logout request: callLogout reads the stored BD token and username from profilePref,
 * passes them as a string map to ApiInterface, logs the raw response and returns it unchecked,
 * leaving success handling to the caller.
 */
package com.galdero.dashboardapp.ui.nearbydevices.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.base.BaseResponse
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class LogoutRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    companion object {
        private const val TAG = "LogoutRepository"
    }

    suspend fun callLogout(): Response<ResponseBody> {
        // The map holds exactly two entries, read at call time so the currently stored credentials
        // are sent.
        val requestMap: MutableMap<String, String> = HashMap()
        requestMap[ApiConstant.Logout.BD_TOKEN] = profilePref.getBDToken()
        requestMap[ApiConstant.Logout.USERNAME] = profilePref.getUserName()

        val response = apiInterface.callLogout(requestMap)
        MyBugfender.Log.i(TAG, "OKHttp RESPONSE -> callLogout -> $response", 3)
        return response
    }

    /**
     * Wraps a BaseResponse as Success when its success flag is true, otherwise as Error with its
     * message and code; an HttpException yields an Error with only its message.
     */
    private fun <T : BaseResponse> parseResponse(response: T): NetworkResponse<T> = try {
            printResponseLog(ApiConstant.URL.LOGOUT, response)
            MyBugfender.Log.d(TAG, "Logout Repository ===> $response")
            if (response.success) {
                NetworkResponse.Success(response)
            } else {
                NetworkResponse.Error(response.getMessage(), response.code)
            }
        } catch (e: HttpException) {
            NetworkResponse.Error(e.message())
        }
}
