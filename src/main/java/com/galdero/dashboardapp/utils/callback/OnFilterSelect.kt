/*
 * Callback contract for listeners told when the summary filter switches.
 */
package com.galdero.dashboardapp.utils.callback

import com.galdero.dashboardapp.utils.callback.enums.SummaryFilter

interface OnFilterSelect {
    fun onFilterChanged(filter: SummaryFilter)
}
