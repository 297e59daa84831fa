package com.dravalix.scs.scscommunicationsdk

object CommsSDKUtil {
    /**
     * Text that is not a number gives 0f.
     */
    fun stringValueToFloat(value: String): Float = value.trim().toFloatOrNull() ?: 0f
}
