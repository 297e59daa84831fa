/*
 * Holds the pm and pw readings as strings, a title and a list of Purity entries, and turns both
 * readings into a Double or a percent label. For parceling, writeToParcel emits pm, pw, title, the
 * list size and then each entry, and Creator.createFromParcel consumes them in the same sequence.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import com.galdero.dashboardapp.network.model.telemetry.Purity

data class BasePurity(
    val pm: String?,
    val pw : String?,
    val title: String?,
    val chartDataList: List<Purity>
    ): Parcelable {

    /**
     * Treats null and "NA" alike as 0.0. Other text is parsed, so "7" gives 7.0, and unparseable
     * text throws NumberFormatException.
     */
    val pmDouble: Double
        get() = if (this.pm != null && this.pm != "NA") (this.pm).toDouble() else 0.0

    val pwDouble: Double
        get() = if (this.pw != null && this.pw != "NA") (this.pw).toDouble() else 0.0

    val pmPercent: String
        get() = if (this.pm != null && this.pm != "NA") "${this.pm}%" else "NA"

    val pwPercent: String
        get() = if (this.pw != null && this.pw != "NA") "${this.pw}%" else "NA"


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pm)
        parcel.writeString(pw)
        parcel.writeString(title)
        // Writing the count before the entries lets createFromParcel size its list. Changing this
        // order or the element type breaks reading.
        parcel.writeInt(chartDataList.size)
        for (purity in chartDataList) {
            purity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasePurity> {
        override fun createFromParcel(parcel: Parcel): BasePurity {
            val pm = parcel.readString()
            val pw = parcel.readString()
            val title = parcel.readString()
            val chartDataListSize = parcel.readInt()
            val chartDataList = MutableList(chartDataListSize) {
                Purity.CREATOR.createFromParcel(parcel)
            }
            return BasePurity(pm, pw, title, chartDataList)
        }

        override fun newArray(size: Int): Array<BasePurity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePurity> = Creator()
    }


}
