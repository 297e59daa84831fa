/*
 * Calls the version check API with the app id, the build version name and the stored auth token,
 * and returns the wrapped response. The parameters go into a map and are logged without the token.
 * They are then sent inside safeApiCall, with the response logged, and safeApiCall's result is
 * returned.
 */
package com.galdero.dashboardapp.versionCheck.repository

import android.util.Log
import com.galdero.dashboardapp.BuildConfig
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.versionCheck.model.VersionCheckResponse

class VersionCheckRepository(
    private val apiInterface: ApiInterface,
) : BaseRepository() {
    companion object {
        private const val TAG = "VersionCheckRepository"
    }

    suspend fun callVersionCheck(): NetworkResponse<VersionCheckResponse> {
        val networkParams = HashMap<String, String>()
        networkParams[ApiConstant.VersionCheck.APP_IDENTIFIER] = BuildConfig.APPLICATION_ID
        // The version sent is the build's VERSION_NAME rather than one read from the installed
        // package.
        networkParams[ApiConstant.VersionCheck.APPLICATION_VERSION] = BuildConfig.VERSION_NAME
        // The token comes from profilePref and is read on each call.
        networkParams[ApiConstant.VersionCheck.AUTH_TOKEN] = profilePref.getBDToken()

        Log.d(TAG, "callVersionCheck: REQUEST -> URL -> ${ApiConstant.URL.VERSION_CHECK}")
        // Subtracting the key gives a copy without the token, so the token is not logged while the
        // sent map still holds it.
        Log.d(TAG, "callVersionCheck: REQUEST -> PARAMS -> ${networkParams - ApiConstant.VersionCheck.AUTH_TOKEN}")
        return safeApiCall {
            val response = apiInterface.callVersionCheckAPI(networkParams)
            printResponseLog(TAG, response, "versionCheck -> ")
            response
        }
    }
}
