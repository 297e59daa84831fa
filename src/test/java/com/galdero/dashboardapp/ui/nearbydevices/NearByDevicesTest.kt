/*
 * Drives the near-by devices screen under Robolectric, from a real form login through its
 * Bluetooth LE scan to the screens a row opens. Each test grants the scan permissions and usually
 * switches the shadow adapter on. It then opens the screen with openAfterLogin and feeds
 * hand-built advertisements to the scan callbacks the screen registered with the shadow scanner.
 * advertise only reaches the screen after openAfterLogin, because no callback exists before it.
 * Checks go through the adapter's rows, the intents the activity started, the dialog and toast
 * shadows, and the profile store held in Koin.
 */
package com.galdero.dashboardapp.ui.nearbydevices

import com.galdero.dashboardapp.endApp
import com.galdero.dashboardapp.logInThroughTheForm
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.galdero.dashboardapp.AppStartTest
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.StubServer
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.detail.SummaryDetailsActivity
import com.galdero.dashboardapp.ui.summary.SummaryActivity
import com.galdero.dashboardapp.utils.enums.DeviceType
import com.galdero.dashboardapp.waitFor
import com.iot.codescanner.CaptureActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NearByDevicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bluetooth = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun acceptPermissions() {
        // Both runtime permissions are granted before any test opens the screen, so the screen
        // finds them already held when it starts scanning.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    @After
    fun tearDown() = endApp()

    /**
     * Set only by openAfterLogin. leavingTheScreenEndsItsScan uses it to drive the rest of the
     * lifecycle, and reading it before a login throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<NearByDevicesActivity>

    /** Logs in through the login screen and starts the screen it opens, up to the fragment's start. */
    private fun openAfterLogin(): NearByDevicesActivity {
        val login = logInThroughTheForm("demo", "demo-pass1")
        // The intent the login activity started is reused as is, so the screen gets the same
        // extras a real login passes. setup() runs create, start and resume and makes the activity
        // visible.
        screen = Robolectric.buildActivity(NearByDevicesActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        val activity = screen.get()
        // Returns only once the title text is filled, so the tests work against a built list.
        waitFor("the device list") { activity.requireViewById<TextView>(R.id.txtScanNearByTitle).text.isNotEmpty() }
        return activity
    }

    /** An advertisement of the device with this MAC: its name, if any, and the manufacturer data bytes. */
    private fun advertisement(mac: String, name: String, vararg data: Int): ScanResult {
        // Builds BLE advertising structures, each starting with a length byte that counts its type
        // byte and payload. "Cooler 25" has 9 characters, so its name field is 10, 0x09, then the
        // name bytes. An empty name leaves the field out, so no name is advertised.
        val nameField = if (name.isEmpty()) byteArrayOf() else byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        // The manufacturer field's length adds the type byte 0xFF and the two company-identifier
        // bytes 0xFF 0xFF to the data, so ten data values give 13. Values above 127, such as 200,
        // wrap to a negative byte with the same bit pattern.
        val bytes = nameField + byteArrayOf((data.size + 3).toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()) +
            data.map { it.toByte() }
        // parseFromBytes is called by reflection as a static method, hence the null receiver. It
        // turns the raw bytes into the ScanRecord the screen reads.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, bytes) as ScanRecord
        // The result carries RSSI -60 and the current elapsed-realtime timestamp.
        return ScanResult(bluetooth.getRemoteDevice(mac), record, -60, SystemClock.elapsedRealtimeNanos())
    }

    /**
     * Built when the test instance is created, so both keep that moment as their timestamp, and a
     * test can send the same result more than once.
     */
    private val cooler25 = advertisement("C0:00:00:2E:7E:71", "Cooler 25", 61, 0x3F, 2, 7, 45, 0, 200, 87, 1, 1)
    /** advertises no name */
    private val vision26 = advertisement("C0:00:00:2E:7E:72", "", 68, 0x18, 0, 0, 0, 0, 0, 60, 0, 0)

    /** Hands the advertisement to the running scan, later than the list's 500 ms refresh limit. */
    private fun advertise(result: ScanResult) {
        // Sleeps the test thread, so consecutive advertise calls are always further apart than the
        // refresh limit.
        Thread.sleep(600)
        // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES. Every registered callback
        // gets the result, and there is one while the screen's scan runs.
        shadowOf(bluetooth.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
        // Idling runs what the callback posted to the main thread, so the list is current when the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows the list's adapter makes, all of them (a small screen shows only the first). */
    private fun rows(activity: Activity): List<View> {
        val list = activity.requireViewById<ListView>(R.id.listViewScanDevices)
        // Each row is inflated fresh with a null convertView, so the test sees the adapter's own
        // output rather than recycled views.
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun listsTheSupportedDevicesAroundWithTheirReadings() {
        shadowOf(bluetooth).setEnabled(true)
        val activity = openAfterLogin()
        // Tag 27 is heard first but must be left out. Only two rows follow and the first is Cooler
        // 25, so the rows keep the order in which the listed devices were heard.
        advertise(advertisement("C0:00:00:2E:7E:73", "Tag 27", 60, 0x3F, 2, 7, 45, 0, 200, 87, 1, 1))
        advertise(cooler25)
        advertise(vision26)
        val rows = rows(activity)
        assertEquals(2, rows.size)
        val row = rows[0]
        assertEquals("Cooler 25", row.text(R.id.txtDeviceName))
        // The expected serials match the MAC's last three bytes read as one hex number: 0x2E7E71
        // is 3047025 and 0x2E7E72 is 3047026.
        assertEquals("Serial Number : 3047025", row.text(R.id.txtDeviceSerial))
        assertEquals("Device Type : Smart Tag AON", row.text(R.id.txtDeviceType))
        assertEquals("FW : 2.7", row.text(R.id.txtDeviceFW))
        assertEquals("Temp : 4.5\u00B0C", row.text(R.id.txtDeviceTemp))
        assertEquals("Light : On", row.text(R.id.txtDeviceLight))
        assertEquals("Battery Level : 87%", row.text(R.id.txtBatteryLevel))
        assertEquals("Door : Open", row.text(R.id.txtDoorStatus))
        assertEquals("Deep Sleep : Yes", row.text(R.id.txtDeepSleep))
        // Only the yyyy-MM-dd HH:mm:ss shape is checked, since the value depends on the clock.
        assertTrue(row.text(R.id.txtUpdatedOn).matches(Regex("Updated On : \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals("MAC : C0:00:00:2E:7E:71", row.text(R.id.txtDeviceMAC))
        // a vision device shows battery and door but no firmware; deep sleep only where supported
        assertEquals("Serial Number : 3047026", rows[1].text(R.id.txtDeviceSerial))
        assertEquals("Battery Level : 60%", rows[1].text(R.id.txtBatteryLevel))
        assertEquals("Door : Close", rows[1].text(R.id.txtDoorStatus))
        assertEquals("", rows[1].text(R.id.txtDeviceFW))
        assertEquals(View.GONE, rows[1].requireViewById<View>(R.id.txtDeepSleep).visibility)
    }

    @Test
    fun leavingTheScreenEndsItsScan() {
        shadowOf(bluetooth).setEnabled(true)
        openAfterLogin()
        val scanner = shadowOf(bluetooth.bluetoothLeScanner)
        // Exactly one callback means the screen registers a single scan once it has started.
        assertEquals(1, scanner.scanCallbacks.size)
        // Runs the remaining lifecycle steps, and by destroy at the latest the scan must be
        // stopped, with no callbacks left.
        screen.pause().stop().destroy()
        assertTrue(scanner.scanCallbacks.isEmpty())
    }

    @Test
    fun asksToTurnBluetoothOnAndScansOnceItIsOn() {
        // a phone with Bluetooth LE (Robolectric declares none), with Bluetooth off
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val activity = openAfterLogin()
        // With the feature declared and the adapter off, the screen asks for Bluetooth through an
        // activity result instead of closing.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        assertFalse(activity.isFinishing)
        shadowOf(bluetooth).setEnabled(true) // the user turns it on
        // The result is delivered only after the shadow adapter is enabled, so the screen finds
        // Bluetooth on when it reacts and starts scanning.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        advertise(cooler25)
        assertEquals(listOf("Serial Number : 3047025"), rows(activity).map { it.text(R.id.txtDeviceSerial) })
    }

    @Test
    fun filtersByAScannedBarcodeUntilTheShownSerialIsTapped() {
        shadowOf(bluetooth).setEnabled(true)
        val activity = openAfterLogin()
        val barcode = activity.requireViewById<View>(R.id.imgBarcodeScan)
        val shown = activity.requireViewById<TextView>(R.id.txtBarcodeValue)
        // Each call taps the barcode icon, checks that the scanner activity was requested, and
        // hands the given result code and data back to the screen.
        fun scanBarcode(resultCode: Int, data: Intent?) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the single-click guard
            barcode.performClick()
            val scan = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
            shadowOf(activity).receiveResult(scan, resultCode, data)
        }
        scanBarcode(Activity.RESULT_CANCELED, null)
        // A cancelled scan sets no filter and only shows this toast.
        assertEquals("Barcode or QRCode not scanned.", ShadowToast.getTextOfLatestToast())

        // The scanned serial arrives in the SCAN_RESULT extra.
        scanBarcode(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "3047025"))
        assertEquals("3047025", shown.text.toString())
        assertEquals(View.VISIBLE, shown.visibility)
        advertise(cooler25)
        advertise(vision26)
        // With the filter set, vision26's 3047026 is dropped and only the matching row remains.
        assertEquals(listOf("Serial Number : 3047025"), rows(activity).map { it.text(R.id.txtDeviceSerial) })

        // Tapping the shown serial hides it and lifts the filter, so both devices are listed again
        // in the order heard.
        shown.performClick()
        assertEquals(View.GONE, shown.visibility)
        advertise(vision26)
        advertise(cooler25)
        assertEquals(listOf("Serial Number : 3047026", "Serial Number : 3047025"),
            rows(activity).map { it.text(R.id.txtDeviceSerial) })
    }

    @Test
    fun opensSummaryOrDetailsOfARowAfterSavingItsType() {
        shadowOf(bluetooth).setEnabled(true)
        val activity = openAfterLogin()
        advertise(cooler25)
        advertise(vision26)
        val rows = rows(activity)
        // Read on each call, since each click saves a new type before starting the next screen.
        val saved = { GlobalContext.get().get<ProfilePrefService>().getSmartDeviceType() }

        rows[0].requireViewById<View>(R.id.txtExecutiveSummary).performClick()
        val summary = shadowOf(activity).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("3047025", summary.getStringExtra("DeviceSerial"))
        // Type 61 comes back both as the DeviceType extra and in the saved DeviceType, whose last
        // field holds the advertised name.
        assertEquals(61, summary.getIntExtra("DeviceType", 0))
        assertEquals(DeviceType(61, "Smart Tag AON", "STA", "Cooler 25"), saved())

        rows[1].requireViewById<View>(R.id.txtExecutiveDetails).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(SummaryDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("3047026", details.getStringExtra("DeviceSerial"))
        assertEquals(68, details.getIntExtra("DeviceType", 0))
        // vision26 advertises no name, so the saved type's name field is empty.
        assertEquals(DeviceType(68, "Pencil Smart Vision", "PSV", ""), saved())
    }

    @Test
    fun aScanFailureIsShownAndClosesTheScreen() {
        shadowOf(bluetooth).setEnabled(true)
        val activity = openAfterLogin()
        shadowOf(bluetooth.bluetoothLeScanner).scanCallbacks.forEach {
            // Delivers the failure code to every registered callback, as a failed scan start
            // would.
            it.onScanFailed(ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Scan failed: out of Bluetooth hardware resources.",
            dialog.requireViewById<TextView>(R.id.txtLabel).text.toString())
        // The dialog alone does not end the screen; the screen finishes only after the positive
        // button is tapped.
        assertFalse(activity.isFinishing)
        // Lets the looper clock run two seconds before the tap, as the barcode test does to get
        // past the single-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.requireViewById<View>(R.id.btnPositive).performClick()
        assertTrue(activity.isFinishing)
    }
}
