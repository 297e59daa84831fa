/*
 * Holds one light-on telemetry record read from JSON, with every field kept as a nullable string
 * under the capitalised key named in its @Json annotation. It is Parcelable so Android components
 * can pass it along, and lightOn falls back to "LightOn" when omitted.
 */
package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LightOn(
    @Json(name = "Pm")
    val pm: String?,

    @Json(name = "Pw")
    val pw: String?,

    @Json(name = "PerDayLightData")
    val perDayLightData: String?,

    @Json(name = "SerialNumber")
    val serialNumber: String?,

    @Json(name = "EventDate")
    val eventDate: String?,

    @Json(name = "LocationId")
    val locationId: String?,

    @Json(name = "OutName")
    val outName: String?,

    @Json(name = "OutLetCode")
    val outLetCode: String?,

    @Json(name = "Latitude")
    val latitude: String?,

    @Json(name = "Longitude")
    val longitude: String?,

    @Json(name = "LightOn")
    val lightOn: String? = "LightOn"
) : Parcelable
