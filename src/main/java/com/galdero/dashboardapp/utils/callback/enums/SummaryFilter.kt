/*
 * Two summary filter choices, each paired with a fixed integer code.
 */
package com.galdero.dashboardapp.utils.callback.enums

enum class SummaryFilter(val value: Int) {
    MONTHLY(0),
    WEEKLY(1)
}
