/*
 * Holds one detail row of seven nullable strings, filled from the JSON keys in the annotations and
 * passed through a Parcel by hand. writeToParcel and the Parcel constructor handle the fields in
 * one fixed order, so each read lines up with its write.
 */
package com.galdero.dashboardapp.network.model.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Detail(
    @Json(name = "Date") val date: String?,
    @Json(name = "SKU") val sku: String?,
    @Json(name = "Facing") val facing: String?,
    @Json(name = "EmptyFacing") val emptyFacing: String?,
    @Json(name = "PlanogramCompliance") val planogramCompliance: String?,
    @Json(name = "Image1") val image1: String?,
    @Json(name = "Image2") val image2: String?
) : Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them. A null that was written
     * comes back as null, so absent fields survive the trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A new field must go at the same position here and in the Parcel constructor, or every later
     * field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(sku)
        parcel.writeString(facing)
        parcel.writeString(emptyFacing)
        parcel.writeString(planogramCompliance)
        parcel.writeString(image1)
        parcel.writeString(image2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
