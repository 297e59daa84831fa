/*
 * Converts between JSON objects and AverageDoorSwing values using Moshi. fromJson reads one
 * object, matching its keys against a fixed name table and decoding each value with one of three
 * shared nullable adapters chosen by type. Keys that are absent leave their field null, and
 * unrecognised keys are skipped. toJson writes the same eleven keys back in table order. No state
 * changes after construction.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AverageDoorSwingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AverageDoorSwing>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering this list
   * means changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Pm",
      "Pw", "PerDayDoorAvgData", "SerialNumber", "EventDate", "LocationId",
      "OutName", "OutLetCode", "Latitude", "Longitude", "AverageDoorSwing")

  /**
   * One adapter serves all seven String fields; the last argument is only a property name for
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pm")

  /**
   * javaObjectType asks for boxed Long rather than primitive long, so the adapter can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "perDayDoorAvgData")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * The capacity of 38 is exactly the length of the result: 21 characters for the prefix, 16 for
   * the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AverageDoorSwing").append(')')
  }

  override fun fromJson(reader: JsonReader): AverageDoorSwing {
    reader.beginObject()
    var pm: String? = null
    var pw: String? = null
    var perDayDoorAvgData: Long? = null
    var serialNumber: String? = null
    var eventDate: String? = null
    var locationId: Long? = null
    var outName: String? = null
    var outLetCode: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var averageDoorSwing: String? = null
    while (reader.hasNext()) {
      // For example, a "Latitude" key matches entry 8 and goes through the Double adapter. If a
      // key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> pm = nullableStringAdapter.fromJson(reader)
        1 -> pw = nullableStringAdapter.fromJson(reader)
        2 -> perDayDoorAvgData = nullableLongAdapter.fromJson(reader)
        3 -> serialNumber = nullableStringAdapter.fromJson(reader)
        4 -> eventDate = nullableStringAdapter.fromJson(reader)
        5 -> locationId = nullableLongAdapter.fromJson(reader)
        6 -> outName = nullableStringAdapter.fromJson(reader)
        7 -> outLetCode = nullableStringAdapter.fromJson(reader)
        8 -> latitude = nullableDoubleAdapter.fromJson(reader)
        9 -> longitude = nullableDoubleAdapter.fromJson(reader)
        10 -> averageDoorSwing = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AverageDoorSwing(
      pm = pm,
      pw = pw,
      perDayDoorAvgData = perDayDoorAvgData,
      serialNumber = serialNumber,
      eventDate = eventDate,
      locationId = locationId,
      outName = outName,
      outLetCode = outLetCode,
      latitude = latitude,
      longitude = longitude,
      averageDoorSwing = averageDoorSwing,
    )
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AverageDoorSwing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Pm")
    nullableStringAdapter.toJson(writer, value_.pm)
    writer.name("Pw")
    nullableStringAdapter.toJson(writer, value_.pw)
    writer.name("PerDayDoorAvgData")
    nullableLongAdapter.toJson(writer, value_.perDayDoorAvgData)
    writer.name("SerialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("EventDate")
    nullableStringAdapter.toJson(writer, value_.eventDate)
    writer.name("LocationId")
    nullableLongAdapter.toJson(writer, value_.locationId)
    writer.name("OutName")
    nullableStringAdapter.toJson(writer, value_.outName)
    writer.name("OutLetCode")
    nullableStringAdapter.toJson(writer, value_.outLetCode)
    writer.name("Latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("Longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("AverageDoorSwing")
    nullableStringAdapter.toJson(writer, value_.averageDoorSwing)
    writer.endObject()
  }
}
