/*
 * Runs the login screen against the local test server, reading results through the preference
 * services Koin provides. It covers a prefixed login that saves the session and a newer
 * localization file, and a download that cannot be saved being fetched again next time. It also
 * covers form and server errors, remember-me with a logged-in user going straight on, picking a
 * language, a deleted download falling back to the bundled file, and the Android ID shown on a
 * long press.
 */
package com.galdero.dashboardapp.ui.login

import com.galdero.dashboardapp.endApp
import com.galdero.dashboardapp.extensions.getLanguageBaseFolderPath
import com.galdero.dashboardapp.forgetLanguage
import com.galdero.dashboardapp.logInThroughTheForm
import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galdero.dashboardapp.AppStartTest
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.nearbydevices.NearByDevicesActivity
import com.galdero.dashboardapp.waitFor
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() {
        StubServer.start()
    }

    /** Koin is global to the JVM; the next test's application starts it again. */
    @After
    fun tearDown() = endApp()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Clicks with performClick directly instead of tap(), so no clock time is advanced between
     * attempts.
     */
    private fun Activity.login(user: String, password: String, rememberMe: Boolean = false) {
        findViewById<EditText>(R.id.etUsername)!!.setText(user)
        findViewById<EditText>(R.id.etPassword)!!.setText(password)
        findViewById<CheckBox>(R.id.chkRememberMe)!!.isChecked = rememberMe
        findViewById<View>(R.id.btnLogin)!!.performClick()
    }

    /**
     * Null when the activity started nothing. Robolectric's nextStartedActivity takes the intent
     * off its queue, so a second call returns the next one.
     */
    private fun Activity.nextScreen(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * The label of the most recently shown dialog, or null when no dialog is shown or it has no
     * txtLabel.
     */
    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtLabel)?.text?.toString()

    /**
     * Looks a service up in the global Koin context that the test's application started.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun logsInOnThePrefixedServerSavesTheSessionAndLoadsTheNewerLocalization() {
        val activity = AppStartTest.launch()
        activity.login("qa:qauser", "qa-pass1")
        waitFor("next screen") { activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NearByDevicesActivity::class.java.name, next.component!!.className)
        val nearBy = Robolectric.buildActivity(NearByDevicesActivity::class.java, next).setup().get()
        waitFor("near-by screen") { nearBy.supportActionBar?.title == "Near By Devices" }
        val profile = koin<ProfilePrefService>()
        assertTrue(profile.getIsUserLoggedIn())
        // The qa prefix is expected to pick server index 1 and store it with the session.
        assertEquals(1, profile.getPrefixIndex())
        assertTrue(profile.getBDToken().isNotEmpty())
        assertEquals("Quinn", profile.getUserFirstName())
        // the server's file (version 2) replaced the bundled one
        val appPref = koin<AppPrefService>()
        assertEquals(2, appPref.getLanguageVersion())
        // The stored path must lead to a file that exists, not just to a recorded version.
        assertTrue(File(appPref.getLanguagePath()).isFile)
        assertArrayEquals(arrayOf("English", "Español"), Language.getInstance()!!.languageNameList)
        // a key that only the bundled file holds
        assertEquals("-", Language.getInstance()!!["BatteryLevel", "-"])
    }

    @Test
    fun aLocalizationFileThatCannotBeSavedIsFetchedAgainAtTheNextLogin() {
        // a plain file where the language folder goes: the download cannot be saved
        val folder = File(getLanguageBaseFolderPath(RuntimeEnvironment.getApplication()))
        folder.parentFile!!.mkdirs()
        // An empty file sits at the folder's path, so no folder can be made there and the save
        // fails. The stored language version therefore stays 0.
        folder.writeText("")
        val first = AppStartTest.launch()
        first.login("qa:qauser", "qa-pass1")
        waitFor("next screen") { first.isFinishing }
        val appPref = koin<AppPrefService>()
        assertEquals(0, appPref.getLanguageVersion())

        // Deleting the blocking file and logging out lets the second login download and save
        // version 2.
        assertTrue(folder.delete())
        koin<ProfilePrefService>().logout()
        val again = AppStartTest.launch()
        again.login("qa:qauser", "qa-pass1")
        waitFor("next screen") { again.isFinishing }
        assertEquals(2, appPref.getLanguageVersion())
        assertTrue(File(appPref.getLanguagePath()).isFile)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowTheirMessageAndStopTheSpinner() {
        val activity = AppStartTest.launch()
        activity.login("", "demo-pass1")
        waitFor("user name dialog") { dialogMessage() == "Please enter your username" }
        // Each attempt reuses the same activity. The waits match the exact message text, so any
        // change in wording fails them.
        activity.login("demo", "")
        waitFor("password dialog") { dialogMessage() == "Please enter your password" }

        activity.login("demo", "wrong-pass")
        waitFor("server message") { dialogMessage() == "Invalid Username or password" }
        // After the server rejects the password, the progress container must be gone, the activity
        // still open and no login stored.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressContainer)!!.visibility)
        assertFalse(activity.isFinishing)
        assertFalse(koin<ProfilePrefService>().getIsUserLoggedIn())
    }

    @Test
    fun rememberMeFillsInTheNextStartAndALoggedInUserGoesStraightOn() {
        val first = AppStartTest.launch()
        first.login("pi:piuser", "pi-pass1", rememberMe = true)
        waitFor("login") { first.isFinishing }

        // A second launch with a saved session is expected to finish at once and start
        // NearByDevicesActivity without showing the form.
        val again = AppStartTest.launch()
        waitFor("straight on") { again.isFinishing }
        assertEquals(NearByDevicesActivity::class.java.name, again.nextScreen())

        koin<ProfilePrefService>().logout()
        val afterLogout = AppStartTest.launch()
        // After logout, the remembered user name and password fill the form. The wait polls the
        // checkbox until the form has been filled.
        waitFor("form") { afterLogout.findViewById<CheckBox>(R.id.chkRememberMe)!!.isChecked }
        assertEquals("pi:piuser", afterLogout.text(R.id.etUsername))
        assertEquals("pi-pass1", afterLogout.text(R.id.etPassword))
        assertFalse(afterLogout.isFinishing)

        // logging in with the filled-in form; the saved localization is as new as the server's
        val saved = File(koin<AppPrefService>().getLanguagePath())
        assertTrue(saved.delete())
        afterLogout.findViewById<View>(R.id.btnLogin)!!.performClick()
        waitFor("second login") { afterLogout.isFinishing }
        // The file deleted beforehand is still missing. This shows the second login did not fetch
        // a file whose version matches the stored one.
        assertFalse("not downloaded again", saved.exists())
    }

    @Test
    fun pickingALanguageRelabelsTheFormAndKeepsTheChoice() {
        val activity = AppStartTest.launch()
        assertEquals("English", activity.text(R.id.txtChooseLanguage))
        activity.findViewById<View>(R.id.txtChooseLanguage)!!.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("English", "Español"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        // Index 1 in the dialog list is Español. Picking it relabels the visible form at once and
        // stores the choice, so a fresh launch shows the Spanish labels too.
        shadowOf(list).performItemClick(1)

        assertEquals("Iniciar sesión", activity.text(R.id.btnLogin))
        assertEquals("Nombre de usuario", activity.findViewById<TextInputLayout>(R.id.txtInputUserName)!!.hint.toString())
        assertEquals("Recordarme", activity.text(R.id.chkRememberMe))
        assertEquals("Español", koin<AppPrefService>().getLanguageName())
        val next = AppStartTest.launch()
        assertEquals("Español", next.text(R.id.txtChooseLanguage))
        assertEquals("Iniciar sesión", next.text(R.id.btnLogin))
    }

    @Test
    fun aDownloadedFileGoneSinceTheStartGivesThePickedLanguageFromTheBundledFile() {
        logInThroughTheForm()
        forgetLanguage() // the app starts again, on the downloaded file
        koin<ProfilePrefService>().logout()
        val activity = AppStartTest.launch()
        // Deletes the downloaded file after the language has been loaded from it. Picking Español
        // must still relabel the form, this time from the bundled file.
        assertTrue(File(koin<AppPrefService>().getLanguagePath()).delete())
        activity.findViewById<View>(R.id.txtChooseLanguage)!!.performClick()
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        assertEquals("Iniciar sesión", activity.text(R.id.btnLogin))
    }

    @Test
    fun longPressOnTheVersionShowsTheAndroidId() {
        // Sets a known Android ID in Robolectric's secure settings, so the shown text can be
        // compared exactly.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60")
        val activity = AppStartTest.launch()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtAndroidId)!!.visibility)
        // The ID stays hidden until the version label receives a long press.
        activity.findViewById<View>(R.id.txtAppVersion)!!.performLongClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtAndroidId)!!.visibility)
        assertEquals("5f3a9c2e7b1d4e60", activity.text(R.id.txtAndroidId))
    }
}
