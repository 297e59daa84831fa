/*
 * Data class that Moshi maps from a JSON object with an integer "version" and a string "fileUrl",
 * extending BaseResponse.
 */
package com.galdero.dashboardapp.network.model.localization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galdero.dashboardapp.base.BaseResponse

@JsonClass(generateAdapter = true)
data class LocalizationResponse(
    @Json(name = "version") val version: Int,
    @Json(name = "fileUrl") val fileUrl: String, ) : BaseResponse()
