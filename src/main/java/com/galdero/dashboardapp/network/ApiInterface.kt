/*
 * Declares Retrofit suspend calls for telemetry, version check and logout, each posting a
 * form-encoded body built from a caller's map.
 */
package com.galdero.dashboardapp.network

import com.galdero.dashboardapp.network.model.details.TelemetryDetails
import com.galdero.dashboardapp.network.model.telemetry.Telemetry
import com.galdero.dashboardapp.versionCheck.model.VersionCheckResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Lets Retrofit read Kotlin Map<String, Any> parameters without wildcard generic types.
 */
@JvmSuppressWildcards
interface ApiInterface {
    /**
     * Both summary calls post to the same TELEMETRY path and differ only in the parsed type, so
     * the caller's map must request a matching response.
     */
    @FormUrlEncoded
    @POST(value = ApiConstant.URL.TELEMETRY)
    suspend fun getSummaryData(
        @FieldMap params: (Map<String, Any>)
    ): Telemetry

    @FormUrlEncoded
    @POST(value = ApiConstant.URL.TELEMETRY)
    suspend fun getSummaryDetails(
        @FieldMap params: (Map<String, Any>)
    ): TelemetryDetails

    /**
     * Response-typed calls return non-2xx statuses to the caller, while plain-body calls throw
     * HttpException instead.
     */
    @FormUrlEncoded
    @POST(value = ApiConstant.URL.VERSION_CHECK)
    suspend fun callVersionCheckAPI(
        @FieldMap param: (Map<String,String>)
    ): Response<VersionCheckResponse>

    @FormUrlEncoded
    @POST(value = ApiConstant.URL.LOGOUT)
    suspend fun callLogout(
        @FieldMap params: (Map<String, String>)
    ): Response<ResponseBody>
}
