/*
 * Converts OOS records to and from JSON by hand, using Moshi's streaming reader and writer.
 * fromJson walks an object key by key and matches each key against a fixed options table. It
 * decodes each value with a string or double adapter built once in the constructor, then builds an
 * OOS from the collected locals. toJson writes the same ten keys in a fixed order, so the key
 * spellings here must stay in step with the @Json names on OOS.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OOSJsonAdapter(moshi: Moshi) : JsonAdapter<OOS>() {

    /**
     * A key's position in this list is the index selectName returns. The when branches in fromJson
     * depend on this exact order, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Pm", "Pw", "PerDayPlanogramNotMatchAvgDataPer", "PurityDateTime",
        "Serialnumber", "OutName", "OutLetCode", "Latitude", "Longitude", "OOS"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pm")

    /**
     * javaObjectType asks for the boxed Double, so the adapter's type can carry null instead of a
     * primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "perDayPlanogramNotMatchAvgDataPer")

    override fun fromJson(reader: JsonReader): OOS {
        // Every local starts null, so a key missing from the JSON leaves that property null in the
        // result. A key that appears twice keeps its last value.
        var pm: String? = null
        var pw: String? = null
        var perDayPlanogramNotMatchAvgDataPer: Double? = null
        var purityDateTime: String? = null
        var serialnumber: String? = null
        var outName: String? = null
        var outLetCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var oos: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming a name it does not know. That is why the -1
            // branch skips both the name and its value before the loop continues.
            when (reader.selectName(options)) {
                0 -> pm = nullableStringAdapter.fromJson(reader)
                1 -> pw = nullableStringAdapter.fromJson(reader)
                2 -> perDayPlanogramNotMatchAvgDataPer = nullableDoubleAdapter.fromJson(reader)
                3 -> purityDateTime = nullableStringAdapter.fromJson(reader)
                4 -> serialnumber = nullableStringAdapter.fromJson(reader)
                5 -> outName = nullableStringAdapter.fromJson(reader)
                6 -> outLetCode = nullableStringAdapter.fromJson(reader)
                7 -> latitude = nullableDoubleAdapter.fromJson(reader)
                8 -> longitude = nullableDoubleAdapter.fromJson(reader)
                9 -> oos = nullableStringAdapter.fromJson(reader)
                -1 -> { /* unknown name, skip */ reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return OOS(
            pm = pm,
            pw = pw,
            perDayPlanogramNotMatchAvgDataPer = perDayPlanogramNotMatchAvgDataPer,
            purityDateTime = purityDateTime,
            serialnumber = serialnumber,
            outName = outName,
            outLetCode = outLetCode,
            latitude = latitude,
            longitude = longitude,
            oos = oos
        )
    }

    override fun toJson(writer: JsonWriter, value: OOS?) {
        // A null OOS is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every key is written even when its value is null. Whether a null entry actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("Pm");                                   nullableStringAdapter.toJson(writer, value.pm)
        writer.name("Pw");                                   nullableStringAdapter.toJson(writer, value.pw)
        writer.name("PerDayPlanogramNotMatchAvgDataPer");    nullableDoubleAdapter.toJson(writer, value.perDayPlanogramNotMatchAvgDataPer)
        writer.name("PurityDateTime");                       nullableStringAdapter.toJson(writer, value.purityDateTime)
        writer.name("Serialnumber");                         nullableStringAdapter.toJson(writer, value.serialnumber)
        writer.name("OutName");                              nullableStringAdapter.toJson(writer, value.outName)
        writer.name("OutLetCode");                           nullableStringAdapter.toJson(writer, value.outLetCode)
        writer.name("Latitude");                             nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("Longitude");                            nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("OOS");                               nullableStringAdapter.toJson(writer, value.oos)

        writer.endObject()
    }

    /**
     * This label only identifies the adapter when it is printed, such as in logs or error
     * messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OOS)"
}
