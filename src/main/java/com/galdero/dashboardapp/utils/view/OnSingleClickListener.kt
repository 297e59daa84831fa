/*
 * Wraps a click handler so that clicks arriving within defaultInterval milliseconds of the last
 * accepted click are dropped, using SystemClock.elapsedRealtime as the clock.
 */
package com.galdero.dashboardapp.utils.view

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(
    private var defaultInterval: Int = 1000, private val onSingleClick: ((View) -> Unit)
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // The timestamp changes only on accepted clicks, so rapid tapping does not extend the
        // blocking window.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSingleClick.invoke(v)
    }
}
