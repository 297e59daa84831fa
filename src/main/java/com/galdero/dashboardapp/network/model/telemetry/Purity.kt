/*
 * Holds one purity telemetry record that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the adapter by the class name PurityJsonAdapter in
 * this package.
 */
@JsonClass(generateAdapter = true)
data class Purity(

    @Json(name = "Pm")
    val pm: String?,
    @Json(name = "Pw")
    val pw: String?,
    @Json(name = "PerDayPurityAvgData")
    val perDayPurityAvgData: String?,
    @Json(name = "PurityDateTime")
    val purityDateTime: String?,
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
    @Json(name = "Purity")
    val purity: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Nullable doubles are written as a presence flag followed by the value.
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    /**
     * Strings are written directly because writeString accepts null. Each double is preceded by a
     * flag, 0 for null and 1 for a value, and the constructor checks that flag. For example, a
     * null latitude writes only 0, and reading 0 gives null without reading a double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pm)
        parcel.writeString(pw)
        parcel.writeString(perDayPurityAvgData)
        parcel.writeString(purityDateTime)
        parcel.writeString(serialnumber)
        parcel.writeString(outName)
        parcel.writeString(outLetCode)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(purity)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this object to be named CREATOR; newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Purity> {
        override fun createFromParcel(parcel: Parcel): Purity {
            return Purity(parcel)
        }

        override fun newArray(size: Int): Array<Purity?> {
            return arrayOfNulls(size)
        }
    }
}
