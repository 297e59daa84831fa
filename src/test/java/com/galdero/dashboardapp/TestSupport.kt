package com.galdero.dashboardapp

import android.app.Activity
import android.view.View
import android.widget.EditText
import java.io.File
import java.net.Socket
import java.nio.file.Files
import com.galdero.dashboardapp.localization.Language
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Starts the back-end stand-in of stubs/server on 127.0.0.1:8765 (the port that
 * assets/serverlist.json names) once per test JVM, with a fresh state folder; one that already
 * listens there is used as it is.
 */
object StubServer {
    const val PORT = 8765
    private var process: Process? = null

    /** the state folder of the server that this JVM started (stateDir/versions.tsv overrides its versions) */
    var stateDir: File? = null
        private set

    @Synchronized
    fun start() {
        if (process?.isAlive == true || runCatching { Socket("127.0.0.1", PORT).close() }.isSuccess) return
        val state = Files.createTempDirectory("dashboard-server").toFile()
        val java = File(System.getProperty("java.home"), "bin/java").path
        val started = ProcessBuilder(java, "stubs/server/DashboardServer.java", PORT.toString(), state.path)
            .redirectErrorStream(true).start()
        val output = started.inputStream.bufferedReader()
        val firstLine = output.readLine()
        check(firstLine != null && firstLine.startsWith("listening")) { "server stand-in did not start: $firstLine" }
        Thread { output.forEachLine(::println) }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        process = started
        stateDir = state
    }
}

/** Runs the main looper until [condition] holds, while the app's background work goes on. */
fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/**
 * Ends what a test's application leaves in the process: Koin, which ApplicationClass starts, and
 * the one Language instance, so that the next test's application starts with neither.
 */
fun endApp() {
    stopKoin()
    forgetLanguage()
}

/** Drops the one Language instance, as a new process starts without it. */
fun forgetLanguage() {
    Language::class.java.getDeclaredField("language").apply { isAccessible = true }.set(null, null)
}

/** Taps [view] once the app's single-click guard (1 s since the last tap) lets it through. */
fun tap(view: View) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    view.performClick()
    ShadowLooper.idleMainLooper()
}

/** Logs in on the login form as a user does; returns the form once it has gone on to the next screen. */
fun logInThroughTheForm(user: String = "qa:qauser", password: String = "qa-pass1"): Activity {
    StubServer.start()
    val login = AppStartTest.launch()
    login.requireViewById<EditText>(R.id.etUsername).setText(user)
    login.requireViewById<EditText>(R.id.etPassword).setText(password)
    tap(login.requireViewById(R.id.btnLogin))
    waitFor("login", 60_000) { login.isFinishing }
    return login
}
