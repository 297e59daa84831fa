package com.dravalix.scs.scscommunicationsdk

/**
 * What every request to a cooler carries.
 */
abstract class BaseRequestBuilder(
    internal val authorisation: SCSAuthorisation,
    internal val currentTimeInMs: Long,
    internal val resetRetryCount: Boolean,
    internal val keepConnectionAlive: Int
)
