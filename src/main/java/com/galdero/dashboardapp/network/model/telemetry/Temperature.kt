package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * JSON keys are capitalised, and "PerDayTemperatureData" fills perDayTemperatureAvgData. Every
 * field may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Temperature(
    @Json(name = "Pm")
    val pm: String?,
    @Json(name = "Pw")
    val pw: String?,
    @Json(name = "PerDayTemperatureData")
    val perDayTemperatureAvgData: Double?,
    @Json(name = "EventDate")
    val eventDate: String?,
    @Json(name = "Serialnumber")
    val serialnumber: String?,
    @Json(name = "OutName")
    val outName: String?,
    @Json(name = "OutLetCode")
    val outLetCode: String?,
    @Json(name = "Latitude")
    val latitude: Double?,
    @Json(name = "Longitude")
    val longitude: Double?,
    @Json(name = "Temperature")
    val temperature: String?,
) : Parcelable
