/*
 * Checks that ControllerRegisterMap reads each key of a JSONObject, turning numeric strings into
 * numbers and arrays into maps, and that an empty object gives defaults. Robolectric supplies a
 * working org.json, because the plain Android stubs in unit tests throw.
 */
package com.dravalix.scs.scscommunicationsdk

import android.app.Application
import org.robolectric.annotation.Config

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControllerRegisterMapTest {
    @Test
    fun readsEveryKeyAndDefaultsAbsentOnes() {
        val map = ControllerRegisterMap(
            JSONObject(
                """{"displayScale":"0.1","minValue":"-40","maxValue":"85.5",
                   "namedValues":[{"value":0,"name":"Off"},{"value":1,"name":"On"}],
                   "permissions":["read","write"],"defaultValue":"40","offset":2,
                   "units":"temp","precision":0.5}"""
            )
        )
        assertEquals(0.1, map.displayScale, 0.0)
        assertEquals(-40f, map.minValue, 0f)
        assertEquals(85.5f, map.maxValue, 0f)
        // namedValues is keyed by each entry's "value", while permissions is keyed by array index.
        assertEquals(mapOf(0 to "Off", 1 to "On"), map.namedValues)
        assertEquals(mapOf(0 to "read", 1 to "write"), map.permissions)
        assertEquals("40", map.defaultValue)
        assertEquals(2, map.offset)
        assertEquals("temp", map.units)
        assertEquals(0.5, map.precision, 0.0)
        // The units value "temp" makes isTemperature true; the empty default "" makes it false.
        assertTrue(map.isTemperature)

        val empty = ControllerRegisterMap(JSONObject("{}"))
        // Scale and precision default to 1.0, while every other numeric default is 0.
        assertEquals(1.0, empty.displayScale, 0.0)
        assertEquals(0f, empty.minValue, 0f)
        assertEquals(0f, empty.maxValue, 0f)
        assertTrue(empty.namedValues.isEmpty())
        assertTrue(empty.permissions.isEmpty())
        assertEquals("", empty.defaultValue)
        assertEquals(0, empty.offset)
        assertEquals("", empty.units)
        assertEquals(1.0, empty.precision, 0.0)
        assertFalse(empty.isTemperature)
    }
}
