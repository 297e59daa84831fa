/*
 * Holds one graph record of six nullable strings, filled from the JSON keys in the annotations and
 * passed through a Parcel by hand. Both directions handle the fields in one fixed order.
 */
package com.galdero.dashboardapp.network.model.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Graph(
    @Json(name = "Id") val id: String?,
    @Json(name = "Hourly") val hourly: String?,
    @Json(name = "TemperatureCount") val temperatureCount: String?,
    @Json(name = "DoorCount") val doorCount: String?,
    @Json(name = "LightCount") val lightCount: String?,
    @Json(name = "SerialNumber") val serialNumber: String?
) : Parcelable {
    /**
     * Reads the six strings in the order writeToParcel writes them, and null values come back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the constructor's reads one for one, because the Parcel carries
     * no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(hourly)
        parcel.writeString(temperatureCount)
        parcel.writeString(doorCount)
        parcel.writeString(lightCount)
        parcel.writeString(serialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Graph> {
        override fun createFromParcel(parcel: Parcel): Graph {
            return Graph(parcel)
        }

        override fun newArray(size: Int): Array<Graph?> {
            return arrayOfNulls(size)
        }
    }
}
