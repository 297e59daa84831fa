/*
 * Carries pm and pw reading strings, a title and Temperature entries, and offers Double and
 * percent-label views of both readings. Parceling is symmetric: writeToParcel stores pm, pw,
 * title, the entry count and each entry, and Creator.createFromParcel reads them in that order,
 * obtaining Temperature's creator through parcelize's parcelableCreator.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.galdero.dashboardapp.network.model.telemetry.Temperature

data class BaseTemperature(
    val pm: String?,
    val pw : String?,
    val title: String?,
    val chartDataList: List<Temperature>
    ): Parcelable {

    val pmDouble: Double
        get() = if (this.pm != null && this.pm != "NA") (this.pm).toDouble() else 0.0

    val pwDouble: Double
        get() = if (this.pw != null && this.pw != "NA") (this.pw).toDouble() else 0.0

    /**
     * A present value such as "18" becomes "18%". A missing or "NA" value is shown as "NA" without
     * a percent sign.
     */
    val pmPercent: String
        get() = if (this.pm != null && this.pm != "NA") "${this.pm}%" else "NA"

    val pwPercent: String
        get() = if (this.pw != null && this.pw != "NA") "${this.pw}%" else "NA"


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pm)
        parcel.writeString(pw)
        parcel.writeString(title)
        parcel.writeInt(chartDataList.size)
        for (temperature in chartDataList) {
            temperature.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BaseTemperature> {
        override fun createFromParcel(parcel: Parcel): BaseTemperature {
            val pm = parcel.readString()
            val pw = parcel.readString()
            val title = parcel.readString()
            val chartDataListSize = parcel.readInt()
            val chartDataList = MutableList(chartDataListSize) {
                // MutableList runs this block once per index in order, so each call consumes
                // exactly one entry from the parcel's current position.
                parcelableCreator<Temperature>().createFromParcel(parcel)
            }
            return BaseTemperature(pm, pw, title, chartDataList)
        }

        override fun newArray(size: Int): Array<BaseTemperature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseTemperature> = Creator()
    }

}
