/*
 * Holds the planogram facing and compliance figures as strings, plus an optional asset purity id,
 * each read from the JSON key named by @Json. As a Parcelable, it writes its four strings in
 * declaration order, then a presence flag and the id. createFromParcel reads them back in exactly
 * that sequence.
 */
package com.galdero.dashboardapp.network.model.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("KotlinConstantConditions")
@JsonClass(generateAdapter = true)
data class PlanogramSummary(
    @Json(name = "UniqueFacings")
    val uniqueFacings: String?,
    @Json(name = "PlanogramFacings")
    val planogramFacings: String?,
    @Json(name = "PlanogramCompliance")
    val planogramCompliance: String?,
    @Json(name = "PlanogramCompliancePercentage")
    val planogramCompliancePercentage: String?,
    @Json(name = "AssetPurityId")
    val assetPurityId: Long?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(this@PlanogramSummary.uniqueFacings)
                writeString(this@PlanogramSummary.planogramFacings)
                writeString(this@PlanogramSummary.planogramCompliance)
                writeString(this@PlanogramSummary.planogramCompliancePercentage)
                // The flag lets a null id be told apart from any long: null writes 0, and an id of
                // 7 writes 1 then 7.
                if (this@PlanogramSummary.assetPurityId == null) writeInt(0) else {
                    writeInt(1)
                    writeLong(this@PlanogramSummary.assetPurityId)
                }
            }

    companion object CREATOR: Parcelable.Creator<PlanogramSummary> {
        override fun createFromParcel(parcel: Parcel): PlanogramSummary {
            // The reads must mirror writeToParcel's order; the readInt flag decides whether a long
            // follows.
            return PlanogramSummary(
                uniqueFacings=parcel.readString(),
                planogramFacings=parcel.readString(),
                planogramCompliance=parcel.readString(),
                planogramCompliancePercentage=parcel.readString(),
                assetPurityId=if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PlanogramSummary?> =arrayOfNulls(size)
    }
}
