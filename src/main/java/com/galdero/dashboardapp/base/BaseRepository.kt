/*
 * Turns suspend Retrofit calls into NetworkResponse values with messages taken from Language, so
 * callers get a value instead of an HTTP or I/O exception. safeApiCall hands the call to
 * apiOutput, which returns the body on success and maps error status codes to Error values. Any
 * thrown exception goes through parseException instead. Subclasses also get the profile
 * preferences, a base URL chosen from the saved prefix index, and helpers that log response bodies
 * as JSON.
 */
package com.galdero.dashboardapp.base

import com.bugfender.sdk.MyBugfender
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.galdero.dashboardapp.ApplicationClass
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.exception.NetworkException
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

import org.koin.java.KoinJavaComponent

import retrofit2.Response

private const val TAG = "BaseRepository"
abstract class BaseRepository {

    /**
     * Declared before baseUrl, so the injected delegate is in place when baseUrl's initializer
     * reads it during construction.
     */
    val profilePref: ProfilePrefService by KoinJavaComponent.inject(ProfilePrefService::class.java)
    var baseUrl: String = Config.getBaseURL(ApplicationClass.getInstance(), profilePref.getPrefixIndex())
    var language: Language? = Language.getInstance()

    suspend fun <T> safeApiCall(
        call: suspend () -> Response<T>
    ): NetworkResponse<T> {
        return apiOutput(call)
    }

    private suspend fun <T> apiOutput(
        call: suspend () -> Response<T>
    ): NetworkResponse<T> {
        // Exceptions from the call or from reading the error body end in the catch below, so
        // callers get a NetworkResponse instead of a throw; only cancellation is thrown on.
        try {
            val response = call.invoke()
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, throws here and is caught
                // below, ending as the generic something-went-wrong error.
                return NetworkResponse.Success(response.body()!!)
            } else {
                when (response.code()) {
                    400 -> {
                        // The raw error body text becomes the message, together with the status
                        // code; 422 is handled the same way.
                        return parseError(parseErrorResponse(response), response)
                    }
                    401, 403 -> {
                        // Only 400, 401, 403 and 422 carry the status code; 404, 500 and all other
                        // codes build the Error from the message alone.
                        return parseError(language?.get(Language.K.msgSessionTimeout, Language.V.msgSessionTimeout).toString(), response)
                    }
                    404 -> {
                        return NetworkResponse.Error(language?.get(Language.K.msgResourceNotFound, Language.V.msgResourceNotFound).toString())
                    }
                    422 -> {
                        return parseError(parseErrorResponse(response), response)
                    }
                    500 -> {
                        return NetworkResponse.Error(language?.get(Language.K.msgInternalServerError, Language.V.msgInternalServerError).toString())
                    }
                    else -> {
                        return NetworkResponse.Error(language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong).toString())
                    }
                }
            }
        } catch (ex: Exception) {
            // A cancelled caller is not a failed call: cancellation goes on up.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            return parseException(ex)
        }
    }

    /**
     * Cases are checked from the top: SocketTimeoutException or SocketException means no internet,
     * and UnknownHostException means host not found. Any other exception, including an IOException
     * from reading an error body, gets the generic message.
     */
    private fun parseException(ex: Exception): NetworkResponse.Error {
        return when (ex) {
            is JsonIOException -> NetworkResponse.Error(language?.get(Language.K.msgJsonParsingFailed, Language.V.msgJsonParsingFailed).toString())
            is NetworkException, is SocketTimeoutException, is SocketException -> NetworkResponse.Error(
                language?.get(
                    Language.K.internetNotAvailable,
                    Language.V.internetNotAvailable).toString())

            is UnknownHostException -> NetworkResponse.Error(language?.get(Language.K.msgHostNotFound, Language.V.msgHostNotFound).toString())

            else -> NetworkResponse.Error(language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong).toString())
        }
    }

    @Throws(IOException::class)
    private fun parseErrorResponse(response: Response<*>): String {
        // Reading the error body consumes it; when there is no body, the message is an empty
        // string.
        return response.errorBody()?.string() ?: ""
    }

    private fun parseError(msg: String, response: Response<*>): NetworkResponse.Error {
        return NetworkResponse.Error(msg, response.code())
    }

    /**
     * Serializes the body with Gson and logs it through MyBugfender, putting extraTag between the
     * prefix and the JSON when extraTag is not empty.
     */
    fun printResponseLog(tag: String, response: Response<*>, extraTag: String = "") {
        val json = Gson().toJson(response.body())
        if (extraTag.isEmpty())
            MyBugfender.Log.i(tag, "OKHttp RESPONSE -> $json", 3)
        else
            MyBugfender.Log.i(tag, "OKHttp RESPONSE -> $extraTag -> $json", 3)
    }

    /**
     * Same log for an already parsed BaseResponse, but an exception while serializing is caught
     * and logged under TAG instead of thrown.
     */
    fun printResponseLog(tag: String, response: BaseResponse, extraTag: String = "") {
        try {
            val json = Gson().toJson(response)
            if (extraTag.isEmpty())
                MyBugfender.Log.i(tag, "OKHttp RESPONSE -> $json", 3)
            else
                MyBugfender.Log.i(tag, "OKHttp RESPONSE -> $extraTag -> $json", 3)
        } catch (e: Exception) { MyBugfender.Log.e(TAG, e) }
    }
}
