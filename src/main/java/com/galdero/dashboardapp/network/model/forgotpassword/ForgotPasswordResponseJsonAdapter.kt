/*
 * Converts between JSON objects and ForgotPasswordResponse with Moshi. fromJson reads keys through
 * a fixed name table into nullable locals and checks that the required info and combos were
 * present. It then constructs the object and copies in message, error, success and code when they
 * appeared. Each value is decoded by one of the per-type adapters held in fields, created once
 * from the Moshi instance passed in. toJson writes the same nine keys back in table order.
 */
package com.galdero.dashboardapp.network.model.forgotpassword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForgotPasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotPasswordResponse>() {

    /**
     * Positions here are the numbers matched by the when in fromJson, so the two must be kept in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "errors",
            "info",
            "data",
            "combos",
            "moreInfo",
            "message",
            "error",
            "success",
            "code"
    )

    /**
     * Serves both errors and data, the two nullable string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errors")

    /**
     * Non-null String adapter reused for info, message and error; the branches in fromJson turn a
     * JSON null into an error themselves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "info")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "combos")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "moreInfo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    /**
     * 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = StringBuilder(44).apply {
        append("GeneratedJsonAdapter(").append("ForgotPasswordResponse").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): ForgotPasswordResponse {
        var errors: String? = null
        var info: String? = null
        var data: String? = null
        var combos: Map<String, Any>? = null
        var moreInfo: Any? = null
        var message: String? = null
        var error: String? = null
        var success: Boolean? = null
        var code: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are skipped together with their values, so unknown
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errors = nullableStringAdapter.fromJson(reader)
                // info and combos have two distinct failures. An explicit null throws
                // unexpectedNull here, while a missing key is reported after the loop as
                // missingProperty.
                1 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "info", "info", reader)
                2 -> data = nullableStringAdapter.fromJson(reader)
                3 -> combos = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "combos", "combos", reader)
                4 -> moreInfo = nullableAnyAdapter.fromJson(reader)
                5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader)
                6 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error", "error", reader)
                7 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader)
                8 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader)
            }
        }
        reader.endObject()
        // When both required values are missing, info is checked first, so the error names info.
        // For example, {} fails on info and {"info":"x"} fails on combos.
        var result: ForgotPasswordResponse = if (info != null && combos != null) {
            ForgotPasswordResponse(
                    errors = errors,
                    info = info,
                    data = data,
                    combos = combos,
                    moreInfo = moreInfo)
        } else if (info == null) {
            throw Util.missingProperty("info", "info", reader)
        } else {
            throw Util.missingProperty("combos", "combos", reader)
        }
        // These four are set after construction, so a key absent from the JSON leaves the value
        // the object started with.
        result.message = message ?: result.message
        result.error = error ?: result.error
        result.success = success ?: result.success
        result.code = code ?: result.code
        return result
    }

    override fun toJson(writer: JsonWriter, value: ForgotPasswordResponse?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableStringAdapter.toJson(writer, value.errors)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("combos")
        mapOfStringAnyAdapter.toJson(writer, value.combos)
        writer.name("moreInfo")
        nullableAnyAdapter.toJson(writer, value.moreInfo)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
