/*
 * Holds one realogram entry, whose fields Moshi fills from the JSON keys named in @Json through a
 * generated adapter. It implements Parcelable by hand, so writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Each nullable Long travels as a
 * presence flag followed by its value.
 */
package com.galdero.dashboardapp.network.model.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("KotlinConstantConditions")
@JsonClass(generateAdapter = true)
data class Realogram(
    @Json(name = "ProductName")
    val productName: String?,
    @Json(name = "ImageId")
    val imageId: Long?,
    @Json(name = "Shelf")
    val shelf: Long?,
    @Json(name = "Position")
    val position: Long?,
    @Json(name = "SKUId")
    val skuid: String?,
    @Json(name = "Image1")
    val image1: String?,
    @Json(name = "Image2")
    val image2: String?,
    @Json(name = "ProductUrl")
    val productUrl: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(this@Realogram.productName)
                // A nullable Long goes out as an int flag, 0 for null and 1 followed by the value.
                // For example, shelf = 3 writes 1 then 3L, while shelf = null writes only 0.
                if (this@Realogram.imageId == null) writeInt(0) else {
                    writeInt(1)
                    writeLong(this@Realogram.imageId)
                }
                if (this@Realogram.shelf == null) writeInt(0) else {
                    writeInt(1)
                    writeLong(this@Realogram.shelf)
                }
                if (this@Realogram.position == null) writeInt(0) else {
                    writeInt(1)
                    writeLong(this@Realogram.position)
                }
                writeString(this@Realogram.skuid)
                writeString(this@Realogram.image1)
                writeString(this@Realogram.image2)
                writeString(this@Realogram.productUrl)
            }

    /**
     * Named CREATOR so that Android finds it as the class's static CREATOR field when it rebuilds
     * a Realogram from a Parcel.
     */
    companion object CREATOR: Parcelable.Creator<Realogram> {
        override fun createFromParcel(parcel: Parcel): Realogram {
            // Reads the fields in the order writeToParcel wrote them, checking each flag before
            // its Long. Reordering either side shifts every later read.
            return Realogram(
                productName=parcel.readString(),
                imageId=if (parcel.readInt() == 0) null else parcel.readLong(),
                shelf=if (parcel.readInt() == 0) null else parcel.readLong(),
                position=if (parcel.readInt() == 0) null else parcel.readLong(),
                skuid=parcel.readString(),
                image1=parcel.readString(),
                image2=parcel.readString(),
                productUrl=parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Realogram?> =arrayOfNulls(size)
    }
}
