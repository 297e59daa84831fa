/*
 * Converts between JSON objects with capitalized keys and SmartDeviceTypeConfig values. Moshi
 * supplies the delegate adapters once, in the constructor. fromJson matches each key to its index
 * in options and reads the value with a shared delegate. It skips unknown keys and builds the
 * object only after the whole JSON object is consumed. toJson writes all ten keys in the same
 * order as options, so its output reads back through fromJson.
 */
package com.galdero.dashboardapp.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartDeviceTypeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SmartDeviceTypeConfig>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * keep this order; for example, "HwMajor" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SmartDeviceTypeId",
      "SmartDeviceType", "ClientId", "Client", "Reference", "SerialNumberPrefix", "HwMajor",
      "HwMinor", "LatestFirmware", "SmartDeviceTypeConfig")

  /**
   * One Long adapter is shared by smartDeviceTypeId, clientId, hwMajor and hwMinor; the trailing
   * name only labels the lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "smartDeviceTypeId")

  /**
   * Shared by the four String fields: smartDeviceType, client, reference and serialNumberPrefix.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smartDeviceType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latestFirmware")

  private val smartConfigAdapter: JsonAdapter<SmartConfig> =
      moshi.adapter(SmartConfig::class.java, emptySet(), "smartDeviceTypeConfig")

  /**
   * The 43 is only an initial capacity for the builder, not a length limit.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SmartDeviceTypeConfig").append(')') }

  /**
   * Every local starts as null, so null after the loop means the key never appeared. An explicit
   * JSON null fails at once with unexpectedNull, while an absent key fails later with
   * missingProperty. A repeated key overwrites the earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): SmartDeviceTypeConfig {
    var smartDeviceTypeId: Long? = null
    var smartDeviceType: String? = null
    var clientId: Long? = null
    var client: String? = null
    var reference: String? = null
    var serialNumberPrefix: String? = null
    var hwMajor: Long? = null
    var hwMinor: Long? = null
    var latestFirmware: Double? = null
    var smartDeviceTypeConfig: SmartConfig? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which routes it to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
            smartDeviceTypeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartDeviceTypeId",
                "SmartDeviceTypeId", reader)
        }
        1 -> {
            smartDeviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartDeviceType",
                "SmartDeviceType", reader)
        }
        2 -> {
            clientId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "ClientId",
                reader)
        }
        3 -> {
            client = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "Client", reader)
        }
        4 -> {
            reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
                "Reference", reader)
        }
        5 -> {
            serialNumberPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumberPrefix",
                "SerialNumberPrefix", reader)
        }
        6 -> {
            hwMajor = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hwMajor", "HwMajor", reader)
        }
        7 -> {
            hwMinor = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hwMinor", "HwMinor", reader)
        }
        8 -> {
            latestFirmware = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latestFirmware",
                "LatestFirmware", reader)
        }
        9 -> {
            smartDeviceTypeConfig = smartConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartDeviceTypeConfig",
                "SmartDeviceTypeConfig", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before construction means a missing-property error is raised only after
    // the entire object has been read.
    reader.endObject()
    // All ten properties are required; an object that is complete except for "HwMinor" throws
    // missingProperty for hwMinor here.
    return SmartDeviceTypeConfig(
        smartDeviceTypeId = smartDeviceTypeId ?: throw Util.missingProperty("smartDeviceTypeId",
            "SmartDeviceTypeId", reader),
        smartDeviceType = smartDeviceType ?: throw Util.missingProperty("smartDeviceType",
            "SmartDeviceType", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "ClientId", reader),
        client = client ?: throw Util.missingProperty("client", "Client", reader),
        reference = reference ?: throw Util.missingProperty("reference", "Reference", reader),
        serialNumberPrefix = serialNumberPrefix ?: throw Util.missingProperty("serialNumberPrefix",
            "SerialNumberPrefix", reader),
        hwMajor = hwMajor ?: throw Util.missingProperty("hwMajor", "HwMajor", reader),
        hwMinor = hwMinor ?: throw Util.missingProperty("hwMinor", "HwMinor", reader),
        latestFirmware = latestFirmware ?: throw Util.missingProperty("latestFirmware",
            "LatestFirmware", reader),
        smartDeviceTypeConfig = smartDeviceTypeConfig ?:
            throw Util.missingProperty("smartDeviceTypeConfig", "SmartDeviceTypeConfig", reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null; writing nulls needs a nullSafe wrapper
   * around this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SmartDeviceTypeConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SmartDeviceTypeId")
    longAdapter.toJson(writer, value_.smartDeviceTypeId)
    writer.name("SmartDeviceType")
    stringAdapter.toJson(writer, value_.smartDeviceType)
    writer.name("ClientId")
    longAdapter.toJson(writer, value_.clientId)
    writer.name("Client")
    stringAdapter.toJson(writer, value_.client)
    writer.name("Reference")
    stringAdapter.toJson(writer, value_.reference)
    writer.name("SerialNumberPrefix")
    stringAdapter.toJson(writer, value_.serialNumberPrefix)
    writer.name("HwMajor")
    longAdapter.toJson(writer, value_.hwMajor)
    writer.name("HwMinor")
    longAdapter.toJson(writer, value_.hwMinor)
    writer.name("LatestFirmware")
    doubleAdapter.toJson(writer, value_.latestFirmware)
    writer.name("SmartDeviceTypeConfig")
    // The nested config is written by its own adapter as a nested JSON object under this key.
    smartConfigAdapter.toJson(writer, value_.smartDeviceTypeConfig)
    writer.endObject()
  }
}
