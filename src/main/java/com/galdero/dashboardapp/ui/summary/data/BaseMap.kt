/*
 * Packs a map location, given as latitude and longitude doubles, together with an optional outlet
 * name and code into a Parcelable.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable

data class BaseMap(
    val latitude:Double,
    val longitude:Double,
    val outletName:String?,
    val outletCode:String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the Parcel constructor: two doubles first, then the two nullable
     * strings, which writeString can encode as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(outletName)
        parcel.writeString(outletCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseMap> {
        override fun createFromParcel(parcel: Parcel): BaseMap {
            return BaseMap(parcel)
        }

        override fun newArray(size: Int): Array<BaseMap?> {
            return arrayOfNulls(size)
        }
    }
}
