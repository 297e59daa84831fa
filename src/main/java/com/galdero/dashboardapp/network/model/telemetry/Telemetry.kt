/*
 * Response envelope: errors and moreInfo accept any JSON shape, combos maps keys to loosely typed
 * values, and data is decoded as Data.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galdero.dashboardapp.base.BaseResponse

@JsonClass(generateAdapter = true)
data class Telemetry(
    @Json(name = "errors")
    val errors: Any?,
    @Json(name = "info")
    val info: String?,
    @Json(name = "data")
    val data: Data?,
    @Json(name = "combos")
    val combos: Map<String, Any?>?,
    @Json(name = "moreInfo")
    val moreInfo: Any?
) : BaseResponse()
