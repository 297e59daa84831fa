/*
 * Holds the seven telemetry tables of one response, each filled by Moshi from a JSON key Table
 * through Table6, and copies the whole set through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel work as a pair. For each list, in one fixed order, the writer puts a
 * size int and then each element's own parcel data, and the reader rebuilds the lists by consuming
 * that same sequence. The parcel carries no tags or type markers, so the two methods must stay in
 * step list by list.
 */
package com.galdero.dashboardapp.network.model.telemetry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "Table")
    val averageDoorSwingList: List<AverageDoorSwing>,
    @Json(name = "Table1")
    val lightOnList: List<LightOn>,
    @Json(name = "Table2")
    val temperatureList: List<Temperature>,
    @Json(name = "Table3")
    val fullnessList: List<Fullness>,
    @Json(name = "Table4")
    val purityList: List<Purity>,
    @Json(name = "Table5")
    val planogramList: List<Planogram>,
    @Json(name = "Table6")
    val oosList: List<OOS>
) : Parcelable {
    /**
     * Returns 0 because writeToParcel puts no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, two door-swing records and six empty lists write int 2, both records, then six
     * zeros; the reader sees 2 and reads two records, and each later 0 makes its repeat loop do
     * nothing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(averageDoorSwingList.size)
        averageDoorSwingList.forEach {
            // Each element writes itself into the shared parcel, so its type's creator must read
            // back exactly what it wrote, or every later list is read from the wrong position.
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(lightOnList.size)
        lightOnList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(temperatureList.size)
        temperatureList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(fullnessList.size)
        fullnessList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(purityList.size)
        purityList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(planogramList.size)
        planogramList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(oosList.size)
        oosList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android's
     * Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val averageDoorSwingList = mutableListOf<AverageDoorSwing>()
            // size is reused for every list, and each readInt must come just before its list, in
            // the order writeToParcel used.
            var size = parcel.readInt()
            repeat(size) {
                // This method reaches element creators three ways (parcelableCreator, the
                // companion, or an explicit CREATOR); each call must consume exactly the data that
                // element's writeToParcel produced.
                averageDoorSwingList.add(parcelableCreator<AverageDoorSwing>().createFromParcel(parcel))
            }
            val lightOnList = mutableListOf<LightOn>()
            size = parcel.readInt()
            repeat(size) {
                lightOnList.add(parcelableCreator<LightOn>().createFromParcel(parcel))
            }
            val temperatureList = mutableListOf<Temperature>()
            size = parcel.readInt()
            repeat(size) {
                temperatureList.add(parcelableCreator<Temperature>().createFromParcel(parcel))
            }
            val fullnessList = mutableListOf<Fullness>()
            size = parcel.readInt()
            repeat(size) {
                // Fullness's companion is its CREATOR, so this reads back the ten strings that
                // Fullness.writeToParcel wrote.
                fullnessList.add(Fullness.createFromParcel(parcel))
            }
            val purityList = mutableListOf<Purity>()
            size = parcel.readInt()
            repeat(size) {
                purityList.add(Purity.createFromParcel(parcel))
            }
            val planogramList = mutableListOf<Planogram>()
            size = parcel.readInt()
            repeat(size) {
                planogramList.add(Planogram.CREATOR.createFromParcel(parcel))
            }
            val oosList = mutableListOf<OOS>()
            size = parcel.readInt()
            repeat(size) {
                oosList.add(OOS.CREATOR.createFromParcel(parcel))
            }
            return Data(
                averageDoorSwingList,
                lightOnList,
                temperatureList,
                fullnessList,
                purityList,
                planogramList,
                oosList
            )
        }

        /**
         * Returns an all-null array of the requested length for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
