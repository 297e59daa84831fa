/*
 * Holds shared login helpers and session tests for the near-by devices screen. logIn goes through
 * LoginRepository rather than the form, so callers get a stored session without driving the login
 * UI. openNearByDevices then starts the screen directly with a plain intent. The tests end the
 * session either from the toolbar menu or by moving its end time into the past. In both cases they
 * expect the screen to finish, open LoginActivity and leave the profile marked as logged out.
 */
package com.galdero.dashboardapp.ui.nearbydevices

import com.galdero.dashboardapp.endApp
import android.Manifest
import android.content.Intent
import android.view.View
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.login.LoginActivity
import com.galdero.dashboardapp.ui.login.repository.LoginRepository
import com.galdero.dashboardapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Logs qa:qauser in on the stand-in through LoginRepository, which saves the session as the login
 * form does, grants the scan permissions, and returns the session store.
 */
fun logIn(): ProfilePrefService {
    StubServer.start()
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    val result = runBlocking {
        GlobalContext.get().get<LoginRepository>().login(UrlPrefixUtils.PrefixIndex.PRODUCTION_QA, "qauser", "qa-pass1", false, "", "")
    }
    // check throws IllegalStateException carrying the failed result, so a test stops here rather
    // than at a later, unrelated assertion.
    check(result is NetworkResponse.Success) { "login failed: $result" }
    // The return type makes Koin resolve ProfilePrefService here.
    return GlobalContext.get().get()
}

/** The screen that the login form opens, started with the intent it uses. */
fun openNearByDevices(): NearByDevicesActivity {
    val app = RuntimeEnvironment.getApplication()
    return Robolectric.buildActivity(NearByDevicesActivity::class.java, Intent(app, NearByDevicesActivity::class.java))
        .setup().get()
}

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /** Koin is global to the JVM; the next test's application starts it again. */
    @After
    fun tearDown() = endApp()

    /**
     * Null when the activity started nothing.
     */
    private fun NearByDevicesActivity.nextScreen(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun logoutFromTheMenuEndsTheSessionOnTheServerAndShowsTheLoginForm() {
        val profile = logIn()
        // Read before logout so it can be replayed against the server afterwards.
        val token = profile.getBDToken()
        val activity = openNearByDevices()
        // The action-bar title serves as the sign that the screen has been set up.
        waitFor("the screen") { activity.supportActionBar?.title == "Near By Devices" }
        val menu = activity.binding.toolbarLayout.toolbar.menu
        assertTrue(menu.findItem(R.id.menuitem_Logout).isVisible)

        menu.performIdentifierAction(R.id.menuitem_Logout, 0)
        waitFor("logout") { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, activity.nextScreen())
        assertTrue(profile.isLogout())
        // A bare Retrofit client for the same base URL resends the old token, and a 401 shows the
        // server no longer accepts it.
        val api = Retrofit.Builder().baseUrl(Config.getBaseURL(activity, 1)).build().create(ApiInterface::class.java)
        assertEquals(401, runBlocking { api.callLogout(mapOf("bdToken" to token)) }.code())
    }

    @Test
    fun aScreenOpenedAfterTheSessionsEndLogsOut() {
        val profile = logIn()
        // the 15 minutes that login gave the session are over
        profile.setSessionEndTime(System.currentTimeMillis() - 1)
        val activity = openNearByDevices()
        waitFor("logout") { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, activity.nextScreen())
        assertTrue(profile.isLogout())
    }
}
