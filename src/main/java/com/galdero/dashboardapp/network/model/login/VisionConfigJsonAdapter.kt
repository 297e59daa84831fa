/*
 * Converts VisionConfig to and from a JSON object whose twelve keys are capitalised forms of its
 * properties, using Moshi. The constructor looks up four delegate adapters once and reuses them:
 * one for every Long property, one for every String, one for the Double and one for the nested
 * VisionPictureConfig. fromJson gathers each recognised key into a nullable local and skips
 * unknown keys. It builds the object only when all twelve keys were seen with non-null values.
 * toJson writes the same twelve keys in a fixed order, so its output parses back through fromJson.
 */
package com.galdero.dashboardapp.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<VisionConfig>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * depend on it; for example the key Client matches index 3, so adding or reordering names here
     * must be mirrored in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SmartDeviceTypeId", "SmartDeviceType", "ClientId", "Client", "Reference", "SerialNumberPrefix", "HwMajor", "HwMinor", "LatestFirmware", "Country", "CountryId", "VisionPictureConfig")
    /**
     * Shared by all five Long properties (SmartDeviceTypeId, ClientId, HwMajor, HwMinor,
     * CountryId); the name passed is that of the first property it serves.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "smartDeviceTypeId")
    /**
     * Shared by all five String properties: SmartDeviceType, Client, Reference, SerialNumberPrefix
     * and Country.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "smartDeviceType")
    /**
     * Used only for LatestFirmware, so that value is read and written as a Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "latestFirmware")
    /**
     * Delegates the whole nested object stored under the VisionPictureConfig key.
     */
    private val visionPictureConfigAdapter: JsonAdapter<VisionPictureConfig> = moshi.adapter<VisionPictureConfig>(VisionPictureConfig::class.java, emptySet(), "visionPictureConfig")
    /**
     * The capacity 34 equals the length of the fixed text (20 + 1 + 12 + 1 characters), so the
     * builder never grows.
     */
    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(VisionConfig)").toString()
    }

    /**
     * Each local starts null and stays null until its key is read, which is how the checks after
     * endObject tell a missing key from a present one; a key that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): VisionConfig {
        var smartDeviceTypeId: Long? = null
        var smartDeviceType: String? = null
        var clientId: Long? = null
        var client: String? = null
        var reference: String? = null
        var serialNumberPrefix: String? = null
        var hwMajor: Long? = null
        var hwMinor: Long? = null
        var latestFirmware: Double? = null
        var country: String? = null
        var countryId: Long? = null
        var visionPictureConfig: VisionPictureConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are consumed together with their value, so extra fields
                    // in the input are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    smartDeviceTypeId = this.longAdapter.fromJson(reader)
                    // A key present with a value its adapter reads as null fails here, at once and
                    // before the rest of the object is read, instead of being reported as missing
                    // later.
                    if (smartDeviceTypeId == null) {
                        throw Util.unexpectedNull("smartDeviceTypeId", "SmartDeviceTypeId", reader)
                    }
                }
                1 -> {
                    smartDeviceType = this.stringAdapter.fromJson(reader)
                    if (smartDeviceType == null) {
                        throw Util.unexpectedNull("smartDeviceType", "SmartDeviceType", reader)
                    }
                }
                2 -> {
                    clientId = this.longAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "ClientId", reader)
                    }
                }
                3 -> {
                    client = this.stringAdapter.fromJson(reader)
                    if (client == null) {
                        throw Util.unexpectedNull("client", "Client", reader)
                    }
                }
                4 -> {
                    reference = this.stringAdapter.fromJson(reader)
                    if (reference == null) {
                        throw Util.unexpectedNull("reference", "Reference", reader)
                    }
                }
                5 -> {
                    serialNumberPrefix = this.stringAdapter.fromJson(reader)
                    if (serialNumberPrefix == null) {
                        throw Util.unexpectedNull("serialNumberPrefix", "SerialNumberPrefix", reader)
                    }
                }
                6 -> {
                    hwMajor = this.longAdapter.fromJson(reader)
                    if (hwMajor == null) {
                        throw Util.unexpectedNull("hwMajor", "HwMajor", reader)
                    }
                }
                7 -> {
                    hwMinor = this.longAdapter.fromJson(reader)
                    if (hwMinor == null) {
                        throw Util.unexpectedNull("hwMinor", "HwMinor", reader)
                    }
                }
                8 -> {
                    latestFirmware = this.doubleAdapter.fromJson(reader)
                    if (latestFirmware == null) {
                        throw Util.unexpectedNull("latestFirmware", "LatestFirmware", reader)
                    }
                }
                9 -> {
                    country = this.stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "Country", reader)
                    }
                }
                10 -> {
                    countryId = this.longAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "CountryId", reader)
                    }
                }
                11 -> {
                    visionPictureConfig = this.visionPictureConfigAdapter.fromJson(reader)
                    if (visionPictureConfig == null) {
                        throw Util.unexpectedNull("visionPictureConfig", "VisionPictureConfig", reader)
                    }
                }
            }
        }
        // Must follow the loop so the reader is left positioned after this object for any
        // enclosing parse.
        reader.endObject()
        // Checks run in declaration order and stop at the first failure, so input lacking both
        // ClientId and Country is reported as missing ClientId only.
        if (smartDeviceTypeId == null) {
            throw Util.missingProperty("smartDeviceTypeId", "SmartDeviceTypeId", reader)
        } else {
            if (smartDeviceType == null) {
                throw Util.missingProperty("smartDeviceType", "SmartDeviceType", reader)
            } else if (clientId == null) {
                throw Util.missingProperty("clientId", "ClientId", reader)
            } else {
                if (client == null) {
                    throw Util.missingProperty("client", "Client", reader)
                } else if (reference == null) {
                    throw Util.missingProperty("reference", "Reference", reader)
                } else if (serialNumberPrefix == null) {
                    throw Util.missingProperty("serialNumberPrefix", "SerialNumberPrefix", reader)
                } else if (hwMajor == null) {
                    throw Util.missingProperty("hwMajor", "HwMajor", reader)
                } else {
                    if (hwMinor == null) {
                        throw Util.missingProperty("hwMinor", "HwMinor", reader)
                    } else {
                        if (latestFirmware == null) {
                            throw Util.missingProperty("latestFirmware", "LatestFirmware", reader)
                        } else {
                            if (country == null) {
                                throw Util.missingProperty("country", "Country", reader)
                            } else if (countryId == null) {
                                throw Util.missingProperty("countryId", "CountryId", reader)
                            } else {
                                if (visionPictureConfig == null) {
                                    throw Util.missingProperty("visionPictureConfig", "VisionPictureConfig", reader)
                                } else {
                                    // Every local is non-null at this point, so smart casts let
                                    // them be passed positionally; this order must match
                                    // VisionConfig's constructor.
                                    return VisionConfig(
                                        smartDeviceTypeId,
                                        smartDeviceType,
                                        clientId,
                                        client,
                                        reference,
                                        serialNumberPrefix,
                                        hwMajor,
                                        hwMinor,
                                        latestFirmware,
                                        country,
                                        countryId,
                                        visionPictureConfig
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Output keys use the same spelling as options, so a written object round-trips through
     * fromJson; a key dropped here would make fromJson reject the result as missing a property.
     */
    override fun toJson(writer: JsonWriter, value_: VisionConfig?) {
        // A null top-level value is refused instead of being written as JSON null; callers that
        // need that must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All twelve properties are written unconditionally, since none of them can be null.
            writer.beginObject()
            writer.name("SmartDeviceTypeId")
            this.longAdapter.toJson(writer, value_.smartDeviceTypeId)
            writer.name("SmartDeviceType")
            this.stringAdapter.toJson(writer, value_.smartDeviceType)
            writer.name("ClientId")
            this.longAdapter.toJson(writer, value_.clientId)
            writer.name("Client")
            this.stringAdapter.toJson(writer, value_.client)
            writer.name("Reference")
            this.stringAdapter.toJson(writer, value_.reference)
            writer.name("SerialNumberPrefix")
            this.stringAdapter.toJson(writer, value_.serialNumberPrefix)
            writer.name("HwMajor")
            this.longAdapter.toJson(writer, value_.hwMajor)
            writer.name("HwMinor")
            this.longAdapter.toJson(writer, value_.hwMinor)
            writer.name("LatestFirmware")
            this.doubleAdapter.toJson(writer, value_.latestFirmware)
            writer.name("Country")
            this.stringAdapter.toJson(writer, value_.country)
            writer.name("CountryId")
            this.longAdapter.toJson(writer, value_.countryId)
            writer.name("VisionPictureConfig")
            this.visionPictureConfigAdapter.toJson(writer, value_.visionPictureConfig)
            writer.endObject()
        }
    }

}
