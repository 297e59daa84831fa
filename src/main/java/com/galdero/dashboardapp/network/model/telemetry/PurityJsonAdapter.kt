/*
 * Converts between a JSON object and a Purity by mapping each key to an index, decoding its value
 * with a shared string or double adapter, and building the object only after the closing brace is
 * read. Writing goes the other way and emits the ten keys in list order through the same adapters,
 * so output from toJson reads back through fromJson.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Purity>() {
    /**
     * selectName returns the position of a key in this list, so the branch numbers in fromJson
     * follow this order; a result of -1 means the key is not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Pm", "Pw", "PerDayPurityAvgData",
        "PurityDateTime", "Serialnumber", "OutName", "OutLetCode", "Latitude", "Longitude", "Purity")

    /**
     * Used for eight keys, including PerDayPurityAvgData, which is text in this class.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pm")

    /**
     * Used only for Latitude and Longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
        emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(Purity)"

    override fun fromJson(reader: JsonReader): Purity? {
        // beginObject fails unless the next token opens an object, so an array or a bare value
        // where a Purity is expected raises an error here.
        reader.beginObject()
        var pm: String? = null
        var pw: String? = null
        var perDayPurityAvgData: String? = null
        var purityDateTime: String? = null
        var serialnumber: String? = null
        var outName: String? = null
        var outLetCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var purity: String? = null
        // Fields start as null and stay null when their key is missing, so an empty object {}
        // gives a Purity with every field null. If a key repeats, its last value is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pm = nullableStringAdapter.fromJson(reader)
                1 -> pw = nullableStringAdapter.fromJson(reader)
                2 -> perDayPurityAvgData = nullableStringAdapter.fromJson(reader)
                3 -> purityDateTime = nullableStringAdapter.fromJson(reader)
                4 -> serialnumber = nullableStringAdapter.fromJson(reader)
                5 -> outName = nullableStringAdapter.fromJson(reader)
                6 -> outLetCode = nullableStringAdapter.fromJson(reader)
                7 -> latitude = nullableDoubleAdapter.fromJson(reader)
                8 -> longitude = nullableDoubleAdapter.fromJson(reader)
                9 -> purity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is positioned after this object for
        // whatever encloses it.
        reader.endObject()
        return Purity(
            pm = pm,
            pw = pw,
            perDayPurityAvgData = perDayPurityAvgData,
            purityDateTime = purityDateTime,
            serialnumber = serialnumber,
            outName = outName,
            outLetCode = outLetCode,
            latitude = latitude,
            longitude = longitude,
            purity = purity
        )
    }

    override fun toJson(writer: JsonWriter, value_: Purity?) {
        // A null Purity is rejected here; writing JSON null needs the adapter to be wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Pm")
        nullableStringAdapter.toJson(writer, value_.pm)
        writer.name("Pw")
        nullableStringAdapter.toJson(writer, value_.pw)
        writer.name("PerDayPurityAvgData")
        nullableStringAdapter.toJson(writer, value_.perDayPurityAvgData)
        writer.name("PurityDateTime")
        nullableStringAdapter.toJson(writer, value_.purityDateTime)
        writer.name("Serialnumber")
        nullableStringAdapter.toJson(writer, value_.serialnumber)
        writer.name("OutName")
        nullableStringAdapter.toJson(writer, value_.outName)
        writer.name("OutLetCode")
        nullableStringAdapter.toJson(writer, value_.outLetCode)
        writer.name("Latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("Longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("Purity")
        nullableStringAdapter.toJson(writer, value_.purity)
        writer.endObject()
    }
}
