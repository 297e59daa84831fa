package com.galdero.dashboardapp.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The "SmartDeviceTypeConfig" object of a smart device type. The app reads none of its keys, so it
 * carries no fields and writes nothing to a Parcel.
 */
@JsonClass(generateAdapter = true)
class SmartConfig : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SmartConfig> {
        override fun createFromParcel(parcel: Parcel): SmartConfig = SmartConfig()

        override fun newArray(size: Int): Array<SmartConfig?> = arrayOfNulls(size)
    }
}
