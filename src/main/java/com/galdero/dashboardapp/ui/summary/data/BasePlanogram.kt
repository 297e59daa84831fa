/*
 * Wraps the pm and pw readings, kept as text, together with a title and a list of Planogram
 * entries, and derives numeric and percent forms of both readings. The object travels through
 * Android Parcels: writeToParcel writes the fields in one fixed order, and
 * Creator.createFromParcel must read them back in exactly that order.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import com.galdero.dashboardapp.network.model.telemetry.Planogram

data class BasePlanogram (
    val pm: String?,
    val pw : String?,
    val title: String?,
    val chartDataList: List<Planogram>
    ): Parcelable {

    val pmDouble : Double
        get() = if (this.pm != null && this.pm != "NA") (this.pm).toDouble() else 0.0

    val pwDouble : Double
        get() = if (this.pw != null && this.pw != "NA") (this.pw).toDouble() else 0.0

    /**
     * Appends a percent sign, so "42.5" becomes "42.5%", while null and "NA" both stay "NA".
     */
    val pmPercent: String
        get() = if (this.pm != null && this.pm != "NA") "${this.pm}%" else "NA"

    val pwPercent: String
        get() = if (this.pw != null && this.pw != "NA") "${this.pw}%" else "NA"



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pm)
        parcel.writeString(pw)
        parcel.writeString(title)
        // The size goes first so the reader knows how many entries to rebuild. The entries carry
        // no type tag, so the reader must call Planogram.CREATOR directly.
        parcel.writeInt(chartDataList.size)
        for (planogram in chartDataList) {
            planogram.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasePlanogram> {
        override fun createFromParcel(parcel: Parcel): BasePlanogram {
            val pm = parcel.readString()
            val pw = parcel.readString()
            val title = parcel.readString()
            val chartDataListSize = parcel.readInt()
            val chartDataList = MutableList(chartDataListSize) {
                Planogram.CREATOR.createFromParcel(parcel)
            }
            return BasePlanogram(pm, pw, title, chartDataList)
        }

        override fun newArray(size: Int): Array<BasePlanogram?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePlanogram> = Creator()
    }



}
