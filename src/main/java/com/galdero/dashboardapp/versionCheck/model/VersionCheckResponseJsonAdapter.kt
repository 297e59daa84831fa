/*
 * Converts VersionCheckResponse to and from JSON with Moshi. fromJson matches each key by its
 * position in options and keeps the values in locals. It then builds the object with the primary
 * constructor when apiVersionResponse was present. Otherwise it uses the reflective defaults
 * constructor, cached in constructorRef. Finally it copies any inherited fields it read onto the
 * new instance. toJson writes all seven fields in a fixed order.
 */
package com.galdero.dashboardapp.versionCheck.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VersionCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VersionCheckResponse>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiVersionResponse",
      "downloadLink", "text", "message", "error", "success", "code")

  /**
   * Shared by apiVersionResponse and code.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "apiVersionResponse")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "downloadLink")

  /**
   * A non-null adapter, so a JSON null for message or error throws instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
   * the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VersionCheckResponse>? = null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(VersionCheckResponse)")
  }

  override fun fromJson(reader: JsonReader): VersionCheckResponse {
    reader.beginObject()
    // Bit 0 set means apiVersionResponse is still missing and needs its default; starting at -1
    // marks every bit as missing.
    var _mask = -1
    var apiVersionResponse: Int? = 0
    var downloadLink: String? = null
    var text: String? = null
    var _message: String? = null
    var _error: String? = null
    var _success: Boolean? = null
    var _code: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          apiVersionResponse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "apiVersionResponse", "apiVersionResponse", reader)
          // Clearing bit 0 records that apiVersionResponse was supplied, e.g. -1 becomes
          // 0xfffffffe (-2).
          _mask = _mask and 0xfffffffe.toInt()
        }
        1 -> {
          downloadLink = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          _message  = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        4 -> {
          _error  = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
              "error", reader)
        }
        5 -> {
          _success  = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        6 -> {
          _code  = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
      }
    }
    reader.endObject()

    // Only the apiVersionResponse bit is tracked, so -2 means every defaulted parameter arrived.
    val localInstance = if (_mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      VersionCheckResponse(
          apiVersionResponse!!,
          downloadLink,
          text
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: VersionCheckResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace; with bit 0 still set,
      // apiVersionResponse becomes 0 and the passed value is ignored. The trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          apiVersionResponse,
          downloadLink,
          text,
          _mask,
          null
      )
    }

    // Keys absent from the JSON leave whatever value the instance already holds.
    localInstance.message = _message ?: localInstance.message
    localInstance.error = _error ?: localInstance.error
    localInstance.success = _success ?: localInstance.success
    localInstance.code = _code ?: localInstance.code
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: VersionCheckResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiVersionResponse")
    intAdapter.toJson(writer, value_.apiVersionResponse)
    writer.name("downloadLink")
    nullableStringAdapter.toJson(writer, value_.downloadLink)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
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
