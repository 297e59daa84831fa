/*
 * Converts between a JSON object with the keys "Id", "Hourly", "TemperatureCount", "DoorCount",
 * "LightCount" and "SerialNumber" and a Graph built from six nullable strings. Reading takes the
 * keys in whatever order they arrive. It maps each key to an index through the options table and
 * decodes its value with one shared string adapter. Writing emits the same six keys in a fixed
 * order. The options list and the index branches in fromJson must stay in step.
 */
package com.galdero.dashboardapp.network.model.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GraphJsonAdapter(moshi: Moshi): JsonAdapter<Graph>() {
    /**
     * The position of each name here is what selectName returns, so "Id" is 0 and "SerialNumber"
     * is 5; reordering this list without reordering the when branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options=JsonReader.Options.of("Id", "Hourly", "TemperatureCount", "DoorCount", "LightCount", "SerialNumber")

    /**
     * This one adapter instance decodes and encodes all six fields, not only the id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(Graph)": 20 + 1 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter")
        append('(')
        append(("Graph"))
        append(')')
    }

    /**
     * A key that never appears leaves its property null, and a key repeated in the object keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): Graph {
        var id: String?=null
        var hourly: String?=null
        var temperatureCount: String?=null
        var doorCount: String?=null
        var lightCount: String?=null
        var serialNumber: String?=null

        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {  // Unknown name, skip it.
                    // selectName leaves an unmatched name unconsumed, so it has to be skipped
                    // before its value is.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    id=nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    hourly=nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    temperatureCount=nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    doorCount=nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    lightCount=nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    serialNumber=nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The Graph is built only after endObject succeeds, so a malformed object throws from the
        // reader instead of yielding a partial result.
        return Graph(
            id=id,
            hourly=hourly,
            temperatureCount=temperatureCount,
            doorCount=doorCount,
            lightCount=lightCount,
            serialNumber=serialNumber
        )
    }

    /**
     * A null Graph is rejected rather than written as JSON null; callers that must write null wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Graph?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("Hourly")
        nullableStringAdapter.toJson(writer, value.hourly)
        writer.name("TemperatureCount")
        nullableStringAdapter.toJson(writer, value.temperatureCount)
        writer.name("DoorCount")
        nullableStringAdapter.toJson(writer, value.doorCount)
        writer.name("LightCount")
        nullableStringAdapter.toJson(writer, value.lightCount)
        writer.name("SerialNumber")
        nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.endObject()
    }
}
