/*
 * Checks the summary screen against the stub server's readings.tsv, recomputing every expected
 * tile value from that file, so the file and these expectations change together. Each test logs in
 * through the form, opens the screen as a device row would, and waits for the tile list.
 * assertTiles compares each metric's mean over the last period with the period before it. Tiles
 * are tapped to swap the map and chart fragments, and the filter sheet switches between 7 and 30
 * days. Missing data or an unknown token must end in an alert that closes the screen once
 * confirmed.
 */
package com.galdero.dashboardapp.ui.summary

import com.galdero.dashboardapp.endApp
import com.galdero.dashboardapp.logInThroughTheForm
import com.galdero.dashboardapp.tap
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galdero.dashboardapp.AppStartTest
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.summary.data.BaseMap
import com.galdero.dashboardapp.ui.summary.fragment.ChartFragment
import com.galdero.dashboardapp.ui.summary.fragment.MapFragment
import com.galdero.dashboardapp.utils.enums.DeviceType
import com.galdero.dashboardapp.waitFor
import com.github.mikephil.charting.charts.LineChart
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {

    /** A tile after the map: its title, readings.tsv column and whether it is shown in percent. */
    private class Metric(val title: String, val column: Int, val percent: Boolean)

    /**
     * Order matters: the metric at index i is expected at adapter position i + 1, because position
     * 0 is the map.
     */
    private val metrics = listOf(
        Metric("Average Temperature", 4, false), Metric("Lights On Hours", 3, true),
        Metric("Average Door Swing", 2, false), Metric("Out Of Stock", 8, true),
        Metric("Planogram Compliance", 7, true), Metric("Purity Trend", 6, true),
        Metric("Fullness Trend", 5, true),
    )

    /**
     * Read relative to the working directory, with blank and '#' lines dropped. Each row is split
     * on tabs; column 0 is the serial and column 1 the number of days ago.
     */
    private val readings = File("stubs/server/data/readings.tsv").readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("\t") }

    /**
     * A getter, so each use asks the Koin context of the running test.
     */
    private val profilePref get() = GlobalContext.get().get<ProfilePrefService>()

    @Before
    fun login() {
        logInThroughTheForm()
    }

    /** Koin is global to the JVM; the next test's application starts it again. */
    @After
    fun tearDown() = endApp()

    /** Started as NearByDevicesFragment starts it from a device row. */
    private fun open(serial: String): SummaryActivity {
        // The type is saved before launch, as a row tap saves it before starting this screen.
        profilePref.setSmartDeviceType(DeviceType(68, "Pencil Smart Vision", "PSV", "Cooler"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SummaryActivity::class.java)
            .putExtra("DeviceSerial", serial).putExtra("DeviceType", 68 as Int?)
        return Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
    }

    /** Per-day values of a readings.tsv column for days `from` until `to` ago, oldest first. */
    private fun values(serial: String, column: Int, from: Int, to: Int) =
        readings.filter { it[0] == serial && it[1].toInt() in from until to }
            .sortedByDescending { it[1].toInt() }.map { it[column].toDouble() }

    /**
     * Locale.US keeps the decimal separator a dot whatever the default locale is.
     */
    private fun fmt(v: Double) = String.format(Locale.US, "%.1f", v)

    private fun tile(activity: SummaryActivity, i: Int) =
        activity.requireViewById<RecyclerView>(R.id.rvSummary).findViewHolderForAdapterPosition(i)!!.itemView

    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    /** Waits for a new set of tiles, then checks each metric's value and change over `days` days. */
    private fun assertTiles(activity: SummaryActivity, serial: String, days: Int, old: RecyclerView.Adapter<*>?) {
        val rv = activity.requireViewById<RecyclerView>(R.id.rvSummary)
        // The adapter must differ from `old`, so an earlier set of tiles cannot pass, and a bound
        // position 7 means the last metric tile exists.
        waitFor("tiles") { rv.adapter !== old && rv.findViewHolderForAdapterPosition(7) != null }
        assertEquals(8, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, tile(activity, 0).requireViewById<View>(R.id.mapView).visibility)
        metrics.forEachIndexed { i, m ->
            val tile = tile(activity, i + 1)
            // Example with days = 30: now averages days 0 to 29 and before averages days 30 to 59.
            // Means of 4.5 and 4.0 give (0.5 / 4.0) * 100 = 12.5, expected as "+12.5%" in
            // darkGreen.
            val now = values(serial, m.column, 0, days).average()
            val before = values(serial, m.column, days, 2 * days).average()
            val change = fmt((now - before) / before * 100)
            assertEquals(View.GONE, tile.requireViewById<View>(R.id.mapView).visibility)
            assertEquals(if (m.percent) "${m.title}%" else m.title, text(tile, R.id.txtTitle))
            assertEquals(if (m.percent) "${fmt(now)}%" else fmt(now), text(tile, R.id.txtPMPercentage))
            // The sign is taken from the rounded text, so a change that rounds to 0.0 is expected
            // without a plus sign and in darkBlue.
            val sign = Math.signum(change.toDouble())
            assertEquals((if (sign > 0) "+" else "") + change + "%", text(tile, R.id.txtPWPercentage))
            val colour = if (sign > 0) R.color.darkGreen else if (sign < 0) R.color.darkRed else R.color.darkBlue
            assertEquals(activity.getColor(colour), tile.requireViewById<TextView>(R.id.txtPWPercentage).currentTextColor)
            // A 30-day period compares against the previous month ("Vs Pm"); any other against the
            // previous week.
            assertEquals(if (days == 30) "Vs Pm" else "Vs Pw", text(tile, R.id.txtPerWeekMonth))
        }
    }


    @Test
    fun showsTheMapAndEveryMetricWithItsChangeOver30Days() {
        val activity = open("3047025")
        assertTiles(activity, "3047025", 30, null)
        assertEquals("3047025", activity.supportActionBar!!.subtitle)
    }

    @Test
    fun tilesOpenTheOutletMapAndEachMetricsDailyChart() {
        val activity = open("3047025")
        assertTiles(activity, "3047025", 30, null)
        val today = LocalDate.now()
        // The map is shown first; tapping its tile opens it again, at the outlet of devices.tsv.
        tap(tile(activity, 0))
        // Fragment swaps are not immediate, so the test waits until the container holds a
        // MapFragment.
        waitFor("map") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is MapFragment }
        val map = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // The outlet's coordinates arrive in the fragment's SummaryData argument.
        val outlet = map.requireArguments().getParcelable<BaseMap>("SummaryData")!!
        assertEquals(53.3498, outlet.latitude, 1e-9)
        assertEquals(-6.2603, outlet.longitude, 1e-9)
        assertEquals("Outlet Map", activity.requireViewById<TextView>(R.id.txtSummaryTitle).text.toString())

        metrics.forEachIndexed { i, m ->
            tap(tile(activity, i + 1))
            // Waiting on the first data set's label tells this metric's chart apart from the chart
            // shown for the previous tile.
            waitFor(m.title) {
                (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? ChartFragment)
                    ?.view?.findViewById<LineChart>(R.id.chartViewLayout)?.data?.dataSets?.get(0)?.label == m.title
            }
            assertEquals(m.title, activity.requireViewById<TextView>(R.id.txtSummaryTitle).text.toString())
            val chart = activity.requireViewById<LineChart>(R.id.chartViewLayout)
            val set = chart.data.getDataSetByIndex(0)
            val expected = values("3047025", m.column, 0, 30)
            assertEquals(expected.size, set.entryCount)
            // Entry x equals its index, oldest reading first, so x 0 is the day 29 days ago.
            expected.forEachIndexed { x, y ->
                assertEquals(x.toFloat(), set.getEntryForIndex(x).x)
                assertEquals(y.toFloat(), set.getEntryForIndex(x).y, 0.001f)
            }
            // Labels run from today minus 29 days at x 0 to today at x 29 in dd/MM form, and an x
            // past the last day gets an empty label.
            val label = { x: Int -> chart.xAxis.valueFormatter.getFormattedValue(x.toFloat(), chart.xAxis) }
            assertEquals(today.minusDays(29).format(DateTimeFormatter.ofPattern("dd/MM")), label(0))
            assertEquals(today.format(DateTimeFormatter.ofPattern("dd/MM")), label(29))
            assertEquals("", label(30))
        }
    }

    @Test
    fun filterAsksForSevenOrThirtyDaysAndTheTilesFollow() {
        val activity = open("3047025")
        assertTiles(activity, "3047025", 30, null)
        // Spinner position 1 is the 7-day filter and position 0 the 30-day one.
        for ((position, days) in listOf(1 to 7, 0 to 30)) {
            val old = activity.requireViewById<RecyclerView>(R.id.rvSummary).adapter
            // The sheet opens on the filter in force: Monthly first, then the Weekly just applied.
            assertEquals(if (days == 7) 0 else 1, pickFilter(activity, position))
            assertTiles(activity, "3047025", days, old)
            // Waiting for the sheet to close keeps the next pickFilter from finding this sheet
            // under the same tag.
            waitFor("sheet closed") { activity.supportFragmentManager.findFragmentByTag("BottomSheetFilter") == null }
        }
    }

    @Test
    fun aFilterPickedBeforeTheFirstSummaryAsksForItsOwnDays() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The current network is kept so it can be restored after the screen has opened offline.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        val activity = open("3047025") // offline: no summary is asked for
        connectivity.setActiveNetworkInfo(network)
        pickFilter(activity, 1)
        // No adapter existed before, so old is null, and the tiles must follow the 7 days picked
        // rather than 30.
        assertTiles(activity, "3047025", 7, null)
    }

    /** Picks the filter at [position] in the filter sheet and applies it; returns the position the sheet opened on. */
    private fun pickFilter(activity: SummaryActivity, position: Int): Int {
        shadowOf(activity).clickMenuItem(R.id.menuFilter)
        waitFor("filter") { (activity.supportFragmentManager.findFragmentByTag("BottomSheetFilter") as? DialogFragment)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetFilter")!!.requireView()
        val spinner = sheet.requireViewById<Spinner>(R.id.spFilter)
        // Read before setSelection, so the value reports the filter the sheet opened on.
        val opened = spinner.selectedItemPosition
        spinner.setSelection(position)
        tap(sheet.requireViewById(R.id.btnDialogApply))
        return opened
    }

    @Test
    fun noReadingsOrAServerErrorShowTheMessageAndCloseTheScreen() {
        // This serial is expected to have no readings, which must produce the no-data alert.
        val noData = open("3047027")
        assertAlertThenClosed(noData, "No data found")

        // A token the server does not know, as after the session ended on its side.
        profilePref.setBDToken("ended-session")
        val failed = open("3047025")
        assertAlertThenClosed(failed, "Session expired, please login again")
        // A failed request must leave the tile list without an adapter.
        assertNull(failed.requireViewById<RecyclerView>(R.id.rvSummary).adapter)
    }

    private fun assertAlertThenClosed(activity: SummaryActivity, message: String) {
        // The alert is a DialogFragment under the AppAlertDialog tag and shows only after the
        // response, hence the wait.
        waitFor("alert") { (activity.supportFragmentManager.findFragmentByTag("AppAlertDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("AppAlertDialog") as DialogFragment).requireDialog()
        assertEquals(message, dialog.requireViewById<TextView>(R.id.txtLabel).text.toString())
        // The screen stays open while the alert is showing; only the positive button finishes it.
        assertFalse(activity.isFinishing)
        tap(dialog.requireViewById(R.id.btnPositive))
        assertTrue(activity.isFinishing)
    }
}
