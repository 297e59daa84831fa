/*
 * Holds one planogram telemetry record parsed from JSON and makes it Parcelable so it can be
 * passed between Android components. Its fields and parcel layout mirror OOS, except that the
 * average key is PerDayPlanogramAvgData and the value key is Planogram. writeToParcel and the
 * nested Creator must keep the same field order.
 */
package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Planogram(
	@param:Json(name="Pm")
	val pm: String?,

	@param:Json(name="Pw")
	val pw: String?,

	@param:Json(name="PerDayPlanogramAvgData")
	val perDayPlanogramAvgData: Double?,

	@param:Json(name="PurityDateTime")
	val purityDateTime: String?,

	@param:Json(name="Serialnumber")
	val serialnumber: String?,

	@param:Json(name="OutName")
	val outName: String?,

	@param:Json(name="OutLetCode")
	val outLetCode: String?,

	@param:Json(name="Latitude")
	val latitude: Double?,

	@param:Json(name="Longitude")
	val longitude: Double?,

	@param:Json(name="Planogram")
	val planogram: String?
) : Parcelable {

	/**
	 * Each int flag is read back before anything else in its slot. A 0 leaves that slot with no
	 * double at all, but any non-zero flag makes the reader consume a double, because
	 * createFromParcel tests only for 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pm)
		parcel.writeString(pw)
		// Nullable doubles are written as a presence flag followed by the value
		if (perDayPlanogramAvgData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(perDayPlanogramAvgData)
		}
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
		parcel.writeString(planogram)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Planogram> {
		/**
		 * Arguments are positional and read in write order. The sequence is two strings, the
		 * flagged average, four strings, the flagged latitude and longitude, then the planogram
		 * string.
		 */
		override fun createFromParcel(parcel: Parcel): Planogram {
			return Planogram(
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

		/**
		 * Creates an empty array of the requested size whose slots all start as null.
		 */
		override fun newArray(size: Int): Array<Planogram?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Planogram> = Creator()
	}
}
