/*
 * Holds one OOS telemetry record read from JSON and lets it pass between Android components as a
 * Parcel. Moshi maps the capitalised JSON keys onto the nullable properties. writeToParcel and the
 * nested Creator are a matched pair: they must handle the ten fields in the same order and with
 * the same null encoding.
 */
package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OOS(

	@Json(name="Pm")
	val pm: String?,

	@Json(name="Pw")
	val pw: String?,

	@Json(name="PerDayPlanogramNotMatchAvgDataPer")
	val perDayPlanogramNotMatchAvgDataPer: Double?,

	@Json(name="PurityDateTime")
	val purityDateTime: String?,

	@Json(name="Serialnumber")
	val serialnumber: String?,

	@Json(name="OutName")
	val outName: String?,

	@Json(name="OutLetCode")
	val outLetCode: String?,

	@Json(name="Latitude")
	val latitude: Double?,

	@Json(name="Longitude")
	val longitude: Double?,

	@Json(name="OOS")
	val oos: String?
) : Parcelable {

	/**
	 * Field order here is a contract with createFromParcel below. Adding, removing or reordering a
	 * field must be done in both places, or every later read shifts onto the wrong value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pm)
		parcel.writeString(pw)
		// Nullable doubles are written as a presence flag followed by the value
		if (perDayPlanogramNotMatchAvgDataPer == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(perDayPlanogramNotMatchAvgDataPer)
		}
		parcel.writeString(purityDateTime)
		parcel.writeString(serialnumber)
		parcel.writeString(outName)
		parcel.writeString(outLetCode)
		// Example: a null latitude and a longitude of 12.5 write 0, then 1 followed by 12.5. The
		// reader sees 0 and yields null without reading a double, then sees 1 and reads 12.5.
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
		parcel.writeString(oos)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<OOS> {
		override fun createFromParcel(parcel: Parcel): OOS {
			// Only a flag of exactly 0 means null; any other int makes the reader consume a
			// double.
			return OOS(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
				parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<OOS?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OOS> = Creator()
	}
}
