/*
 * Base shape of server replies as Moshi maps them. Every field has a default, so keys missing from
 * the JSON become an empty string, false or 0, and the class is open for subclasses to add fields.
 */
package com.galdero.dashboardapp.base

import android.text.TextUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse(
    @Json(name = "message")
    var message: String = "",
    @Json(name = "error")
    var error: String = "",
    @Json(name = "success")
    var success: Boolean = false,
    @Json(name = "code")
    var code: Int = 0
) {
    open fun getMessage(vararg argument: String = arrayOf("")): String? {
        if (!TextUtils.isEmpty(message)) {
            if (message == "User is not authorise(user clientid is not matching with the smart device).") {
            }
        }
        return message
    }

    fun isSuccess(): Boolean {
        return success
    }
}
