/*
 * Supplies a Moshi date adapter whose two annotated methods convert between Date and text through
 * one shared formatter fixed to GMT, passing null through unchanged in both directions.
 */
package com.galdero.dashboardapp.network.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object MoshiUtil {


    // Moshi adapter that reads and writes dates as GMT "yyyy-MM-dd HH:mm:ss" strings
    val dateAdapter = object {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        init {
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        }

        // @Synchronized locks on the adapter object, so both methods take turns on the shared
        // SimpleDateFormat, which holds mutable state while formatting or parsing.
        @ToJson
        @Synchronized
        fun dateToJson(date: Date?): String? {
            if (date == null) {
                return null
            }

            return dateFormat.format(date)
        }

        @FromJson
        @Synchronized
        fun dateFromJson(json: String?): Date? {
            if (json == null) {
                return null
            }

            // Text not matching the pattern makes parse throw ParseException to the caller.
            return dateFormat.parse(json)
        }
    }
}
