/*
 * Robolectric tests of two alert dialogs that share one layout, plus the app's AppUpdateDialog.
 * One is the scanner module's AppAlertDialog; the other is the app's AppAlertDialog, imported as
 * AppDialog so both names can be used here. Each test shows a dialog on a bare FragmentActivity
 * host, and shown() runs the main looper before taking the latest dialog, so the views are bound
 * before they are read. View ids come from the module's R. The app's drawables and ids are written
 * with the app's R in full.
 */
package com.iot.codescanner

import com.galdero.dashboardapp.dialogs.AppUpdateDialog
import com.galdero.dashboardapp.endApp
import com.galdero.dashboardapp.tap
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.galdero.dashboardapp.dialogs.AppAlertDialog as AppDialog

@RunWith(RobolectricTestRunner::class)
class AppAlertDialogTest {

    /**
     * lazy builds the host only when a test first shows a dialog. JUnit creates a new test
     * instance for each test, so every test gets its own host.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @After
    fun tearDown() = endApp()

    @Test
    fun showsMessageIconAndButtonAndReportsTheClick() {
        var clicked: Int? = null
        AppAlertDialog().apply {
            setMessage("Camera is not available.")
            setAlertIcon(R.drawable.ic_ring)
            // The listener receives the which value, so clicked records which button reported the
            // click.
            setOnPositiveClickListener(R.string.ok) { _, which -> clicked = which }
        }.show(host.supportFragmentManager, "alert")
        val dialog = shown()
        assertEquals("Camera is not available.", dialog.requireViewById<TextView>(R.id.txtLabel).text.toString())
        // createdFromResId gives the resource the drawable was built from, so the icon is compared
        // by id rather than by pixels.
        assertEquals(R.drawable.ic_ring, shadowOf(dialog.requireViewById<ImageView>(R.id.imgStatus).drawable).createdFromResId)
        // No negative listener was set, and the negative button is expected to be hidden.
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.btnNegative).visibility)
        val ok = dialog.requireViewById<Button>(R.id.btnPositive)
        assertEquals("OK", ok.text.toString())
        ok.performClick()
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked)
        // The click both reports BUTTON_POSITIVE and dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theAppsDialogOnTheSameLayoutKeepsItsOwnIcon() {
        AppDialog().apply {
            setMessage("Wrong password.")
            // alertType chooses the icon. The app's dialog is expected to show the app's
            // ic_error_alert even though it uses the module's layout ids.
            alertType = AppDialog.AlertTypeError
        }.show(host.supportFragmentManager, "alert")
        val dialog = shown()
        assertEquals("Wrong password.", dialog.requireViewById<TextView>(R.id.txtLabel).text.toString())
        val icon = dialog.requireViewById<ImageView>(R.id.imgStatus).drawable
        // This is the app's R, not the module's, so a match means the icon came from the app's own
        // resources.
        assertEquals(com.galdero.dashboardapp.R.drawable.ic_error_alert, shadowOf(icon).createdFromResId)
    }

    @Test
    fun theNegativeButtonOfEachDialogReportsItself() {
        val clicked = mutableListOf<Int>()
        AppAlertDialog().apply {
            setOnPositiveClickListener(R.string.ok) { _, which -> clicked += which }
            setOnNegativeClickListener(R.string.app_name) { _, which -> clicked += which }
        }.show(host.supportFragmentManager, "module")
        // Each dialog is shown and its negative button clicked before the next dialog is shown, so
        // shown() always returns the dialog just opened.
        shown().requireViewById<Button>(R.id.btnNegative).performClick()
        AppDialog().apply {
            setOnPositiveClickListener("Yes") { _, which -> clicked += which }
            setOnNegativeClickListener("No") { _, which -> clicked += which }
        }.show(host.supportFragmentManager, "app")
        tap(shown().requireViewById(R.id.btnNegative))
        AppUpdateDialog().apply {
            setUpdateType(1)
            setOnPositiveClickListener { _, which -> clicked += which }
            setOnNegativeClickListener { _, which -> clicked += which }
        }.show(host.supportFragmentManager, "update")
        // tvUpdateLater is the update dialog's negative action; it reports through the negative
        // listener.
        tap(shown().requireViewById(com.galdero.dashboardapp.R.id.tvUpdateLater))
        // One BUTTON_NEGATIVE per dialog, three in show order, so each dialog's negative path
        // reports itself and never the positive constant.
        assertEquals(List(3) { DialogInterface.BUTTON_NEGATIVE }, clicked)
    }

    /** The dialog once shown and its bindings run. */
    private fun shown() = shadowOf(Looper.getMainLooper()).idle().let { ShadowDialog.getLatestDialog() }
}
