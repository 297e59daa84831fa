/*
 * Response model read from JSON, with info and combos required and errors, data and moreInfo
 * nullable. It extends BaseResponse, and @JsonClass marks it for a generated Moshi adapter.
 */
package com.galdero.dashboardapp.network.model.forgotpassword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galdero.dashboardapp.base.BaseResponse

@JsonClass(generateAdapter = true)
data class ForgotPasswordResponse(
    @Json(name = "errors")
    val errors: String?,
    @Json(name = "info")
    val info: String,
    @Json(name = "data")
    val data: String?,
    @Json(name = "combos")
    val combos: Map<String, Any>,
    @Json(name = "moreInfo")
    val moreInfo: Any?
): BaseResponse()
