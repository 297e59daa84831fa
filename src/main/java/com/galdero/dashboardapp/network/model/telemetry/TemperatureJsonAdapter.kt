/*
 * Converts Temperature objects to and from JSON objects whose keys are capitalised, mapping each
 * key to its property through a fixed index table. fromJson reads string values with one shared
 * nullable String adapter and the three numeric values with one nullable Double adapter, skipping
 * unrecognised keys. Every property is nullable, so no key is required, and toJson writes all ten
 * keys back under the same names.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemperatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Temperature>() {
  /**
   * The order must match the when indexes in fromJson. For example, index 3, "EventDate", is
   * stored in eventDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Pm", "Pw",
      "PerDayTemperatureData", "EventDate", "Serialnumber", "OutName", "OutLetCode", "Latitude",
      "Longitude", "Temperature")

  /**
   * Shared by all seven String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pm")

  /**
   * javaObjectType asks for java.lang.Double rather than the primitive double, so the adapter can
   * yield null; it serves perDayTemperatureAvgData, latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "perDayTemperatureAvgData")

  /**
   * Capacity 33 is the text's length: 21 characters for "GeneratedJsonAdapter(", 11 for
   * "Temperature" and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Temperature").append(')') }

  override fun fromJson(reader: JsonReader): Temperature {
    // Each local starts null, so a key absent from the JSON and a key holding JSON null both end
    // up as a null property.
    var pm: String? = null
    var pw: String? = null
    var perDayTemperatureAvgData: Double? = null
    var eventDate: String? = null
    var serialnumber: String? = null
    var outName: String? = null
    var outLetCode: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var temperature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pm = nullableStringAdapter.fromJson(reader)
        1 -> pw = nullableStringAdapter.fromJson(reader)
        2 -> perDayTemperatureAvgData = nullableDoubleAdapter.fromJson(reader)
        3 -> eventDate = nullableStringAdapter.fromJson(reader)
        4 -> serialnumber = nullableStringAdapter.fromJson(reader)
        5 -> outName = nullableStringAdapter.fromJson(reader)
        6 -> outLetCode = nullableStringAdapter.fromJson(reader)
        7 -> latitude = nullableDoubleAdapter.fromJson(reader)
        8 -> longitude = nullableDoubleAdapter.fromJson(reader)
        9 -> temperature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No branch checks for null because every constructor parameter is nullable.
    return Temperature(
        pm = pm,
        pw = pw,
        perDayTemperatureAvgData = perDayTemperatureAvgData,
        eventDate = eventDate,
        serialnumber = serialnumber,
        outName = outName,
        outLetCode = outLetCode,
        latitude = latitude,
        longitude = longitude,
        temperature = temperature
    )
  }

  /**
   * Writes the keys in options order, so output read back through fromJson restores every
   * property.
   */
  override fun toJson(writer: JsonWriter, value_: Temperature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Pm")
    nullableStringAdapter.toJson(writer, value_.pm)
    writer.name("Pw")
    nullableStringAdapter.toJson(writer, value_.pw)
    writer.name("PerDayTemperatureData")
    nullableDoubleAdapter.toJson(writer, value_.perDayTemperatureAvgData)
    writer.name("EventDate")
    nullableStringAdapter.toJson(writer, value_.eventDate)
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
    writer.name("Temperature")
    nullableStringAdapter.toJson(writer, value_.temperature)
    writer.endObject()
  }
}
