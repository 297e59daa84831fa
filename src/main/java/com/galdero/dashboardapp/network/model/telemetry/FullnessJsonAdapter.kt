/*
 * Converts Fullness to and from JSON with Moshi, mapping each PascalCase JSON key to one property.
 * fromJson reads the object once, matches each key against the options table by index, and keeps
 * each value in a local. It skips unknown keys and passes the locals to the constructor once the
 * object closes. toJson writes all ten keys in a fixed order through the same string adapter. Both
 * methods share only the options table and that adapter, which are built once per adapter instance
 * from the Moshi given to the constructor.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FullnessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Fullness>() {

    /**
     * Index order here is the contract for the when branches in fromJson: 0 is Pm and 9 is
     * Fullness, so inserting a name shifts every later branch. Names must match the JSON exactly,
     * letter case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Pm", "Pw",
        "PerDayFullnessAvgData", "PurityDateTime", "Serialnumber", "OutName", "OutLetCode",
        "Latitude", "Longitude", "Fullness")

    /**
     * One adapter serves all ten properties because each is String?. "pm" is only the field name
     * passed to Moshi's lookup, and the same adapter reads and writes every field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pm")

    /**
     * Only labels the adapter, for example in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Fullness)"
    }

    /**
     * Keys may arrive in any order, and a duplicate key overwrites the earlier value. A key
     * missing from the JSON leaves its property null, so an empty object {} yields a Fullness with
     * all ten fields null.
     */
    override fun fromJson(reader: JsonReader): Fullness {
        var pm: String? = null
        var pw: String? = null
        var perDayFullnessAvgData: String? = null
        var purityDateTime: String? = null
        var serialnumber: String? = null
        var outName: String? = null
        var outLetCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var fullness: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index in options. For an unknown
            // name it returns -1 without consuming it, which is why only that branch calls
            // skipName.
            when (reader.selectName(options)) {
                0 -> pm = nullableStringAdapter.fromJson(reader)

                1 -> pw = nullableStringAdapter.fromJson(reader)

                2 -> perDayFullnessAvgData = nullableStringAdapter.fromJson(reader)

                3 -> purityDateTime = nullableStringAdapter.fromJson(reader)

                4 -> serialnumber = nullableStringAdapter.fromJson(reader)

                5 -> outName = nullableStringAdapter.fromJson(reader)

                6 -> outLetCode = nullableStringAdapter.fromJson(reader)

                7 -> latitude = nullableStringAdapter.fromJson(reader)

                8 -> longitude = nullableStringAdapter.fromJson(reader)

                9 -> fullness = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader sits after this object, ready for whatever
        // encloses it, such as the next element of an array.
        reader.endObject()
        return Fullness(
            pm = pm,
            pw = pw,
            perDayFullnessAvgData = perDayFullnessAvgData,
            purityDateTime = purityDateTime,
            serialnumber = serialnumber,
            outName = outName,
            outLetCode = outLetCode,
            latitude = latitude,
            longitude = longitude,
            fullness = fullness,

        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that may pass null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Fullness?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named before its value, null included, in the same order as options.
        writer.beginObject()
        writer.name("Pm")
        nullableStringAdapter.toJson(writer, value_.pm)

        writer.name("Pw")
        nullableStringAdapter.toJson(writer, value_.pw)

        writer.name("PerDayFullnessAvgData")
        nullableStringAdapter.toJson(writer, value_.perDayFullnessAvgData)

        writer.name("PurityDateTime")
        nullableStringAdapter.toJson(writer, value_.purityDateTime)

        writer.name("Serialnumber")
        nullableStringAdapter.toJson(writer, value_.serialnumber)

        writer.name("OutName")
        nullableStringAdapter.toJson(writer, value_.outName)

        writer.name("OutLetCode")
        nullableStringAdapter.toJson(writer, value_.outLetCode)

        writer.name("Latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)

        writer.name("Longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)

        writer.name("Fullness")
        nullableStringAdapter.toJson(writer, value_.fullness)
        writer.endObject()
    }
}
