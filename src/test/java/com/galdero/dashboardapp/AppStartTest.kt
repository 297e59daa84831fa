/*
 * Starts the app the way the launcher does and checks that the application class and the login
 * form come up. launch() is shared with the other tests that need the first screen.
 */
package com.galdero.dashboardapp

import android.app.Activity
import android.widget.TextView
import com.galdero.dashboardapp.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Each test boots its own application, so the global state it leaves behind is cleared
     * afterwards.
     */
    @After
    fun stopApp() = endApp()

    @Test
    fun startsApplicationThenLauncherActivityWithTheLoginForm() {
        val activity = AppStartTest.launch()
        assertTrue(activity.application is ApplicationClass)
        assertEquals(LoginActivity::class.java, activity.javaClass)
        for (id in intArrayOf(R.id.etUsername, R.id.etPassword, R.id.chkRememberMe, R.id.btnLogin,
                R.id.txtForgotPassword, R.id.txtChooseLanguage)) {
            assertNotNull(activity.findViewById(id))
        }
        assertEquals("v1.7", activity.findViewById<TextView>(R.id.txtAppVersion)!!.text.toString())
    }

    companion object {
        /** The activity that the manifest names as launcher, started as the launcher starts it. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // Looks up the launcher activity from the manifest instead of naming LoginActivity, so
            // the test follows whatever the manifest declares. setup() then takes that activity
            // through create, start and resume.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }
    }
}
