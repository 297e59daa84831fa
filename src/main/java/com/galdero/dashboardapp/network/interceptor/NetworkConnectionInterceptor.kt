package com.galdero.dashboardapp.network.interceptor

import android.content.Context
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.network.exception.NetworkException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails the call with NetworkException before it is sent when the device is offline.
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isNetworkAvailable()) {
            throw NetworkException()
        }
        return chain.proceed(chain.request())
    }
}
