/*
 * Converts LightOn objects to and from JSON objects with Moshi, using one shared nullable-string
 * adapter for every value. fromJson gathers the eleven fields, then calls the primary constructor
 * when "LightOn" was present, or a cached reflective default-argument constructor when it was
 * absent. toJson writes all eleven keys in one fixed order.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LightOnJsonAdapter(moshi: Moshi) : JsonAdapter<LightOn>() {

    /**
     * selectName returns a key's index in this list, so this order must stay in step with branches
     * 0 to 10 in fromJson; an unmatched key gives -1.
     */
    private val options = JsonReader.Options.of(
        "Pm",
        "Pw",
        "PerDayLightData",
        "SerialNumber",
        "EventDate",
        "LocationId",
        "OutName",
        "OutLetCode",
        "Latitude",
        "Longitude",
        "LightOn"
    )

    /**
     * A single adapter serves all eleven fields and accepts JSON null as well as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pm")

    @Volatile
    private var constructorRef: Constructor<LightOn>? = null

    override fun fromJson(reader: JsonReader): LightOn? {
        reader.beginObject()

        var pm: String? = null
        var pw: String? = null
        var perDayLightData: String? = null
        var serialNumber: String? = null
        var eventDate: String? = null
        var locationId: String? = null
        var outName: String? = null
        var outLetCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var lightOn: String? = null
        // Bit 0x400 stays set while "LightOn" is absent, so its default value is used
        var mask = -1

        // Keys may arrive in any order, a repeated key overwrites the earlier value, and fields
        // that never appear stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pm = nullableStringAdapter.fromJson(reader)
                1 -> pw = nullableStringAdapter.fromJson(reader)
                2 -> perDayLightData = nullableStringAdapter.fromJson(reader)
                3 -> serialNumber = nullableStringAdapter.fromJson(reader)
                4 -> eventDate = nullableStringAdapter.fromJson(reader)
                5 -> locationId = nullableStringAdapter.fromJson(reader)
                6 -> outName = nullableStringAdapter.fromJson(reader)
                7 -> outLetCode = nullableStringAdapter.fromJson(reader)
                8 -> latitude = nullableStringAdapter.fromJson(reader)
                9 -> longitude = nullableStringAdapter.fromJson(reader)
                10 -> {
                    lightOn = nullableStringAdapter.fromJson(reader)
                    // -1025 is -1 with bit 0x400 (1024) cleared. Example: {"LightOn": null} sets
                    // lightOn to null and clears the bit, so null is kept rather than replaced by
                    // "LightOn".
                    mask = -1025
                }
                -1 -> {
                    // An unknown key is skipped together with its value, however deeply nested
                    // that value is.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return if (mask == -1025) {
            LightOn(
                pm,
                pw,
                perDayLightData,
                serialNumber,
                eventDate,
                locationId,
                outName,
                outLetCode,
                latitude,
                longitude,
                lightOn
            )
        } else {
            // Example: {"Pm": "5"} leaves mask at -1, so this branch runs, and the set bit makes
            // Kotlin's default-argument constructor give lightOn = "LightOn".
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = LightOn::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // The last two arguments are the default-bit mask and the marker parameter, which is
            // passed as null.
            localConstructor!!.newInstance(
                pm, pw, perDayLightData, serialNumber, eventDate, locationId,
                outName, outLetCode, latitude, longitude, lightOn, mask, null
            )
        }
    }

    /**
     * Writes every key even when its value is null, and rejects a null LightOn instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LightOn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Pm"); nullableStringAdapter.toJson(writer, value.pm)
        writer.name("Pw"); nullableStringAdapter.toJson(writer, value.pw)
        writer.name("PerDayLightData"); nullableStringAdapter.toJson(writer, value.perDayLightData)
        writer.name("SerialNumber"); nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.name("EventDate"); nullableStringAdapter.toJson(writer, value.eventDate)
        writer.name("LocationId"); nullableStringAdapter.toJson(writer, value.locationId)
        writer.name("OutName"); nullableStringAdapter.toJson(writer, value.outName)
        writer.name("OutLetCode"); nullableStringAdapter.toJson(writer, value.outLetCode)
        writer.name("Latitude"); nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("Longitude"); nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("LightOn"); nullableStringAdapter.toJson(writer, value.lightOn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LightOn)"
}
