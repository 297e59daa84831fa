package com.galdero.dashboardapp.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

object SpannableUtils {

    /**
     * The label in bold followed by the value in normal style, e.g. "Serial Number : 123". A null
     * value leaves only the label.
     */
    fun getBoldNormalText(context: Context?, label: String, value: String?): CharSequence {
        val text = SpannableStringBuilder(label)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (value != null) text.append(" ").append(value)
        return text
    }
}
