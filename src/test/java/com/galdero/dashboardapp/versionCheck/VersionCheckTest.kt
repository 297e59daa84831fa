/*
 * Robolectric tests of the app's version check against a local server. Each test writes the
 * server's versions file, opens the near-by devices screen, and then checks either the update
 * dialogs or, when the token is refused, the session state. The screen and its fragment each show
 * their own update dialog. setUp logs in and finds the server's state directory before any test
 * runs. tearDown ends the app and deletes the versions file, so one test's versions do not reach
 * the next. The expected messages show that the installed version is 1.7.
 */
package com.galdero.dashboardapp.versionCheck

import com.galdero.dashboardapp.endApp
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.dialogs.AppUpdateDialog
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.login.LoginActivity
import com.galdero.dashboardapp.ui.nearbydevices.NearByDevicesActivity
import com.galdero.dashboardapp.ui.nearbydevices.logIn
import com.galdero.dashboardapp.ui.nearbydevices.openNearByDevices
import com.galdero.dashboardapp.tap
import com.galdero.dashboardapp.waitFor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    private lateinit var profile: ProfilePrefService
    private lateinit var versions: File

    @Before
    fun setUp() {
        profile = logIn()
        // The versions file can only be placed where the server reads it. If StubServer.stateDir
        // is null, this fails at once with the message, before any test writes versions.
        val stateDir = checkNotNull(StubServer.stateDir) {
            "a server this test did not start holds port ${StubServer.PORT}: stop it, so that the test can set its versions"
        }
        versions = File(stateDir, "versions.tsv")
    }

    @After
    fun tearDown() {
        endApp()
        // tearDown runs even when setUp threw before versions was assigned. Without the
        // isInitialized guard, reading the lateinit field would throw again and hide the first
        // failure.
        if (::versions.isInitialized) versions.delete()
    }

    /** Opens the screen (version-checked itself and in its fragment) while the server knows these versions. */
    private fun openWithVersions(newest: String, lowest: String): NearByDevicesActivity {
        // One tab-separated line: app id, newest version, lowest supported version, download URL.
        // It is written before the screen opens so that the check run on opening reads these
        // values.
        versions.writeText("com.galdero.dashboardapp\t$newest\t$lowest\thttp://127.0.0.1:8765/downloads/dashboardapp.apk\n")
        val activity = openNearByDevices()
        // Waiting for exactly two dialogs means both the activity's check and the fragment's check
        // have answered.
        waitFor("the screen's and the fragment's update dialogs") { activity.updateDialogs().size == 2 }
        return activity
    }

    private fun NearByDevicesActivity.updateDialogs() = supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>()

    private fun AppUpdateDialog.view(id: Int): TextView = requireDialog().requireViewById(id)

    private fun NearByDevicesActivity.deviceList() = requireViewById<ListView>(R.id.listViewScanDevices)

    @Test
    fun optionalUpdateOffersUpdateAndLaterAndLaterGoesOnIntoTheScreen() {
        // Newest 1.8 is above the installed 1.7, which is at or above the lowest 1.0. So the
        // update is optional and Later stays visible on both dialogs.
        val activity = openWithVersions("1.8", "1.0")
        for (dialog in activity.updateDialogs()) {
            assertEquals("Version 1.8 is available. You have version 1.7.", dialog.view(R.id.tvMessage).text.toString())
            assertEquals("Update App", dialog.view(R.id.btnUpdateApp).text.toString())
            assertEquals(View.VISIBLE, dialog.view(R.id.tvUpdateLater).visibility)
            // Each dialog is dismissed through Later, which is the path that lets the screen go on
            // loading.
            tap(dialog.view(R.id.tvUpdateLater))
        }
        waitFor("the screen and its fragment") {
            // The title and an adapter on the device list show that both the activity and the
            // fragment went past their checks.
            activity.supportActionBar?.title == "Near By Devices" && activity.deviceList().adapter != null
        }
        assertTrue(activity.updateDialogs().isEmpty())
    }

    @Test
    fun forcedUpdateOffersUpdateAloneWhichOpensTheDownloadAndLogsOut() {
        // The installed 1.7 is below the lowest supported 1.8, so the update is forced and only
        // the update button is offered.
        val activity = openWithVersions("2.0", "1.8")
        val dialog = activity.updateDialogs().first()
        assertEquals("Version 1.7 is no longer supported. Please update to version 2.0.", dialog.view(R.id.tvMessage).text.toString())
        assertEquals(View.GONE, dialog.view(R.id.tvUpdateLater).visibility)

        tap(dialog.view(R.id.btnUpdateApp))
        // generateSequence calls nextStartedActivity until it returns null, which drains every
        // started intent. The download view and the login screen are then matched with any, in
        // whatever order they were started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == "http://127.0.0.1:8765/downloads/dashboardapp.apk" })
        assertTrue(started.any { it.component?.className == LoginActivity::class.java.name })
        assertTrue(profile.isLogout())
    }

    @Test
    fun aRefusedTokenMarksTheSessionExpiredAndTheScreenDoesNotLoad() {
        // The token is set before the screen opens so that the version check sends it and the
        // server refuses it.
        profile.setBDToken("a-token-the-server-never-issued")
        val activity = openNearByDevices()
        waitFor("the refused version check") { profile.isSessionExpired() }
        // A null adapter shows that the screen did not load its devices after the refusal.
        assertNull(activity.deviceList().adapter)
        // the request was logged, without the token
        val logged = ShadowLog.getLogsForTag("VersionCheckRepository").map { it.msg }
        assertTrue(logged.any { "PARAMS" in it })
        // The request line tagged PARAMS is logged, but no logged line may contain the token.
        assertTrue(logged.none { "a-token-the-server-never-issued" in it })
        // the server refuses the logout of that token too; Okay ends the session here all the same
        waitFor("the refused logout") { activity.supportFragmentManager.fragments.any { it is AppAlertDialog } }
        tap(activity.supportFragmentManager.fragments.filterIsInstance<AppAlertDialog>().first()
            .requireDialog().requireViewById(R.id.btnPositive))
        assertTrue(profile.isLogout())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
