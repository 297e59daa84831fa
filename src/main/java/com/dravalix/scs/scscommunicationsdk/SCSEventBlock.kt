package com.dravalix.scs.scscommunicationsdk

import org.json.JSONObject

/**
 * One block of events read from a cooler.
 */
interface SCSEventBlock {
    val status: Int

    fun toJsonObject(): JSONObject
}
