/*
 * Drives SummaryDetailsActivity end to end against the local test server. Each test logs in
 * through the form, saves a device type in ProfilePrefService, starts the screen with a serial and
 * a type id, then waits until its binding stops loading. Helpers switch ViewPager tabs, lay out
 * RecyclerView rows so their views exist, and read the URL Glide was given for an ImageView. The
 * tests cover the four tabs, product and summary sheets surviving recreation, devices without
 * records, and the dialog shown for an expired session.
 */
package com.galdero.dashboardapp.ui.detail

import com.galdero.dashboardapp.endApp
import com.galdero.dashboardapp.logInThroughTheForm
import com.galdero.dashboardapp.tap
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galdero.dashboardapp.AppStartTest
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.dialogs.BottomSheetPlanogramDetail
import com.galdero.dashboardapp.dialogs.BottomSheetRealogramDetail
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.detail.fragment.DetailFragment
import com.galdero.dashboardapp.ui.detail.fragment.RealogramFragment
import com.galdero.dashboardapp.utils.enums.DeviceType
import com.galdero.dashboardapp.waitFor
import com.github.mikephil.charting.charts.CombinedChart
import com.zendeto.androidlelibrary.ble.SmartDeviceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SummaryDetailsActivityTest {
    /**
     * The base of every image URL the screen is expected to request; its host and port match
     * StubServer.PORT.
     */
    private val images = "http://127.0.0.1:8765/qa/images/"

    @Before
    fun login() {
        // Every test needs a logged-in session, with its token, before the detail screen can fetch
        // anything.
        logInThroughTheForm()
    }

    @After
    fun tearDown() = endApp()

    /** Saves the device type and starts the screen as NearByDevicesFragment does, then waits for its answer. */
    private fun open(serial: String, type: SmartDeviceType = SmartDeviceType.PencilSmartVision): SummaryDetailsActivity =
        start(serial, type).get()

    /**
     * Returns the controller rather than the activity, so a test can call recreate() on it. The
     * wait polls binding.isLoading until it reads false.
     */
    private fun start(serial: String, type: SmartDeviceType = SmartDeviceType.PencilSmartVision): ActivityController<SummaryDetailsActivity> {
        // Saved before the activity is built, so that it is already in place when the screen
        // starts.
        GlobalContext.get().get<ProfilePrefService>().setSmartDeviceType(
            DeviceType(type.smartDeviceTypeId, type.deviceType, type.serialNumberPrefix, "Cooler $serial"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SummaryDetailsActivity::class.java)
            .putExtra("DeviceSerial", serial).putExtra("DeviceType", type.smartDeviceTypeId)
        val screen = Robolectric.buildActivity(SummaryDetailsActivity::class.java, intent).setup()
        waitFor("details answer") { screen.get().binding.isLoading == false }
        return screen
    }

    /**
     * Selects the tab, then takes that page's fragment from the pager's adapter and waits until
     * the fragment has a view. The assertions that follow read from the view this helper returns.
     */
    private fun SummaryDetailsActivity.tab(index: Int): View {
        val pager = findViewById<ViewPager>(R.id.viewPager)!!
        pager.currentItem = index
        val page = (pager.adapter as FragmentPagerAdapter).getItem(index)
        waitFor("tab $index") { page.view != null }
        return page.requireView()
    }


    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Measures the list 1080 px wide with an unspecified height (a spec of 0), so every row gets
     * laid out. It then idles 50 ms of main-looper time so that bindings posted for the next frame
     * run. The holder lookup throws if the position still has no view.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, measuredHeight)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the rows' bindings run on the next frame
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The URL Glide was asked to load into this view. */
    private fun ImageView.requested(): String =
        getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("model=").substringBefore(",")

    @Test
    fun detailsTabShowsRowsAndTheTappedRowWithItsImages() {
        // Serial 3047025 has records for every tab, as the assertions in these tests show, and is
        // reused by most of them.
        val activity = open("3047025")
        assertEquals(false, ViewModelProvider(activity)[DetailViewModel::class.java].isLoadingLiveData.value)
        val page = activity.tab(0)
        val rows = page.findViewById<RecyclerView>(R.id.rvSummaryDetails)!!
        assertEquals(3, rows.adapter!!.itemCount)
        val second = rows.row(1)
        assertEquals("Still Water 500ml", second.text(R.id.txtSKU))
        assertEquals(listOf("2", "0", "100.0"), listOf(second.text(R.id.txtFacings), second.text(R.id.txtEmptyFacings),
            second.text(R.id.txtPlanogramCompliance)))
        // Tapping the second row is expected to put its SKU into the binding of the single
        // DetailFragment and to load both scene images into the page's image views.
        tap(second)
        assertEquals("Still Water 500ml", activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single().binding.detail!!.sku)
        assertEquals(images + "scene_front.png", page.findViewById<ImageView>(R.id.imageOne)!!.requested())
        assertEquals(images + "scene_side.png", page.findViewById<ImageView>(R.id.imageTwo)!!.requested())
        assertTrue(page.text(R.id.txtLastUpdated).isNotEmpty())
    }

    @Test
    fun graphTabShowsHoursNineToTwentyOneWithTemperatureAndDoorCounts() {
        val page = open("3047025").tab(1)
        val chart = page.findViewById<CombinedChart>(R.id.chartViewLayout)!!
        val data = chart.data!!
        // the first bar, centred on 0, lies whole inside the axis
        assertTrue(chart.xAxis.axisMinimum <= -data.barData.barWidth / 2)
        // The line data and the row list below both hold 13 entries, one per hour when 9 to 21 is
        // counted inclusively. The first line point is 6.0 and the first bar is 4.0.
        assertEquals(13, data.lineData.dataSets[0].entryCount)
        assertEquals(6.0f, data.lineData.dataSets[0].getEntryForIndex(0).y)
        assertEquals(4.0f, data.barData.dataSets[0].getEntryForIndex(0).y)
        val rows = page.findViewById<RecyclerView>(R.id.rvSummaryGraph)!!
        assertEquals(13, rows.adapter!!.itemCount)
        // Index 12 is the last of the 13 rows. Its hour label, its temperature with two decimals
        // and its door count are compared together.
        val last = rows.row(12)
        assertEquals(listOf("20 : 00 - 21 : 00", "5.20", "7"),
            listOf(last.text(R.id.txtHours), last.text(R.id.txtTemperatureCount), last.text(R.id.txtDoorCount)))
    }

    @Test
    fun planogramTabOpensAProductWithPreviousAndNextAndTheSummary() {
        val activity = open("3047025")
        val page = activity.tab(2)
        assertEquals(images + "scene_front.png", page.findViewById<ImageView>(R.id.planogramImageOne)!!.requested())
        val rows = page.findViewById<RecyclerView>(R.id.rvSummaryPlanogram)!!
        assertEquals(6, rows.adapter!!.itemCount)
        // The info button on row index 2 opens the product sheet for that row, shown under the
        // ProductDetail tag.
        tap(rows.row(2).findViewById<View>(R.id.btnInformation)!!)
        waitFor("product sheet") { activity.supportFragmentManager.findFragmentByTag("ProductDetail")?.view != null }
        // Looked up only after its view exists, because showing a dialog fragment commits a
        // transaction that the fragment manager runs later.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ProductDetail") as BottomSheetPlanogramDetail
        val view = sheet.requireView()
        assertEquals(listOf("Still Water 500ml", "SKU-200", "Still Water 500ml"),
            listOf(view.text(R.id.txtProductTitle), view.text(R.id.txtSKUID), view.text(R.id.txtBrandName)))
        assertEquals(images + "water.png", view.findViewById<ImageView>(R.id.imgProduct)!!.requested())
        // The sheet opens on Still Water. Next shows Orange Juice, then two steps back pass Still
        // Water again and land on Cola, so each arrow moves one product through the same list.
        tap(view.findViewById<View>(R.id.imgNext)!!)
        assertEquals("Orange Juice 250ml", view.text(R.id.txtProductTitle))
        tap(view.findViewById<View>(R.id.imgPrevious)!!)
        tap(view.findViewById<View>(R.id.imgPrevious)!!)
        assertEquals("Cola 330ml", view.text(R.id.txtProductTitle))
        sheet.dismiss()
        tap(page.findViewById<View>(R.id.btnPlanogramSummary)!!)
        // The planogram summary shares the RealogramSummary tag and the rvRealogramSummary list,
        // which summarySheet and summaryValues read.
        val summary = summarySheet(activity)
        assertEquals("Planogram Summary", summary.text(R.id.txtTitle))
        // A compliance of 4 out of 6 planogram facings gives 4 / 6 = 66.7%.
        assertEquals(listOf("3", "6", "4", "66.7%"), summaryValues(summary))
        assertEquals(listOf("Unique Facings", "Planogram Facings", "Planogram Compliance", "%Planogram Compliance Percentage"),
            summaryValues(summary, R.id.txtLabel))
        activity.tab(0) // the Planogram page's view is dropped and made again on return
        // After switching away and back, the rebuilt page must again hold all six rows.
        assertEquals(6, activity.tab(2).findViewById<RecyclerView>(R.id.rvSummaryPlanogram)!!.adapter?.itemCount)
    }

    @Test
    fun realogramTabShowsItsImagesProductsAndSummary() {
        val activity = open("3047025")
        val page = activity.tab(3)
        assertEquals(images + "scene_front.png", page.findViewById<ImageView>(R.id.realogramImageOne)!!.requested())
        assertEquals(images + "scene_side.png", page.findViewById<ImageView>(R.id.realogramImageTwo)!!.requested())
        val rows = page.findViewById<RecyclerView>(R.id.rvSummaryRealogram)!!
        assertEquals(6, rows.adapter!!.itemCount)
        // Row index 1 of the realogram list is the product of another brand, as the sheet title
        // checked below confirms.
        tap(rows.row(1).findViewById<View>(R.id.btnInformation)!!)
        waitFor("product sheet") { activity.supportFragmentManager.findFragmentByTag("ProductDetail")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("ProductDetail") as BottomSheetRealogramDetail
        assertEquals("Other Brand Soda", sheet.requireView().text(R.id.txtProductTitle))
        sheet.dismiss()
        tap(page.findViewById<View>(R.id.btnRealogramSummary)!!)
        val summary = summarySheet(activity)
        assertEquals("Realogram Summary", summary.text(R.id.txtTitle))
        // The same arithmetic as the planogram summary: 4, 1 and 1 out of 6 give 66.7%, 16.7% and
        // 16.7%.
        assertEquals(listOf("4", "6", "4", "1", "1", "66.7%", "16.7%", "16.7%"), summaryValues(summary))
        activity.tab(0)
        assertEquals(6, activity.tab(3).findViewById<RecyclerView>(R.id.rvSummaryRealogram)!!.adapter?.itemCount)
    }

    @Test
    fun sheetsOpenWhenTheScreenIsMadeAgainKeepTheirItemsAndPlace() {
        // Uses start() to keep the ActivityController, so recreate() can tear down the activity
        // and build it again from its saved state.
        val screen = start("3047025")
        tap(screen.get().tab(3).findViewById<RecyclerView>(R.id.rvSummaryRealogram)!!.row(1).findViewById<View>(R.id.btnInformation)!!)
        waitFor("product sheet") { screen.get().supportFragmentManager.findFragmentByTag("ProductDetail")?.view != null }
        // One step forward from Other Brand Soda shows Still Water 500ml. After recreation the
        // sheet must show that item, not the row that was tapped.
        tap(screen.get().supportFragmentManager.findFragmentByTag("ProductDetail")!!.requireView().findViewById<View>(R.id.imgNext)!!)
        // After recreate(), screen.get() returns the new activity, so every lookup below goes
        // through it rather than through an earlier reference.
        screen.recreate()
        waitFor("product sheet again") { screen.get().supportFragmentManager.findFragmentByTag("ProductDetail")?.view != null }
        val product = screen.get().supportFragmentManager.findFragmentByTag("ProductDetail") as DialogFragment
        assertEquals("Still Water 500ml", product.requireView().text(R.id.txtProductTitle))
        product.dismiss()

        // the pager keeps the tab made before
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<RealogramFragment>().single().requireView()
        tap(page.findViewById<View>(R.id.btnRealogramSummary)!!)
        // Waits for the summary sheet before recreating, so the sheet is in the fragment manager
        // when the state is saved.
        summarySheet(screen.get())
        screen.recreate()
        val summary = summarySheet(screen.get())
        assertEquals("Realogram Summary", summary.text(R.id.txtTitle))
        assertEquals(listOf("4", "6", "4", "1", "1", "66.7%", "16.7%", "16.7%"), summaryValues(summary))
    }

    @Test
    fun smartTagAonOrNoRecordsShowNoDataAndAServerErrorShowsItsMessage() {
        // A SmartTag AON has no camera: its hourly graph stays, the image tabs have no data.
        for ((serial, type, tabs) in listOf(Triple("3047025", SmartDeviceType.SmartTagAON, listOf(0, 2, 3)),
                Triple("3047027", SmartDeviceType.PencilSmartVision, listOf(0, 1, 2, 3)))) {
            // Each triple gives a serial, a device type and the tabs that must show the no-data
            // text. All four tabs are checked, so every tab not in the list must keep that text
            // hidden.
            val activity = open(serial, type)
            for (tab in 0..3) {
                val page = activity.tab(tab)
                assertEquals("$serial tab $tab", tab in tabs, page.findViewById<View>(R.id.txtNoDataFound)!!.visibility == View.VISIBLE)
                if (tab in tabs) assertEquals("No data found", page.text(R.id.txtNoDataFound))
            }
        }
        // With a token the server does not accept, the details request is expected to come back
        // with the session-expired message in a dialog.
        GlobalContext.get().get<ProfilePrefService>().setBDToken("ended-session")
        val activity = open("3047025")
        waitFor("error dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtLabel) != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Session expired, please login again", dialog.text(R.id.txtLabel))
        // Confirming that dialog is expected to finish the screen.
        tap(dialog.findViewById<View>(R.id.btnPositive)!!)
        assertTrue(activity.isFinishing)
    }

    /**
     * Both summary buttons show their sheet under the RealogramSummary tag. The wait ends only
     * once the sheet's view exists.
     */
    private fun summarySheet(activity: SummaryDetailsActivity): View {
        waitFor("summary sheet") { activity.supportFragmentManager.findFragmentByTag("RealogramSummary")?.view != null }
        return (activity.supportFragmentManager.findFragmentByTag("RealogramSummary") as DialogFragment).requireView()
    }

    /**
     * Reads one text view from each row of the summary list: values by default, or labels when
     * txtLabel is passed. Each row is laid out first through row().
     */
    private fun summaryValues(summary: View, id: Int = R.id.txtValue): List<String> {
        val rows = summary.findViewById<RecyclerView>(R.id.rvRealogramSummary)!!
        return (0 until rows.adapter!!.itemCount).map { rows.row(it).text(id) }
    }
}
