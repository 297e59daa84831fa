/*
 * Opens ForgotPasswordActivity from the login form's link against the local test server and checks
 * the dialog each submission produces. A known prefixed user gets the server's answer, while an
 * empty or unknown user gets a message of its own. A network that drops after the screen's own
 * check gets a general error. Dialogs are detected by the fragment count growing, and their text
 * is read from the txtLabel view of the AppAlertDialog.
 */
package com.galdero.dashboardapp.ui.forgotpassword

import com.galdero.dashboardapp.endApp
import android.net.ConnectivityManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galdero.dashboardapp.ui.forgotpassword.model.ForgotPasswordViewModel
import android.widget.TextView
import com.galdero.dashboardapp.AppStartTest
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.tap
import com.galdero.dashboardapp.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @Before
    fun setUp() = StubServer.start()

    /** Koin is global to the JVM; the next test's application starts it again. */
    @After
    fun tearDown() = endApp()

    /** "Forgot password" on the login form, and the screen it starts. */
    private fun openFromLoginForm(): ForgotPasswordActivity {
        val login = AppStartTest.launch()
        tap(login.requireViewById(R.id.txtForgotPassword))
        // Under Robolectric the link only records the intent it starts. The intent is checked to
        // name ForgotPasswordActivity and is then used to build that activity.
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
    }

    /** Submits [userName] and returns the dialog that answers it. */
    private fun ForgotPasswordActivity.submit(userName: String): AppAlertDialog {
        // Counts the fragments before submitting, so the wait ends when the answer dialog is
        // added. The last fragment is then taken to be that dialog.
        val shown = supportFragmentManager.fragments.size
        requireViewById<EditText>(R.id.etUsername).setText(userName)
        tap(requireViewById(R.id.btnSubmit))
        waitFor("the answer to $userName") { supportFragmentManager.fragments.size > shown }
        return supportFragmentManager.fragments.last() as AppAlertDialog
    }

    private val AppAlertDialog.message get() = requireDialog().requireViewById<TextView>(R.id.txtLabel).text.toString()

    @Test
    fun prefixedUserGetsTheServersAnswerAndOkayClosesTheScreen() {
        val activity = openFromLoginForm()
        val answer = activity.submit("qa:qauser")
        assertEquals("A password reset link has been sent to quinn.archer@example.com", answer.message)
        // OK on the success dialog is expected to finish the screen, unlike the error cases below.
        tap(answer.requireDialog().requireViewById(R.id.btnPositive))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyOrUnknownUserShowsItsMessageAndOkayStaysOnTheScreen() {
        val activity = openFromLoginForm()
        for ((userName, message) in listOf(
            "" to "Please enter your username",
            // qauser exists on the qa server only: the prefix picks the server
            "pi:qauser" to "No account found for user qauser",
        )) {
            val answer = activity.submit(userName)
            assertEquals(message, answer.message)
            tap(answer.requireDialog().requireViewById(R.id.btnPositive))
            // After each error dialog, OK must leave the screen open, so the next user name is
            // tried in the same activity.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun aRequestThatFailsOnTheWayShowsAnErrorAndStopsTheSpinner() {
        val activity = openFromLoginForm()
        val model = ViewModelProvider(activity)[ForgotPasswordViewModel::class.java]
        // the network drops after the screen's own check, as the request goes out
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val shown = activity.supportFragmentManager.fragments.size
        // Calls validateForm directly instead of tapping submit. It then expects the general error
        // dialog, and isLoadingLiveData back at false so the spinner is not left running.
        model.validateForm("qa:qauser")
        waitFor("the error") { activity.supportFragmentManager.fragments.size > shown }
        assertEquals("Something went wrong", (activity.supportFragmentManager.fragments.last() as AppAlertDialog).message)
        assertEquals(false, model.isLoadingLiveData.value)
    }
}
