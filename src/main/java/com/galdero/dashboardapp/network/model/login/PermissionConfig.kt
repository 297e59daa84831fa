/*
 * Data class that Moshi maps from "HasChangePassword". It is also Parcelable, storing the flag as
 * a single int.
 */
package com.galdero.dashboardapp.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionConfig(
    @Json(name = "HasChangePassword")
    val hasChangePassword: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasChangePassword) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionConfig> {
        override fun createFromParcel(parcel: Parcel): PermissionConfig {
            // Any nonzero int reads as true, which matches the 1 or 0 written by writeToParcel.
            return PermissionConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PermissionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
