/*
 * Carries pm, pw and title as nullable strings plus a list of LightOn chart points, and passes
 * them through a Parcel. The getters convert pm and pw into numbers for charts or percent labels,
 * with null and "NA" both treated as missing. Reading and writing follow the same order: three
 * strings, the list size, then each item in sequence.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.galdero.dashboardapp.network.model.telemetry.LightOn

data class BaseLightOn(
    val pm: String?,
    val pw: String?,
    val title: String?,
    val chartDataList: List<LightOn>
):Parcelable {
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
     * The raw text gets a trailing "%", so "7" becomes "7%". Null or "NA" yields "NA".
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
            val list = ArrayList<LightOn>(size)
            for (i in 0 until size) {
                // parcelableCreator resolves the CREATOR of LightOn, which has to be Parcelable.
                // Each call consumes exactly one item written by item.writeToParcel.
                list.add(parcelableCreator<LightOn>().createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pm)
        parcel.writeString(pw)
        parcel.writeString(title)
        parcel.writeInt(chartDataList.size)
        for (item in chartDataList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseLightOn> {
        override fun createFromParcel(parcel: Parcel): BaseLightOn {
            return BaseLightOn(parcel)
        }

        override fun newArray(size: Int): Array<BaseLightOn?> {
            return arrayOfNulls(size)
        }
    }


}
