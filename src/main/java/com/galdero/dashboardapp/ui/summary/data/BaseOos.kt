/*
 * Carries pm, pw and title as nullable strings plus a list of OOS chart points, and passes them
 * through a Parcel. The getters turn pm and pw into numbers or percent labels, treating null and
 * the literal "NA" alike as missing. The Parcel constructor mirrors writeToParcel: three strings,
 * a count, then that many OOS items.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import com.galdero.dashboardapp.network.model.telemetry.OOS

data class BaseOos(
    val pm: String?,
    val pw: String?,
    val title:String?,
    val chartDataList:List<OOS>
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
      * Appends "%" to the raw text, so "3.5" becomes "3.5%". Null or "NA" returns "NA".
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
            val list = ArrayList<OOS>(size)
            for (i in 0 until size) {
                // Items are read with OOS.CREATOR directly, which matches the plain
                // item.writeToParcel calls below that write no class name.
                list.add(OOS.CREATOR.createFromParcel(parcel))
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

    companion object CREATOR : Parcelable.Creator<BaseOos> {
        override fun createFromParcel(parcel: Parcel): BaseOos {
            return BaseOos(parcel)
        }

        override fun newArray(size: Int): Array<BaseOos?> {
            return arrayOfNulls(size)
        }
    }


}
