/*
 * Holds vision device settings that Moshi maps from JSON with capitalized keys and that Android
 * passes between components as a Parcelable. Parcel stores no field names, so createFromParcel
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.galdero.dashboardapp.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class VisionConfig(

	@Json(name="SmartDeviceTypeId")
	val smartDeviceTypeId: Long,

	@Json(name="SmartDeviceType")
	val smartDeviceType: String,

	@Json(name="ClientId")
	val clientId: Long,

	@Json(name="Client")
	val client: String,

	@Json(name="Reference")
	val reference: String,

	@Json(name="SerialNumberPrefix")
	val serialNumberPrefix: String,

	@Json(name="HwMajor")
	val hwMajor: Long,

	@Json(name="HwMinor")
	val hwMinor: Long,

	@Json(name="LatestFirmware")
	val latestFirmware: Double,

	@Json(name="Country")
	val country: String,

	@Json(name="CountryId")
	val countryId: Long,

	@Json(name="VisionPictureConfig")
	val visionPictureConfig: VisionPictureConfig
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<VisionConfig> {
		override fun createFromParcel(parcel: Parcel): VisionConfig {
			// Reads follow the writeToParcel order; readString()!! throws if a null string comes
			// back. The nested picture config is read from the same parcel, right after countryId.
			return VisionConfig(
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readLong(),
				parcel.readLong(),
				parcel.readDouble(),
				parcel.readString()!!,
				parcel.readLong(),
				parcelableCreator<VisionPictureConfig>().createFromParcel(parcel)
			)
		}

		/**
		 * Only the array size is needed here; the framework fills the slots.
		 */
		override fun newArray(size: Int): Array<VisionConfig?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(smartDeviceTypeId)
		dest.writeString(smartDeviceType)
		dest.writeLong(clientId)
		dest.writeString(client)
		dest.writeString(reference)
		dest.writeString(serialNumberPrefix)
		dest.writeLong(hwMajor)
		dest.writeLong(hwMinor)
		dest.writeDouble(latestFirmware)
		dest.writeString(country)
		dest.writeLong(countryId)
		// The nested config is written inline with no presence marker, so the reader always
		// expects it to follow.
		visionPictureConfig.writeToParcel(dest, flags)
	}
}
