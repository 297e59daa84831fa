/*
 * Holds five image-related text values, read from capitalised JSON keys by Moshi's generated
 * adapter and passed between Android components as a Parcelable.
 */
package com.galdero.dashboardapp.network.model.login

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VisionPictureConfig(
    @Json(name = "ImageEnableOption")
    val imageEnableOption: String,
    @Json(name = "ImageTime1")
    val imageTime1: String,
    @Json(name = "ImageTime2")
    val imageTime2: String,
    @Json(name = "ImageTime3")
    val imageTime3: String,
    @Json(name = "ImageCaptureTimeSlot")
    val imageCaptureTimeSlot: String
) : Parcelable
