/*
 * Loads summary telemetry for one device: getSummary puts the stored auth token and the caller's
 * filters into a request map and passes the API call to parseResponse. parseResponse runs the
 * call, logs the body and maps its success flag to NetworkResponse.Success or Error. An
 * HttpException becomes an Error carrying only its message; any other exception reaches the
 * caller.
 */
package com.galdero.dashboardapp.ui.summary.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.base.BaseResponse
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.telemetry.Telemetry
import retrofit2.HttpException

class SummaryRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    companion object {
        private const val TAG = "SummaryRepository"
    }

    suspend fun getSummary(
        action: String?,
        days: String?,
        serialNumber: String?,
        smartDeviceType: Int
    ): NetworkResponse<Telemetry> {
        val map = HashMap<String, Any?>()
        // The token is read on every call, so a token updated in profilePref is used by the next
        // request.
        map[ApiConstant.SUMMARY.API_AUTH_TOKEN] = profilePref.getBDToken()
        map[ApiConstant.SUMMARY.ACTION] = action
        map[ApiConstant.SUMMARY.DAYS] = days
        map[ApiConstant.SUMMARY.SERIAL_NUMBER] = serialNumber
        map[ApiConstant.SUMMARY.SMART_DEVICE_TYPE] = smartDeviceType

        return parseResponse { apiInterface.getSummaryData(map as Map<String, Any>) }
    }

    /**
     * Makes the call and maps its response flag to the result: success yields Success with the
     * full body, otherwise Error carries the server's message and code.
     */
    private suspend fun <T : BaseResponse> parseResponse(call: suspend () -> T): NetworkResponse<T> {
        return try {
            val response = call()
            printResponseLog(ApiConstant.URL.TELEMETRY, response)
            MyBugfender.Log.d(TAG, "Summary Repository ===> $response")
            return if (response.success)
                NetworkResponse.Success(response)
            else
                NetworkResponse.Error(response.message, response.code)
        } catch (e: HttpException) {
            // Unlike the body-level error branch, no error code is passed here, only the HTTP
            // status message.
            NetworkResponse.Error(e.message())
        }
    }
}
