/*
 * Models a telemetry details response as a BaseResponse subtype. errors and moreInfo are typed
 * Any? so any JSON shape decodes into them, and data defaults to null when its key is absent.
 */
package com.galdero.dashboardapp.network.model.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galdero.dashboardapp.base.BaseResponse

@JsonClass(generateAdapter = true)
data class TelemetryDetails(
        @Json(name = "errors") val errors: Any?,
        @Json(name = "info") val info: String?,
        @Json(name = "data") val data: Data? = null,
        @Json(name = "combos") val combos: Map<String, Any>?,
        @Json(name = "moreInfo") val moreInfo: Any?): BaseResponse()
