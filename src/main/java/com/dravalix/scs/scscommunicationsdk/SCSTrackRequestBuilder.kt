package com.dravalix.scs.scscommunicationsdk

/**
 * Collects which cooler data to read. build() requires at least one request method to have been
 * called.
 */
class SCSTrackRequestBuilder(authorisation: SCSAuthorisation,
                             currentTimeInMs: Long,
                             resetRetryCount: Boolean,
                             keepConnectionAlive: Int
) : BaseRequestBuilder(
    authorisation,
    currentTimeInMs,
    resetRetryCount,
    keepConnectionAlive
) {
    /**
     * Constructor that uses an authorisationKey parameter.  Retained for backwards
     * compatibility but it is recommended that this constructor is not used. Use constructor
     * that requires an SCSAuthorisation object if authorisation keys are available.
     * @param authorisationKey key to authorise the track request
     * @param currentTimeInMs current time in milliseconds
     * @param resetRetryCount whether to reset the retry count.
     * @param keepConnectionAlive keep-alive setting for the connection.
     */
    @Deprecated(
        "Retained for backwards compatibility.  Please update your app to use the alternative constructor that will accept an SCSAuthorisation object as a parameter when keys are available.  Until then, use the constructor that does not have the authorisation or authorisationKey parameters"
    )
    /**
     * Wraps the plain key in an SCSAuthorisation with the same fixed second argument that the
     * no-key constructor uses.
     */
    constructor(
        authorisationKey: String, currentTimeInMs: Long,
        resetRetryCount: Boolean, keepConnectionAlive: Int
    ) : this(
        SCSAuthorisation(authorisationKey.toCharArray(), "1".toCharArray()),
        currentTimeInMs, resetRetryCount, keepConnectionAlive
    )

    /**
     * Constructor that does NOT use an authorisation key parameter; a dummy key is provided instead.
     */
    constructor(
        currentTimeInMs: Long, resetRetryCount: Boolean,
        keepConnectionAlive: Int
    ) : this(
        SCSAuthorisation("DummyKey".toCharArray(), "1".toCharArray()),
        currentTimeInMs, resetRetryCount, keepConnectionAlive
    )

    /**
     * Getter for the flag to indicate whether the cooler's information
     * data should be collected.
     *
     * @return boolean
     */
    internal var isReadInfo: Boolean = false
        /**
         * All request flags can be set only through the request methods below. Once set they are
         * never cleared, so a builder can only widen what it asks for.
         */
        private set
    /**
     * Getter for the flag to indicate whether the cooler's raw timestamp
     * should be collected.
     *
     * @return boolean
     */
    internal var isReadRawTimeStamp: Boolean = false
        private set
    /**
     * Getter for the flag to indicate whether the cooler's events and
     * stats data should be collected.
     *
     * @return boolean
     */
    internal var isReadEventsAndStats: Boolean = false
        private set
    /**
     * Getter for the flag to indicate whether the cooler's beacon
     * configuration registers should be read.
     *
     * @return boolean
     */
    internal var isReadBeaconConfig: Boolean = false
        private set
    /**
     * Getter for the last events and stats timestamp to use as basis for collecting
     * the cooler's historical events and stats data.  Defaults to 0.
     *
     * @return long
     */
    internal var lastEventsAndStatsTimestamp: Long = 0
        /**
         * Stays 0 unless an events-and-stats request sets it.
         */
        private set
    /**
     * Getter for the number of days of cooler events and statistics to be collected.
     */
    internal var lastEventsAndStatsNumberOfDays: Int = 0
        /**
         * -1 marks a request made through the timestamp-only overload.
         */
        private set
    /**
     * Getter for the flag to indicate whether the cooler's store hours should
     * be collected.
     *
     * @return boolean
     */
    var isStoreHours: Boolean = false
        /**
         * Unlike the other flags, this one can be read from outside the module.
         */
        private set

    /**
     * Method for indicating whether the cooler's information data should be
     * collected.  By default this request parameter will not be included.
     *
     * @return SCSTrackRequestBuilder
     */
    fun requestSCSCoolerInfo(): SCSTrackRequestBuilder {
        // Calling this more than once has no further effect, unlike
        // requestSCSCoolerEventsAndStats.
        isReadInfo = true
        return this
    }

    /**
     * Method for indicating whether the cooler's raw timestamp should be
     * collected.  By default this request parameter will not be included.
     *
     * @return SCSTrackRequestBuilder
     */
    fun requestSCSCoolerRawTimestamp(): SCSTrackRequestBuilder {
        isReadRawTimeStamp = true
        return this
    }

    /**
     * Method for indicating that the cooler's events and stats data should be
     * collected and the last timestamp that the application has successfully
     * collected the events and stats data.  Shall only be called once.
     *
     * @param lastEventsAndStatsTimestamp timestamp of the last collection of
     * events and stats data.
     * @return SCSTrackRequestBuilder
     */
    fun requestSCSCoolerEventsAndStats(lastEventsAndStatsTimestamp: Long): SCSTrackRequestBuilder {
        // Both overloads share this flag, so a second call to either one throws
        // IllegalStateException.
        check(!isReadEventsAndStats) { "Only 1 requestSCSCoolerEventsAndStats parameter can be specified" }
        isReadEventsAndStats = true
        this.lastEventsAndStatsTimestamp = lastEventsAndStatsTimestamp
        // -1 records that no day count was given, so only the timestamp applies.
        this.lastEventsAndStatsNumberOfDays = -1
        return this
    }

    /**
     * Method for indicating that the cooler's events and stats data should be
     * collected and the number of days worth of history to collect.  Shall only be
     * called once.
     *
     * @param lastEventsAndStatsNumberOfDays The number of days of historical data relative to the current date/time
     * to collect.
     * @return SCSTrackRequestBuilder
     */
    fun requestSCSCoolerEventsAndStats(
        lastEventsAndStatsTimestamp: Long,
        lastEventsAndStatsNumberOfDays: Int
    ): SCSTrackRequestBuilder {
        check(!isReadEventsAndStats) { "Only 1 requestSCSCoolerEventsAndStats parameter can be specified" }
        isReadEventsAndStats = true
        this.lastEventsAndStatsTimestamp = lastEventsAndStatsTimestamp
        // The day count is stored as given, with no range check; zero or negative values pass
        // through unchanged.
        this.lastEventsAndStatsNumberOfDays = lastEventsAndStatsNumberOfDays
        return this
    }

    /**
     * Method for indicating whether the cooler's store hours should
     * be collected.  By default this request parameter will not be included.
     *
     * @return SCSTrackRequestBuilder
     */
    fun requestSCSCoolerStoreHours(): SCSTrackRequestBuilder {
        isStoreHours = true
        return this
    }

    /**
     * Method for indicating whether the cooler's beacon configuration registers
     * should be read.  By default this request parameter will not be included.
     *
     * @return SCSTrackRequestBuilder
     */
    fun requestSCSCoolerBeaconConfig(): SCSTrackRequestBuilder {
        isReadBeaconConfig = true
        return this
    }

    /**
     * Method to handle building the `SCSTrackRequest` object
     * based on the input specified by the client.
     *
     * @return SCSTrackRequest
     */
    fun build(): SCSTrackRequest {
        // The request is created first and then checked through its own requested-flags methods.
        val theRequest = TrackRequestImpl(this)
        if (!theRequest.isReadBeaconConfigRequested() && !theRequest.isReadInfoRequested() &&
            !theRequest.isReadRawTimestampRequested() && !theRequest.isReadEventsAndStatsRequested() &&
            !theRequest.isReadStoreHoursRequested()
        ) {
            // Thrown with no message when no data has been requested at all.
            throw IllegalStateException()
        }
        return theRequest
    }
}
