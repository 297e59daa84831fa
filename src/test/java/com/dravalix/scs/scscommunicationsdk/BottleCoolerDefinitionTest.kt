/*
 * Checks that BottleCoolerDefinition reads an underscore-separated file name into its fields. In
 * "SCSDEF_12_3_45_6_Cooler.json" the first, second, third, fourth and last parts fill the fields.
 * The description drops ".json". A four-part name leaves every field at null or 0.
 */
package com.dravalix.scs.scscommunicationsdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BottleCoolerDefinitionTest {
    @Test
    fun parsesSixPartNameAndLeavesOtherShapesAtDefaults() {
        val definition = BottleCoolerDefinition("SCSDEF_12_3_45_6_Cooler.json")
        assertEquals("SCSDEF", definition.fileType)
        assertEquals(12, definition.productId)
        assertEquals(3, definition.productIdRev)
        assertEquals(45, definition.modelId)
        assertEquals("Cooler", definition.description)

        val other = BottleCoolerDefinition("SCSDEF_12_3_Cooler.json")
        assertNull(other.fileType)
        assertEquals(0, other.productId)
        assertEquals(0, other.modelId)
        assertNull(other.description)
    }
}
