/*
 * Data class that Moshi maps from a JSON object with PascalCase keys, holding identifiers,
 * strings, hardware numbers, a firmware number and a nested SmartConfig. It is Parcelable by hand.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, because a
 * Parcel keeps no field names.
 */
package com.galdero.dashboardapp.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartDeviceTypeConfig(
    @Json(name = "SmartDeviceTypeId")
    val smartDeviceTypeId: Long,
    @Json(name = "SmartDeviceType")
    val smartDeviceType: String,
    @Json(name = "ClientId")
    val clientId: Long,
    @Json(name = "Client")
    val client: String,
    @Json(name = "Reference")
    val reference: String,
    @Json(name = "SerialNumberPrefix")
    val serialNumberPrefix: String,
    @Json(name = "HwMajor")
    val hwMajor: Long,
    @Json(name = "HwMinor")
    val hwMinor: Long,
    @Json(name = "LatestFirmware")
    val latestFirmware: Double,
    @Json(name = "SmartDeviceTypeConfig")
    val smartDeviceTypeConfig: SmartConfig
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(smartDeviceTypeId)
        parcel.writeString(smartDeviceType)
        parcel.writeLong(clientId)
        parcel.writeString(client)
        parcel.writeString(reference)
        parcel.writeString(serialNumberPrefix)
        parcel.writeLong(hwMajor)
        parcel.writeLong(hwMinor)
        parcel.writeDouble(latestFirmware)
        // The nested config is written inline with no type marker, so reading must call
        // SmartConfig.CREATOR directly at this same point.
        smartDeviceTypeConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartDeviceTypeConfig> {
        override fun createFromParcel(parcel: Parcel): SmartDeviceTypeConfig {
            // Arguments follow the constructor order, which equals the write order above. Each !!
            // throws if a string slot reads back as null.
            return SmartDeviceTypeConfig(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                SmartConfig.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<SmartDeviceTypeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
