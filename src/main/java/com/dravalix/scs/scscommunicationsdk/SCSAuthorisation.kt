package com.dravalix.scs.scscommunicationsdk

/**
 * The key that authorises a request to a cooler, with its key id.
 */
class SCSAuthorisation(val authorisationKey: CharArray, val keyId: CharArray)
