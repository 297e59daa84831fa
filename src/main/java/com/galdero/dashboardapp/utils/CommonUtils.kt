package com.galdero.dashboardapp.utils

/**
 * Common utility helpers
 */
object CommonUtils {

    /**
     * Parses [data] as an integer, returning 0 when it is not a number
     */
    fun parseIntOrZero(data: String): Int {
        // Any failure, including overflow such as "2147483648", returns 0, so 0 cannot be told
        // apart from bad input.
        return try {
            Integer.parseInt(data)
        } catch (e: Exception) {
            0
        }

    }
}
