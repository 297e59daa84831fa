/*
 * Mutable holder for an error's text, tag, status code and optional Retrofit response.
 */
package com.galdero.dashboardapp.base.model

import retrofit2.Response

data class ErrorModel(
    var response: Response<*>? = null,
    var tag: String? = null,
    var message: String? = null,
    var statusCode: Int = -1
)
