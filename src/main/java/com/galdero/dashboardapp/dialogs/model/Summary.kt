package com.galdero.dashboardapp.dialogs.model

/**
 * One label and value row of a summary sheet.
 */
data class Summary(
    val label: String,
    val value: String
)
