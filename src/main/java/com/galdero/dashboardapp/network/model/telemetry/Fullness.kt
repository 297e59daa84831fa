/*
 * Carries one fullness reading as ten optional strings, which Moshi fills from JSON and which can
 * be copied through an Android Parcel. writeToParcel and CREATOR.createFromParcel move the fields
 * by position in one fixed order, and that order must match the constructor's parameter order.
 */
package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fullness(
    @Json(name = "Pm") val pm: String?,
    @Json(name = "Pw") val pw: String?,
    @Json(name = "PerDayFullnessAvgData") val perDayFullnessAvgData: String?,
    @Json(name = "PurityDateTime") val purityDateTime: String?,
    @Json(name = "Serialnumber") val serialnumber: String?,
    @Json(name = "OutName") val outName: String?,
    @Json(name = "OutLetCode") val outLetCode: String?,
    @Json(name = "Latitude") val latitude: String?,
    @Json(name = "Longitude") val longitude: String?,
    @Json(name = "Fullness") val fullness: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so absent fields survive a round
     * trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pm)
        dest.writeString(pw)
        dest.writeString(perDayFullnessAvgData)
        dest.writeString(purityDateTime)
        dest.writeString(serialnumber)
        dest.writeString(outName)
        dest.writeString(outLetCode)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(fullness)
    }

    companion object CREATOR : Parcelable.Creator<Fullness> {
        override fun createFromParcel(parcel: Parcel): Fullness {
            // Arguments are positional: the nth readString fills the nth parameter. Because every
            // field is a String, reordering the properties or the writes would swap values without
            // any error.
            return Fullness(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Fullness?> {
            return arrayOfNulls(size)
        }
    }
}
