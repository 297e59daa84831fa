/*
 * Declares the Retrofit calls for login, password reset, localization lookup and raw file
 * download. All except the download send form-encoded POST bodies.
 */
package com.galdero.dashboardapp.network

import com.galdero.dashboardapp.network.model.forgotpassword.ForgotPasswordResponse
import com.galdero.dashboardapp.network.model.localization.LocalizationResponse
import com.galdero.dashboardapp.network.model.login.LoginResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Lets Retrofit read Kotlin Map<String, Any> parameters without wildcard generic types.
 */
@JvmSuppressWildcards
interface AuthApiInterface {
    @FormUrlEncoded
    @POST(value = ApiConstant.URL.LOGIN)
    suspend fun login(
        @FieldMap params: (Map<String, Any>)
    ): LoginResponse

    @FormUrlEncoded
    @POST(value = ApiConstant.URL.FORGOT_PASSWORD)
    suspend fun forgotPassword(
        @FieldMap params: (Map<String, Any>)
    ): ForgotPasswordResponse

    @FormUrlEncoded
    @POST(value = ApiConstant.URL.LOCALIZATION_DOWNLOAD)
    suspend fun getLocalizationURL(
        @FieldMap params: (Map<String, Any>)
    ): LocalizationResponse

    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
