/*
 * Reads and writes LocalizationResponse as JSON with Moshi, using one shared adapter per value
 * type. fromJson gathers the six known keys into nullable locals and skips unknown keys. After the
 * object closes, it builds the response from the two required constructor fields. It then copies
 * over any inherited fields that were present. toJson always emits all six keys in a fixed order.
 */
package com.galdero.dashboardapp.network.model.localization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalizationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalizationResponse>() {
  /**
   * selectName returns a key's position in this list, so 0 is version through 5 is code.
   * Reordering the list would send values to the wrong branches unless the when is changed to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "fileUrl", "message",
      "error", "success", "code")

  /**
   * Shared by "version" and "code"; the trailing name only labels errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  /**
   * Shared by "fileUrl", "message" and "error".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocalizationResponse").append(')') }

  override fun fromJson(reader: JsonReader): LocalizationResponse {
    // Every local starts as null, which lets a missing key be told apart from a key that was read.
    var version: Int? = null
    var fileUrl: String? = null
    var message: String? = null
    var error: String? = null
    var success: Boolean? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A known key whose JSON value is null throws, even for the optional fields, instead of
        // storing null.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        1 -> fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUrl",
            "fileUrl", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        4 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        5 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only version and fileUrl are required: if either key never appeared, missingProperty throws
    // after the whole object has been consumed.
    return LocalizationResponse(
      version = version ?: throw Util.missingProperty("version", "version", reader),
      fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader)
    ).apply {
      // Absent keys leave the value the new object already holds. For {"version":3,"fileUrl":"a"},
      // message, error, success and code keep their defaults.
      this.message = message ?: this.message
      this.error = error ?: this.error
      this.success = success ?: this.success
      this.code = code ?: this.code
    }
  }

  /**
   * A null top-level value is refused here; writing null needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: LocalizationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are written even when they hold no value, so output may include keys that
    // the input lacked.
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("fileUrl")
    stringAdapter.toJson(writer, value_.fileUrl)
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
