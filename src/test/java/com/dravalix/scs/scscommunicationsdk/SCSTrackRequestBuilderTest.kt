/*
 * Checks that SCSTrackRequestBuilder carries each chosen read request into the built request and
 * leaves the others off. It also checks that the builder rejects a second events-and-stats request
 * and a build with nothing requested.
 */
package com.dravalix.scs.scscommunicationsdk

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SCSTrackRequestBuilderTest {
    /**
     * A fresh builder for each use, because each chain of requests adds to its own instance.
     */
    private fun builder() = SCSTrackRequestBuilder(1_700_000_000_000L, false, 0)

    @Test
    fun builtRequestCarriesTheChosenRequests() {
        val request = builder().requestSCSCoolerInfo().requestSCSCoolerEventsAndStats(100L, 7).build()
        assertTrue(request.isReadInfoRequested())
        assertTrue(request.isReadEventsAndStatsRequested())
        assertFalse(request.isReadRawTimestampRequested())
        assertFalse(request.isReadBeaconConfigRequested())
        assertFalse(request.isReadStoreHoursRequested())

        val other = builder().requestSCSCoolerStoreHours().requestSCSCoolerBeaconConfig()
            .requestSCSCoolerRawTimestamp().build()
        assertTrue(other.isReadStoreHoursRequested())
        assertTrue(other.isReadBeaconConfigRequested())
        assertTrue(other.isReadRawTimestampRequested())
        assertFalse(other.isReadInfoRequested())
    }

    @Test
    fun eventsAndStatsTwiceOrNothingRequestedThrows() {
        val builder = builder().requestSCSCoolerEventsAndStats(100L)
        // This builder already holds an events-and-stats request, so a second one must throw
        // IllegalStateException. A new builder with no request must also throw when build() is
        // called.
        assertThrows(IllegalStateException::class.java) { builder.requestSCSCoolerEventsAndStats(200L, 3) }
        assertThrows(IllegalStateException::class.java) { builder().build() }
    }
}
