/*
 * Base response for one register read. It holds the value, raw value, raw bytes and error code set
 * through its setters, and takes id, address, scale, precision, length and offset from the wrapped
 * register. getDisplayValue turns the stored text into what a user sees, using the first register
 * map entry for named values and scaling.
 */
package com.dravalix.scs.scscommunicationsdk

import java.math.BigDecimal

/**
 * Abstract implementation of a `DataItemResponse` object.
 */
abstract class DataItemResponseImpl(val register: ControllerRegister) :
    DataItemResponse {
    override val dataItemId: String
        get() = register.registerId
    override val address: Int
        get() = register.address
    override fun getDataItemValue(): String? {
        return dataValue
    }

    override fun setDataItemValue(value: String) {
        dataValue = value
    }

    override fun setErrorCode(value: String) {
        errorCode = value
    }

    override fun getErrorCode(): String? {
        return errorCode
    }

    var dataValue: String? = null
        private set
    private val units: String

    private var errorCode: String = "NO_ERROR"
    private var rawValue = 0
    private var rawBytes: ByteArray? = null

    init {
        // Units come from the first register map entry, or are empty when there is no entry or its
        // units are empty.
        units = if (register.registerMap.isNotEmpty() && register.registerMap[0].units.isNotEmpty()) register.registerMap[0].units else ""
    }

    override fun getDisplayValue(): String {
        // CONTROLLERMODE registers and the displayleds register return dataValue unchanged, which
        // throws if it was never set.
        if (register.registerType!!.id != "CONTROLLERMODE" && register.registerId != "displayleds") {
            // Registers with named values are displayed by their name
            var value: String? =
                if (register.registerMap[0].namedValues.isNotEmpty()) {
                    if (dataValue == null) {
                        "0.0"
                    } else {
                        // The value is read as a float and truncated, so "2.0" looks up name 2. A
                        // missing name leaves null and falls through to scaling.
                        register.registerMap[0].namedValues[dataValue!!.toFloat().toInt()]
                    }
                } else {
                    null
                }
            if (value == null) {
                value = if (register.registerType!!.id != "CONTROLLERMODE") {
                    // Temperatures above 30000 are shown unscaled
                    if (register.registerMap[0].units == "temp" &&
                        (dataValue ?: "0").toFloat() > 30000
                    ) {
                        dataValue
                    } else {
                        // Scaling uses BigDecimal on the text of the scale, so "215" times 0.1
                        // gives "21.5". An unset value counts as "0".
                        BigDecimal(dataValue ?: "0").multiply(BigDecimal(scale.toString())).toString()
                    }
                } else {
                    dataValue
                }
            }
            return value!!
        }
        return dataValue!!
    }

    /**
     * Length and offset come from the first entry of the register type map.
     */
    override val length: Int
        get() = register.registerType!!.registerTypeMap[0].length
    override val offset: Int
        get() = register.registerType!!.registerTypeMap[0].offset
    override val scale: Double
        get() = if (register.registerMap.isNotEmpty()) register.registerMap[0].displayScale else 1.0

    override val precision: Double
        get() = if (register.registerMap.isNotEmpty()) register.registerMap[0].precision else 1.0

    final override fun getUnits(): String? {
        return units
    }

    override fun getRawValue(): Int {
        return rawValue
    }

    override fun setRawValue(value: Int) {
        rawValue = value
    }

    override fun getRawBytes(): ByteArray? {
        return rawBytes
    }

    override fun setRawBytes(value: ByteArray?) {
        rawBytes = value
    }
}
