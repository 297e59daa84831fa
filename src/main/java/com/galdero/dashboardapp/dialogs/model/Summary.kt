package com.galdero.dashboardapp.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One label and value row of a summary sheet.
 */
@Parcelize
data class Summary(
    val label: String,
    val value: String
) : Parcelable
