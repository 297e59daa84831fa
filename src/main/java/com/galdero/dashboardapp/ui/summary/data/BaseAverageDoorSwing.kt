/*
 * Carries pm, pw and title as nullable strings plus a list of AverageDoorSwing chart points, and
 * passes them through a Parcel. The getters turn pm and pw into numbers or percent labels,
 * treating null and the literal "NA" alike as missing. The Parcel constructor reads fields in the
 * order writeToParcel writes them: three strings, the list size, then each item.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.galdero.dashboardapp.network.model.telemetry.AverageDoorSwing

data class BaseAverageDoorSwing(
    val pm: String?,
    val pw: String?,
    val title: String?,
    val chartDataList: List<AverageDoorSwing>
): Parcelable {
    fun getPmDouble(): Double {
        return if (pm != null) {
            if (pm == "NA") {
                0.0
            } else {
                pm.toDouble()
            }
        } else {
            0.0
        }
    }

    fun getPwDouble(): Double {
        return if (pw != null) {
            if (pw == "NA") {
                0.0
            } else {
                pw.toDouble()
            }
        } else {
            0.0
        }
    }

    /**
     * Appends a percent sign without reformatting, so "12.5" becomes "12.5%", while null or "NA"
     * stays "NA".
     */
    fun getPmPercent(): String {
        return if (pm != null) {
            if (pm == "NA") {
                "NA"
            } else {
                "$pm%"
            }
        } else {
            "NA"
        }
    }

    fun getPwPercent(): String {
        return if (pw != null) {
            if (pw == "NA") {
                "NA"
            } else {
                "$pw%"
            }
        } else {
            "NA"
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        kotlin.run {
            // List is stored as a size followed by the items, without per-item markers
            val size = parcel.readInt()
            val list = ArrayList<AverageDoorSwing>(size)
            for (i in 0 until size) {
                // parcelableCreator looks up the CREATOR of AverageDoorSwing, which must be
                // Parcelable. Each call reads one item from the current parcel position.
                list.add(parcelableCreator<AverageDoorSwing>().createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pm)
        parcel.writeString(pw)
        parcel.writeString(title)
        // This count tells the constructor how many items to read back. If it differs from the
        // items written, every later read is shifted.
        parcel.writeInt(chartDataList.size)
        for (item in chartDataList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseAverageDoorSwing> {
        override fun createFromParcel(parcel: Parcel): BaseAverageDoorSwing {
            return BaseAverageDoorSwing(parcel)
        }

        override fun newArray(size: Int): Array<BaseAverageDoorSwing?> {
            return arrayOfNulls(size)
        }
    }
}
