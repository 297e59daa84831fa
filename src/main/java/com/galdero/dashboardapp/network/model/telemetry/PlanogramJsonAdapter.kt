/*
 * Converts between a JSON object and a Planogram by matching each key against a fixed name list,
 * decoding its value with one of two shared adapters, and building the Planogram only after the
 * whole object has been read. Writing emits the same ten keys in the same order through the same
 * adapters, so what toJson writes, fromJson can read back. All fields are read-only, so no state
 * carries over between calls.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanogramJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Planogram>() {
    /**
     * The position of each name in this list is the index selectName returns, so the branch
     * numbers in fromJson depend on this exact order. A new key needs a matching branch, and the
     * spelling, case included, must match the names written in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Pm", "Pw", "PerDayPlanogramAvgData",
        "PurityDateTime", "Serialnumber", "OutName", "OutLetCode", "Latitude", "Longitude",
        "Planogram")

    /**
     * Every string key uses this one adapter, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pm")

    /**
     * Used by the three numeric keys: PerDayPlanogramAvgData, Latitude and Longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
        emptySet(), "perDayPlanogramAvgData")

    override fun toString(): String = "GeneratedJsonAdapter(Planogram)"

    override fun fromJson(reader: JsonReader): Planogram? {
        reader.beginObject()
        var pm: String? = null
        var pw: String? = null
        var perDayPlanogramAvgData: Double? = null
        var purityDateTime: String? = null
        var serialnumber: String? = null
        var outName: String? = null
        var outLetCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var planogram: String? = null
        // Keys may arrive in any order. A key that repeats overwrites its earlier value, and a key
        // that never appears leaves its field null, so an empty object {} gives a Planogram with
        // every field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pm = nullableStringAdapter.fromJson(reader)
                1 -> pw = nullableStringAdapter.fromJson(reader)
                2 -> perDayPlanogramAvgData = nullableDoubleAdapter.fromJson(reader)
                3 -> purityDateTime = nullableStringAdapter.fromJson(reader)
                4 -> serialnumber = nullableStringAdapter.fromJson(reader)
                5 -> outName = nullableStringAdapter.fromJson(reader)
                6 -> outLetCode = nullableStringAdapter.fromJson(reader)
                7 -> latitude = nullableDoubleAdapter.fromJson(reader)
                8 -> longitude = nullableDoubleAdapter.fromJson(reader)
                9 -> planogram = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader continues after this object.
        reader.endObject()
        return Planogram(
            pm = pm,
            pw = pw,
            perDayPlanogramAvgData = perDayPlanogramAvgData,
            purityDateTime = purityDateTime,
            serialnumber = serialnumber,
            outName = outName,
            outLetCode = outLetCode,
            latitude = latitude,
            longitude = longitude,
            planogram = planogram
        )
    }

    override fun toJson(writer: JsonWriter, value_: Planogram?) {
        // A null Planogram is rejected here rather than written as JSON null; wrapping the adapter
        // with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Pm")
        nullableStringAdapter.toJson(writer, value_.pm)
        writer.name("Pw")
        nullableStringAdapter.toJson(writer, value_.pw)
        writer.name("PerDayPlanogramAvgData")
        nullableDoubleAdapter.toJson(writer, value_.perDayPlanogramAvgData)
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
        writer.name("Planogram")
        nullableStringAdapter.toJson(writer, value_.planogram)
        writer.endObject()
    }
}
