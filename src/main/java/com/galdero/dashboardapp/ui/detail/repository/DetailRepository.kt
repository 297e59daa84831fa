/*
 * Builds the request parameters for the executive summary call and wraps the API result in
 * NetworkResponse. getSummaryDetails fills a map with the stored token, a fixed action name and
 * the serial number, then passes the API call to parseResponse, which picks Success or Error from
 * the response's success flag.
 */
package com.galdero.dashboardapp.ui.detail.repository

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.base.BaseResponse
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.details.TelemetryDetails
import retrofit2.HttpException

class DetailRepository(private val apiInterface: ApiInterface) : BaseRepository() {
    companion object {
        private const val TAG = "DetailRepository"
    }

    suspend fun getSummaryDetails(serialNumber: String): NetworkResponse<TelemetryDetails> {
        val parameters: MutableMap<String, Any> = hashMapOf()
        parameters[ApiConstant.SUMMARY.API_AUTH_TOKEN] = profilePref.getBDToken()
        parameters[ApiConstant.SUMMARY.ACTION] = "getExecutiveDetails"
        parameters[ApiConstant.SUMMARY.SERIAL_NUMBER] = serialNumber

        return parseResponse { apiInterface.getSummaryDetails(parameters) }
    }

    /**
     * Only HttpException is caught here; any other exception thrown by call propagates to the
     * caller, where the view model catches it.
     */
    private suspend fun <T : BaseResponse> parseResponse(call: suspend () -> T): NetworkResponse<T> {
        return try {
            // The call runs inside the try, so an HTTP error status reaches the catch below.
            val response = call()
            printResponseLog(ApiConstant.URL.TELEMETRY, response)
            MyBugfender.Log.d(TAG,"Details Repository ===> $response")
            // A response with success false becomes an Error carrying its message and code, even
            // though the HTTP call itself returned normally.
            if (response.success) NetworkResponse.Success(response)
            else NetworkResponse.Error(response.getMessage(), response.code)
        } catch (e: HttpException) {
            NetworkResponse.Error(e.message())
        }
    }
}
