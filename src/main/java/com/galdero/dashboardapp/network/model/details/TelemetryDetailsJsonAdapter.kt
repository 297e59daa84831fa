/*
 * Converts between JSON objects and TelemetryDetails with Moshi. fromJson matches each key against
 * a fixed name table, decodes its value with one of the per-type adapters held in fields, and
 * keeps the results in locals until the object ends. The five constructor values then go through
 * the primary constructor when "data" was present, or else through a defaulting constructor found
 * by reflection and cached. message, error, success and code are assigned afterwards, and toJson
 * writes all nine keys in table order.
 */
package com.galdero.dashboardapp.network.model.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelemetryDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelemetryDetails>() {

    /**
     * selectName returns a position in this list and fromJson branches on those positions, so
     * reordering names means renumbering the branches.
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
     * Shared by errors and moreInfo.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "info")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
            emptySet(), "data")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "combos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<TelemetryDetails>? = null

    override fun fromJson(reader: JsonReader): TelemetryDetails {
        var errors: Any? = null
        var info: String? = null
        var data: Data? = null
        var combos: Map<String, Any>? = null
        var moreInfo: Any? = null
        var message: String? = null
        var error: String? = null
        var success: Boolean? = null
        var code: Int? = null
        // Bit 2 is cleared once "data" has been read; otherwise the defaulting constructor is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated key keeps
                    // its last value, since each branch overwrites its local.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errors = nullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    info = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 into 0xfffffffb, which is -5, the exact value tested
                    // after the loop.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    combos = nullableMapOfStringAnyAdapter.fromJson(reader)
                }
                4 -> {
                    moreInfo = nullableAnyAdapter.fromJson(reader)
                }
                5 -> {
                    // An explicit JSON null throws here. An absent key leaves the local null, so
                    // the object's own value survives below.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                6 -> {
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                }
                7 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                8 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
            }
        }
        reader.endObject()

        val telDetails: TelemetryDetails
        // Example: {"data":{}} gives -1 and -5 = -5 and takes this branch, while {"info":"x"}
        // leaves -1 and takes the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            telDetails = TelemetryDetails(
                    errors =errors,
                    info= info,
                    data= data,
                    combos =combos,
                    moreInfo = moreInfo)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // The parameters mirror the five constructor values, then an Int bit mask in which
                // a set bit selects that parameter's declared default, then Moshi's marker type.
                constructor = TelemetryDetails::class.java.getDeclaredConstructor(Any::class.java,
                        String::class.java, Data::class.java, Map::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // mask0 fills the mask slot and null fills the marker slot.
            telDetails =constructor.newInstance(errors, info, data, combos, moreInfo, mask0,
                null)
        }

        // These four are not constructor parameters. The elvis keeps the new object's value when
        // the key was absent.
        telDetails.message = message ?: telDetails.message
        telDetails.error = error ?: telDetails.error
        telDetails.success = success ?: telDetails.success
        telDetails.code = code ?: telDetails.code

        return telDetails
    }

    override fun toJson(writer: JsonWriter, value: TelemetryDetails?) {
        // A null root is rejected; callers wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableAnyAdapter.toJson(writer, value.errors)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value.info)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("combos")
        nullableMapOfStringAnyAdapter.toJson(writer, value.combos)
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

    override fun toString(): String {
        // 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "TelemetryDetails" and 1
        // for ")".
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("TelemetryDetails").append(')').toString()
    }
}
