/*
 * Checks how DataItemResponseImpl turns a register's map JSON, register type and register id into
 * display text, and that its setters read back what was set. Each case builds a fresh response
 * through response(), sets a value when one is given, and compares getDisplayValue() with the
 * expected string.
 */
package com.dravalix.scs.scscommunicationsdk

import android.app.Application
import org.robolectric.annotation.Config

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataItemResponseImplTest {
    /**
     * Wraps an anonymous subclass of DataItemResponseImpl around a ControllerRegister. Its type
     * has a single map entry at the given offset, and its single map is parsed from mapJson. A
     * null value skips setDataItemValue, so the response starts with no value.
     */
    private fun response(mapJson: String, type: String = "VALUE", registerId: String = "setpoint", value: String?, offset: Int = 0) =
        object : DataItemResponseImpl(
            ControllerRegister(
                registerId, 10,
                ControllerRegisterType(type, listOf(ControllerRegisterTypeMap(2, offset))),
                listOf(ControllerRegisterMap(JSONObject(mapJson)))
            )
        ) {}.apply { value?.let { setDataItemValue(it) } }

    @Test
    fun showsNamesScaledNumbersAndUnscaledValuesByRegister() {
        val named = """{"displayScale":"0.1","namedValues":[{"value":1,"name":"On"}]}"""
        assertEquals("On", response(named, value = "1").getDisplayValue())
        // A displayScale of 0.1 applied to 215 gives 21.5.
        assertEquals("21.5", response("""{"displayScale":"0.1"}""", value = "215").getDisplayValue())
        val temperature = """{"displayScale":"0.1","units":"temp"}"""
        // With units temp, 32767 is expected back as it is, without scaling, while 250 is scaled
        // by 0.1 to 25.0.
        assertEquals("32767", response(temperature, value = "32767").getDisplayValue())
        assertEquals("25.0", response(temperature, value = "250").getDisplayValue())
        // The CONTROLLERMODE type here, and the displayleds register id below, are expected to
        // show the raw value even though a displayScale is present.
        assertEquals("3", response("""{"displayScale":"0.1"}""", type = "CONTROLLERMODE", value = "3").getDisplayValue())
        assertEquals("7", response("""{"displayScale":"0.1"}""", registerId = "displayleds", value = "7").getDisplayValue())
    }

    @Test
    fun anUnsetTemperatureAndAValueAtAnOffsetReadTheOneMapEntry() {
        assertEquals("0.0", response("""{"units":"temp"}""", value = null).getDisplayValue())
        val named = """{"displayScale":"0.1","namedValues":[{"value":1,"name":"On"}]}"""
        // Offset 2 on the type's single map entry still reaches the one map, so named values and
        // scaling apply just as they do at offset 0.
        assertEquals("On", response(named, value = "1", offset = 2).getDisplayValue())
        assertEquals("25.0", response("""{"displayScale":"0.1","units":"temp"}""", value = "250", offset = 2).getDisplayValue())
    }

    @Test
    fun valueErrorCodeAndRawValueReadBackAsSet() {
        val response = response("{}", value = "42")
        response.setErrorCode("TIMEOUT")
        response.setRawValue(420)
        assertEquals("42", response.getDataItemValue())
        assertEquals("TIMEOUT", response.getErrorCode())
        assertEquals(420, response.getRawValue())
    }
}
