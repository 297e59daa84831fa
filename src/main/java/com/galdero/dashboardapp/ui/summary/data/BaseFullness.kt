/*
 * Holds pm, pw and title as non-null strings plus a Fullness chart list, and flattens them into a
 * Parcel. Because null cannot occur, only the literal "NA" counts as missing, and the getters map
 * it to 0.0 or "NA". The Parcel constructor reads the fields back in the order writeToParcel
 * writes them.
 */
package com.galdero.dashboardapp.ui.summary.data

import android.os.Parcel
import android.os.Parcelable
import com.galdero.dashboardapp.network.model.telemetry.Fullness

data class BaseFullness(
    val pm : String,
    val pw : String,
    val title : String,
    val chartDataList:  List<Fullness>
):Parcelable{
    fun getPmDouble(): Double {
        return if (pm != "NA") {
            pm.toDouble()
        } else {
            0.0
        }
    }

    fun getPwDouble(): Double {
        return if (pw != "NA") {
            pw.toDouble()
        } else {
            0.0
        }
    }

    fun getPmPercent(): String {
        return if (pm != "NA") {
            "$pm%"
        } else {
            "NA"
        }
    }

    fun getPwPercent(): String {
        return if (pw != "NA") {
            "$pw%"
        } else {
            "NA"
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        kotlin.run {
            // List is stored as a size followed by the items, without per-item markers
            val size = parcel.readInt()
            val list = ArrayList<Fullness>(size)
            for (i in 0 until size) {
                // Items are read with Fullness.CREATOR, matching the plain item.writeToParcel
                // calls, which write no class name.
                list.add(Fullness.CREATOR.createFromParcel(parcel))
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

    companion object CREATOR : Parcelable.Creator<BaseFullness> {
        override fun createFromParcel(parcel: Parcel): BaseFullness {
            return BaseFullness(parcel)
        }

        override fun newArray(size: Int): Array<BaseFullness?> {
            return arrayOfNulls(size)
        }
    }

}
