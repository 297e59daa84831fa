/*
 * Holds the six lists of one details response, which Moshi fills from the JSON keys named in the
 * annotations. The class also implements Parcelable by hand. writeToParcel stores the lists in
 * declaration order, each as its size followed by its elements. The Parcel constructor reads them
 * back in that same order. Each count tells it how many elements to pull before moving to the next
 * list. An empty list writes a single 0 and reads back as an empty list.
 */
package com.galdero.dashboardapp.network.model.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "Details") val details: List<Detail>,
    @Json(name = "Graph") val graph: List<Graph>,
    @Json(name = "Realogram") val realogram: List<Realogram>,
    @Json(name = "Planogram") val planogram: List<Planogram>,
    @Json(name = "RealogramSummary") val realogramSummary: List<RealogramSummary>,
    @Json(name = "PlanogramSummary") val planogramSummary: List<PlanogramSummary>,
) : Parcelable {
    // Each list is stored as its size followed by the elements, without per-element null markers.
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Detail.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Graph.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Realogram.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Planogram.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<RealogramSummary>().createFromParcel(parcel) },
        List(parcel.readInt()) { PlanogramSummary.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The six blocks must stay in the same order as the constructor's reads, since the Parcel has
     * no keys and a swapped pair would feed one type's bytes to another's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(details.size)
        for (detail in details) {
            detail.writeToParcel(parcel, flags)
        }
        parcel.writeInt(graph.size)
        for (item in graph) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(realogram.size)
        for (item in realogram) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(planogram.size)
        for (item in planogram) {
            item.writeToParcel(parcel, flags)
        }
        // The reading side gets this type's creator through parcelableCreator rather than a
        // CREATOR field, but it still expects exactly the bytes this writeToParcel call produces.
        parcel.writeInt(realogramSummary.size)
        for (summary in realogramSummary) {
            summary.writeToParcel(parcel, flags)
        }
        parcel.writeInt(planogramSummary.size)
        for (summary in planogramSummary) {
            summary.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild a Data from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
