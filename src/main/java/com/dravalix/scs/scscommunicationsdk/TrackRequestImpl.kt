/*
 * Copies the five read flags of a track request builder into a request that cannot change. Each
 * getter returns the flag copied at construction, so changes made to the builder after the build
 * do not reach a request that is already built.
 */
package com.dravalix.scs.scscommunicationsdk

/**
 * Takes the request flags of the builder as they are when it is built.
 */
internal class TrackRequestImpl(builder: SCSTrackRequestBuilder) : SCSTrackRequest {
    private val readInfo = builder.isReadInfo
    private val readRawTimestamp = builder.isReadRawTimeStamp
    private val readEventsAndStats = builder.isReadEventsAndStats
    private val readBeaconConfig = builder.isReadBeaconConfig
    private val readStoreHours = builder.isStoreHours

    override fun isReadInfoRequested() = readInfo
    override fun isReadRawTimestampRequested() = readRawTimestamp
    override fun isReadEventsAndStatsRequested() = readEventsAndStats
    override fun isReadBeaconConfigRequested() = readBeaconConfig
    override fun isReadStoreHoursRequested() = readStoreHours
}
