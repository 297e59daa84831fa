package com.galdero.dashboardapp.versionCheck.repository

import android.util.Log
import com.galdero.dashboardapp.base.BaseRepository
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.versionCheck.model.VersionCheckResponse

class VersionCheckRepository(
    private val apiInterface: ApiInterface,
) : BaseRepository() {
    companion object {
        private const val TAG = "VersionCheckRepository"
    }

    /**
     * The call and its response logging both run inside safeApiCall, and whatever it returns is
     * this method's result.
     */
    suspend fun callVersionCheck(): NetworkResponse<VersionCheckResponse> {
        val networkParams = HashMap<String, String>()
        networkParams["appIdentifier"] = "com.galdero.dashboardapp"
        // The version sent is this fixed literal rather than one read from the installed package,
        // so it changes only when this line is edited.
        networkParams["applicationVersion"] = "1.7"
        networkParams["authToken"] = profilePref.getBDToken()

        Log.d(TAG, "callVersionCheck: REQUEST -> URL -> IrHandler/versionCheck")
        Log.d(TAG, "callVersionCheck: REQUEST -> PARAMS -> ${networkParams - "authToken"}")
        return safeApiCall {
            val response = apiInterface.callVersionCheckAPI(networkParams)
            printResponseLog(TAG, response, "versionCheck -> ")
            response
        }
    }
}
