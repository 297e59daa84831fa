/*
 * Data model for the version check reply, read by Moshi; apiVersionResponse defaults to 0, and
 * message, error, success and code are set as BaseResponse properties.
 */
package com.galdero.dashboardapp.versionCheck.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galdero.dashboardapp.base.BaseResponse

@JsonClass(generateAdapter = true)
data class VersionCheckResponse(@Json(name = "apiVersionResponse") var apiVersionResponse: Int = 0,
                                @Json(name = "downloadLink") var downloadLink: String?,
                                @Json(name = "text") var text : String?) : BaseResponse() {

}
