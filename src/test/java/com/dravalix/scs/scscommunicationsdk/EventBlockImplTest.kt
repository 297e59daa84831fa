/*
 * Checks the JSON that EventBlockImpl writes, and that its equality and hash code follow the
 * address alone: blocks with another timestamp and other data still compare equal when the address
 * matches.
 */
package com.dravalix.scs.scscommunicationsdk

import android.app.Application
import org.robolectric.annotation.Config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBlockImplTest {
    /**
     * Every constructor argument is fixed except address, timestamp and data, so only those three
     * vary between the blocks compared below.
     */
    private fun block(address: Int, timestamp: Long, data: ByteArray) =
        EventBlockImpl(address, timestamp, 2, 1, 0x55, false, true, data, true, false, false)

    @Test
    fun writesJsonAndIsEqualToABlockOfTheSameAddress() {
        val block = block(256, 1_700_000_000L, byteArrayOf(1, 2, 3))
        val json = block.toJsonObject()
        assertEquals(256, json.getInt("address"))
        assertEquals(false, json.getBoolean("crcError"))
        assertEquals(true, json.getBoolean("headerClockError"))
        assertEquals(1_700_000_000L, json.getLong("rawTimestamp"))
        assertEquals(2, json.getInt("status"))
        // The data bytes 1, 2, 3 are written out as Base64 text.
        assertEquals("AQID", json.getString("data"))

        // Same address 256, but a different timestamp and data, so equality and hashCode cannot be
        // taking those fields into account.
        assertEquals(block, block(256, 5L, byteArrayOf(9)))
        assertEquals(block.hashCode(), block(256, 5L, byteArrayOf(9)).hashCode())
        assertNotEquals(block, block(512, 1_700_000_000L, byteArrayOf(1, 2, 3)))
    }
}
