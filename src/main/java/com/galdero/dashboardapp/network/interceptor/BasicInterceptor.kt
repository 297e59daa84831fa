package com.galdero.dashboardapp.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request carries; the server answers in JSON.
 */
class BasicInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
