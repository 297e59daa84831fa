package com.dravalix.scs.scscommunicationsdk

/**
 * A built track request: which cooler data to read.
 */
interface SCSTrackRequest {
    fun isReadInfoRequested(): Boolean
    fun isReadRawTimestampRequested(): Boolean
    fun isReadEventsAndStatsRequested(): Boolean
    fun isReadBeaconConfigRequested(): Boolean
    fun isReadStoreHoursRequested(): Boolean
}
