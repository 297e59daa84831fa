/*
 * Converts between a JSON object and a Planogram through eight keys, "ProductName" through
 * "ProductUrl". String fields share one adapter, and the three numeric fields share a second
 * adapter for nullable Longs. fromJson matches keys by index in any order and skips unknown ones.
 * It then builds the Planogram from whatever was found. toJson writes every key in a fixed order,
 * null values included. The options list, the when branches and the Planogram constructor must
 * name the same fields.
 */
package com.galdero.dashboardapp.network.model.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanogramJsonAdapter(moshi: Moshi): JsonAdapter<Planogram>() {
    /**
     * The index of each name is what selectName returns: "ProductName" is 0, "Shelf" is 2,
     * "ProductUrl" is 7.
     */
    private val options: JsonReader.Options=JsonReader.Options.of("ProductName", "ImageId", "Shelf", "Position", "SKUId", "Image1", "Image2", "ProductUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productName")

    /**
     * javaObjectType asks for the boxed Long type, so this adapter can hand back null, which the
     * primitive long type could not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "imageId")

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(Planogram)": 20 + 1 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter")
        append('(')
        append(("Planogram"))
        append(')')
    }

    /**
     * Keys that are missing leave their property null, and a repeated key keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): Planogram {
        var productName: String?=null
        var imageId: Long?=null
        var shelf: Long?=null
        var position: Long?=null
        var skuid: String?=null
        var image1: String?=null
        var image2: String?=null
        var productUrl: String?=null

        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {  // Unknown name, skip it.
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    productName=nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // "Shelf" and "Position" go through the same Long adapter as "ImageId", so all
                    // three must hold integral JSON numbers or null.
                    imageId=nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    shelf=nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    position=nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    skuid=nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    image1=nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    image2=nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    productUrl=nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The Planogram is built only after endObject returns, so a truncated object throws
        // instead of producing a partly filled result.
        return Planogram(
            productName=productName,
            imageId=imageId,
            shelf=shelf,
            position=position,
            skuid=skuid,
            image1=image1,
            image2=image2,
            productUrl=productUrl
        )
    }

    /**
     * A null Planogram throws rather than being written as JSON null; wrapping this adapter with
     * nullSafe() handles null values.
     */
    override fun toJson(writer: JsonWriter, value: Planogram?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProductName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("ImageId")
        nullableLongAdapter.toJson(writer, value.imageId)
        writer.name("Shelf")
        nullableLongAdapter.toJson(writer, value.shelf)
        writer.name("Position")
        nullableLongAdapter.toJson(writer, value.position)
        writer.name("SKUId")
        nullableStringAdapter.toJson(writer, value.skuid)
        writer.name("Image1")
        nullableStringAdapter.toJson(writer, value.image1)
        writer.name("Image2")
        nullableStringAdapter.toJson(writer, value.image2)
        writer.name("ProductUrl")
        nullableStringAdapter.toJson(writer, value.productUrl)
        writer.endObject()
    }
}
