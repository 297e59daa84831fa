/*
 * Reads and writes BaseResponse JSON for Moshi, which finds this adapter by its name for a class
 * marked generateAdapter. fromJson matches the four keys by their position in options, skips
 * unknown keys and records in localMask which keys it saw. It builds through the primary
 * constructor when all four were seen, otherwise through Kotlin's default-argument constructor so
 * that missing keys take their declared defaults. toJson always writes all four fields.
 */
package com.galdero.dashboardapp.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "error",
      "success",
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<BaseResponse>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BaseResponse {
    // These start as non-null values because the reflective constructor takes boolean and int as
    // primitives, which null could not fill; for a missing key the value passed is ignored.
    var success: Boolean? = false
    var code: Int? = 0
    // With all bits set, every parameter still needs its default; bits 0 to 3 stand for message,
    // error, success and code, and reading a key clears its bit.
    var localMask = -1
    reader.beginObject()
    var message: String? = null
    var error: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws rather than falling back to the default; a repeated key
          // keeps the last value read.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          localMask = localMask and 1.inv()
        }
        1 -> {
          error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
              "error", reader)
          localMask = localMask and 2.inv()
        }
        2 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          localMask = localMask and 4.inv()
        }
        3 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          localMask = localMask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // When all four keys are seen, -1 with its low four bits cleared is -16. Example: reading only
    // message and success gives -1 & ~1 & ~4 = -6, so error and code get "" and 0.
    return if (localMask ==  -16) {
      BaseResponse(
          message = message as String,
          error = error as String,
          success = success!!,
          code = code!!
      )
    } else {
      // Looked up once and cached; concurrent first calls may each look it up and store the same
      // constructor.
      val localConstructor: Constructor<BaseResponse> =
          constructorRef ?: BaseResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          message,
          error,
          success,
          code,
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
