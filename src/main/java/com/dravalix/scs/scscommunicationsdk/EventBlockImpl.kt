/*
 * Holds one event block read from a cooler, and its identity rests only on its start address. It
 * renders part of its fields as JSON, with the event bytes Base64-encoded, and more of them in its
 * debug string.
 */
package com.dravalix.scs.scscommunicationsdk

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Implementation of the `SCSEventBlock` interface.
 */
data class EventBlockImpl(
    private val startAddress: Int,
    private val rawTimestamp: Long,
    override val status: Int,
    private val protocolVersion: Int,
    private val dataCrc: Int,
    private val crcError: Boolean,
    private val headerClockError: Boolean,
    private val eventData: ByteArray,
    private val isFirstBlockToRead: Boolean,
    private val dataChangedDuringRead: Boolean,
    private val downloadComplete: Boolean
) : SCSEventBlock {

    /**
     * Two blocks are equal when their start addresses match, whatever their timestamps, flags or
     * data. This overrides the data class equality.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || EventBlockImpl::class.java != o.javaClass) return false

        val that = o as EventBlockImpl
        return startAddress == that.startAddress
    }

    /**
     * The start address alone serves as the hash, which matches equals.
     */
    override fun hashCode(): Int {
        return startAddress
    }

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // If a put fails, the exception is logged and the fields added so far are still returned.
        try {
            jsonObject.putOpt("address", startAddress)
            jsonObject.putOpt("crcError", crcError)
            jsonObject.putOpt("headerClockError", headerClockError)
            jsonObject.put("rawTimestamp", rawTimestamp)
            jsonObject.put("status", status)
            // NO_WRAP keeps the Base64 text on one line.
            jsonObject.putOpt("data", Base64.encodeToString(eventData, Base64.NO_WRAP))
        } catch (jsonException: JSONException) {
            Timber.e(jsonException)
        }

        return jsonObject
    }

    override fun toString(): String {
        // Event data is left out of the string.
        return "SCSEventBlock{" +
            "startAddress=" + startAddress +
            ", rawTimestamp=" + rawTimestamp +
            ", status=" + status +
            ", protocolVersion=" + protocolVersion +
            ", dataCrc=" + dataCrc +
            ", crcError=" + crcError +
            ", headerClockError=" + headerClockError +
            ", isFirstBlockToRead=" + isFirstBlockToRead +
            ", dataChangedDuringRead=" + dataChangedDuringRead +
            ", downloadComplete=" + downloadComplete +
            '}'
    }
}
