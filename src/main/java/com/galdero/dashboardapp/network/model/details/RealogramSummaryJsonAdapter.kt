/*
 * Converts RealogramSummary to and from a JSON object by matching the keys in options to
 * constructor parameters. fromJson fills nine local variables while it scans the object and builds
 * the instance at the end. toJson writes the same nine keys in a fixed order. Two shared delegate
 * adapters, one for boxed Long and one for boxed Double, handle every value.
 */
package com.galdero.dashboardapp.network.model.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RealogramSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<RealogramSummary>() {

    /**
     * Order matters: selectName returns a position in this list, and the when in fromJson maps 0
     * to 8 onto fields in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RealogramSKU",
            "RealogramAllFacings", "ownFacings", "ForeignFacings", "EmptyFacings", "OwnSpace",
            "ForeignSpace", "EmptySpace", "AssetPurityId")

    /**
     * One adapter serves all six Long fields. The boxed Java type can hold null, and the last
     * argument is a field name Moshi may use in its messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "realogramSku")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "ownSpace")

    /**
     * The capacity of 38 is the exact length of "GeneratedJsonAdapter(RealogramSummary)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RealogramSummary").append(')') 
    }

    override fun fromJson(reader: JsonReader): RealogramSummary {
        var realogramSku: Long? = null
        var realogramAllFacings: Long? = null
        var ownFacings: Long? = null
        var foreignFacings: Long? = null
        var emptyFacings: Long? = null
        var ownSpace: Double? = null
        var foreignSpace: Double? = null
        var emptySpace: Double? = null
        var assetPurityId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen leaves its field
            // null. For {"RealogramSKU":12,"Extra":1}, index 0 sets realogramSku to 12, "Extra"
            // gives -1 and is skipped, and the other eight fields stay null.
            when (reader.selectName(options)) {
                0 -> realogramSku = nullableLongAdapter.fromJson(reader)
                1 -> realogramAllFacings = nullableLongAdapter.fromJson(reader)
                2 -> ownFacings = nullableLongAdapter.fromJson(reader)
                3 -> foreignFacings = nullableLongAdapter.fromJson(reader)
                4 -> emptyFacings = nullableLongAdapter.fromJson(reader)
                5 -> ownSpace = nullableDoubleAdapter.fromJson(reader)
                6 -> foreignSpace = nullableDoubleAdapter.fromJson(reader)
                7 -> emptySpace = nullableDoubleAdapter.fromJson(reader)
                8 -> assetPurityId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter is nullable, so no missing-field check is needed before construction.
        return RealogramSummary(
                realogramSku = realogramSku,
                realogramAllFacings = realogramAllFacings,
                ownFacings = ownFacings,
                foreignFacings = foreignFacings,
                emptyFacings = emptyFacings,
                ownSpace = ownSpace,
                foreignSpace = foreignSpace,
                emptySpace = emptySpace,
                assetPurityId = assetPurityId
        )
    }

    override fun toJson(writer: JsonWriter, value_: RealogramSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written with the same spellings that options reads, so fromJson maps this
        // output back to the same fields.
        writer.beginObject()
        writer.name("RealogramSKU")
        nullableLongAdapter.toJson(writer, value_.realogramSku)
        writer.name("RealogramAllFacings")
        nullableLongAdapter.toJson(writer, value_.realogramAllFacings)
        writer.name("ownFacings")
        nullableLongAdapter.toJson(writer, value_.ownFacings)
        writer.name("ForeignFacings")
        nullableLongAdapter.toJson(writer, value_.foreignFacings)
        writer.name("EmptyFacings")
        nullableLongAdapter.toJson(writer, value_.emptyFacings)
        writer.name("OwnSpace")
        nullableDoubleAdapter.toJson(writer, value_.ownSpace)
        writer.name("ForeignSpace")
        nullableDoubleAdapter.toJson(writer, value_.foreignSpace)
        writer.name("EmptySpace")
        nullableDoubleAdapter.toJson(writer, value_.emptySpace)
        writer.name("AssetPurityId")
        nullableLongAdapter.toJson(writer, value_.assetPurityId)
        writer.endObject()
    }
}
