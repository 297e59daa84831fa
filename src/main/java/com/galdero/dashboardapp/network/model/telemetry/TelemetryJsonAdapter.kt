/*
 * Converts Telemetry objects to and from JSON objects with nine keys, passing each value to a
 * Moshi adapter obtained once from the Moshi instance in the constructor. fromJson collects each
 * recognised key into a local variable and skips unknown keys. It builds Telemetry from the five
 * nullable values, then assigns message, error, success and code only when they were present.
 * toJson writes all nine keys in a fixed order from the object's properties.
 */
package com.galdero.dashboardapp.network.model.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TelemetryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Telemetry>() {
  /**
   * Each name's position is the index selectName returns and the when branches in fromJson match
   * on, so index 5 is "message" and index 8 is "code"; reordering one side without the other swaps
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "info", "data", "combos", "moreInfo", "message", "error", "success",
      "code")

  /**
   * Shared by errors and moreInfo, which both accept any JSON value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "combos")

  /**
   * Shared by message and error; a JSON null read through it is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * Capacity 31 equals the built text's length: 21 characters for "GeneratedJsonAdapter(", 9 for
   * "Telemetry" and 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Telemetry").append(')') }

  override fun fromJson(reader: JsonReader): Telemetry {
    var errors: Any? = null
    var info: String? = null
    var data: Data? = null
    var combos: Map<String, Any?>? = null
    var moreInfo: Any? = null
    var message: String? = null
    var error: String? = null
    var success: Boolean? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = nullableAnyAdapter.fromJson(reader)
        1 -> info = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableDataAdapter.fromJson(reader)
        3 -> combos = nullableMapOfStringAnyAdapter.fromJson(reader)
        4 -> moreInfo = nullableAnyAdapter.fromJson(reader)
        // An explicit JSON null for message, error, success or code throws the exception from
        // Util.unexpectedNull naming the field, while a missing key just leaves the local null.
        5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        6 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        7 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        8 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the first five values go through the constructor; the other four are assigned
    // afterwards.
    return Telemetry(
        errors = errors,
        info = info,
        data = data,
        combos = combos,
        moreInfo = moreInfo
    ).apply {
      // A missing key keeps whatever value the Telemetry property already holds after construction
      // instead of overwriting it.
      this.message= message ?: this.message
      this.error= error ?: this.error
      this.success= success ?: this.success
      this.code= code ?: this.code
    }
  }

  /**
   * Emits all nine names in options order, handing each value to the same adapter used to read it.
   */
  override fun toJson(writer: JsonWriter, value_: Telemetry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableAnyAdapter.toJson(writer, value_.errors)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("combos")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.combos)
    writer.name("moreInfo")
    nullableAnyAdapter.toJson(writer, value_.moreInfo)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
