/*
 * Robolectric tests of the scanner module's starters and its CaptureActivity. A test starts a scan
 * through CodeScannerUtils from a FragmentActivity host or from a HostFragment on it. capture()
 * replays the started intent as a CaptureActivity. show() feeds the activity one synthetic camera
 * frame holding a code. resultAtHost() hands the finished activity's result back through the host,
 * and the fragment records it. capture() must follow a start: it takes the next started intent and
 * keeps it in started for resultAtHost. setUp registers a back and a front camera before the host
 * is built.
 */
package com.iot.codescanner

import com.galdero.dashboardapp.endApp
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CodeScannerTest {

    /** The caller, as NearByDevicesFragment: starts the scan and takes its result. */
    class HostFragment : Fragment() {
        var result: Pair<Int, String?>? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // A cancel comes with no data, so the text is null; a scan carries its text in
            // SCAN_RESULT.
            result = resultCode to data?.getStringExtra("SCAN_RESULT")
        }
    }

    private lateinit var host: FragmentActivity
    /**
     * Created with each test instance and attached in setUp, so every test starts with a null
     * result.
     */
    private val fragment = HostFragment()
    private lateinit var started: Intent
    /**
     * The two MACs differ only in the last byte. otherMac is the one that must be refused when mac
     * is asked for.
     */
    private val mac = "00:1A:2B:3C:4D:5E"
    private val otherMac = "00:1A:2B:3C:4D:5F"

    @Before
    fun setUp() {
        // Camera 0 faces back and camera 1 faces front, so getLastOpenedCameraId shows which
        // facing the screen opened.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so starters that take the fragment can
        // start activities through it at once.
        host.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
    }

    @After
    fun tearDown() = endApp()

    @Test
    fun eachStarterOpensTheScanScreenWithItsSettings() {
        val focus = AutoFocusMode.CONTINUOUS
        // Six starters, each taking orientation o and mode m. Three pass a 300x200 frame, two pass
        // a frame ratio of 0.6f, and the last builds the extras with getScannerData and starts
        // CaptureActivity itself.
        val starters = listOf<(Int, String) -> Unit>(
            { o, m -> CodeScannerUtils.startCodeScanner(host, 1, o, 300, 200, m, false, true, focus, -2, "Scan", mac, "cooler") },
            { o, m -> CodeScannerUtils.startCodeScanner(fragment, 2, o, 300, 200, m, false, true, focus, -2, "Scan") },
            { o, m -> CodeScannerUtils.startCodeScanner(fragment, 3, o, 300, 200, m, false, true, focus, -2, "Scan", mac, "cooler") },
            { o, m -> CodeScannerUtils.startCodeScanner(host, 4, o, 0.6f, m, false, true, focus, -2, "Scan") },
            { o, m -> CodeScannerUtils.startCodeScanner(fragment, 5, o, 0.6f, m, false, true, focus, -2, "Scan") },
            { o, m ->
                val data = CodeScannerUtils.getScannerData(o, 0.6f, m, false, true, focus, -2, "Scan")
                host.startActivity(Intent(host, CaptureActivity::class.java).putExtras(data))
            },
        )
        for (start in starters) {
            // This call and the next differ only in orientation, so orientation 2 is the value
            // that is rejected.
            assertThrows(IllegalArgumentException::class.java) { start(2, "") }
            // The mode is empty here, yet SCAN_MODE reads BARCODES_QR_CODE_MODE.
            start(1, "")
            // peek leaves the intent queued, so capture() can still take this same intent.
            val intent = shadowOf(host).peekNextStartedActivity()
            assertEquals(CaptureActivity::class.java.name, intent.component?.className)
            assertEquals("BARCODES_QR_CODE_MODE", intent.getStringExtra("SCAN_MODE"))
            assertEquals(focus, intent.getSerializableExtra("auto_focus_mode"))
            assertEquals(1, intent.getIntExtra("screen_orientation", -1))
            // The screen shows the outer ring only for a frame ratio, and opens the front camera.
            val capture = capture()
            // The ring's visibility must match the presence of FRAME_RATIO. So the 0.6f starters
            // show it and the 300x200 ones do not.
            assertEquals(intent.hasExtra("FRAME_RATIO"), capture.requireViewById<View>(R.id.ivOuterRing).isVisible)
            // Id 1 is the front-facing camera registered in setUp.
            assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        }
    }

    @Test
    fun aCodeOfAnyFormatComesBackToTheCallerAndBackCancels() {
        // Request code 9, orientation 0, and null mac and data, so no MAC filtering applies.
        CodeScannerUtils.startCodeScanner(fragment, 9, 0, 700, 500, "BARCODES_QR_CODE_MODE", true, false,
            AutoFocusMode.SAFE, -1, "Scan", null, null)
        val cancelled = capture().apply { onBackPressed() }
        // Back finishes the screen with RESULT_CANCELED and no text.
        assertEquals(Activity.RESULT_CANCELED to null, cancelled.resultAtHost())

        CodeScannerUtils.startCodeScanner(fragment, 9, 0, 700, 500, "BARCODES_QR_CODE_MODE", true, false,
            AutoFocusMode.SAFE, -1, "Scan", null, null)
        // A CODE_128 barcode, not a QR code, is still returned in this mode.
        val scanned = capture().apply { show("3047025", BarcodeFormat.CODE_128) }
        assertEquals(Activity.RESULT_OK to "3047025", scanned.resultAtHost())
    }

    @Test
    fun macModesReturnOnlyTheAskedMacAndUrlsGiveTheirQrValue() {
        // A MAC mode with mac and data set: only that MAC is accepted, and data is quoted in the
        // refusal message.
        CodeScannerUtils.startCodeScanner(fragment, 3, 1, 300, 200, "DATA_MATRIX_MODE", true, false,
            AutoFocusMode.SAFE, -1, "Scan", mac, "cooler 3047025")
        val capture = capture()
        capture.show("3047025") // not a MAC: passed over without a word
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // The URL's qr value is the wrong MAC, which is refused with a dialog.
        capture.show("http://127.0.0.1/device?qr=$otherMac")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // invalid_qr_code is formatted with the scanned MAC first and then data.
        assertEquals(capture.getString(R.string.invalid_qr_code, otherMac, "cooler 3047025"), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the dismissal run. The screen must stay open so that another code can be
        // scanned.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(capture.isFinishing)
        // The right MAC inside a URL finishes the scan with the bare MAC.
        capture.show("http://127.0.0.1/device?qr=$mac")
        assertEquals(Activity.RESULT_OK to mac, capture.resultAtHost())

        // Without "data" any MAC is taken.
        CodeScannerUtils.startCodeScanner(fragment, 2, 1, 300, 200, "DATA_MATRIX_MODE", true, false, AutoFocusMode.SAFE, -1, "Scan")
        // Started without mac and data, so otherMac is accepted.
        val anyMac = capture().apply { show(otherMac) }
        assertEquals(Activity.RESULT_OK to otherMac, anyMac.resultAtHost())

        // In the generic mode a URL gives its qr value, whatever it is.
        CodeScannerUtils.startCodeScanner(fragment, 2, 1, 300, 200, "BARCODES_QR_CODE_MODE", true, false, AutoFocusMode.SAFE, -1, "Scan")
        // 3047026 is not a MAC, yet its qr value is returned unchanged.
        val url = capture().apply { show("http://127.0.0.1/device?qr=3047026") }
        assertEquals(Activity.RESULT_OK to "3047026", url.resultAtHost())
    }

    /** Runs the intent that the starter sent as CaptureActivity, as the system would. */
    private fun capture(): CaptureActivity {
        // nextStartedActivity removes the intent from the queue, so each start is replayed once.
        // It is kept in started for resultAtHost.
        started = shadowOf(host).nextStartedActivity
        // setup() runs create, start and resume, so the scanner and its camera exist before show()
        // reaches them.
        return Robolectric.buildActivity(CaptureActivity::class.java, started).setup().get()
    }

    /** The finished scan screen's result, handed back to the host fragment. */
    private fun CaptureActivity.resultAtHost(): Pair<Int, String?>? {
        // A result is only sent once the screen has finished.
        assertTrue(isFinishing)
        // Delivering to the host activity with the started intent lets it pass the result on to
        // the fragment that started the scan.
        shadowOf(host).receiveResult(started, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        return fragment.result
    }

    /** Holds the code before the camera: one NV21 preview frame (640x480, the emulated size) with it in the Y plane. */
    private fun CaptureActivity.show(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
        // A 400x200 BitMatrix; a true cell is a dark module.
        val code = MultiFormatWriter().encode(text, format, 400, 200)
        // 640*480*3/2 = 460800 bytes. That is a 307200-byte Y plane followed by the chroma bytes,
        // all set to -1, which is 0xFF, so the frame starts white.
        val frame = ByteArray(640 * 480 * 3 / 2) { -1 }
        for (y in 0 until code.height) for (x in 0 until code.width) {
            // Offsets 120 and 140 centre the code: (640-400)/2 = 120 and (480-200)/2 = 140. Dark
            // modules become 0 in the Y plane.
            if (code[x, y]) frame[(140 + y) * 640 + 120 + x] = 0
        }
        // Reads the private fields codeScanner and mCameraDevice by name, so renaming either field
        // breaks this helper.
        val scanner = ReflectionHelpers.getField<CodeScanner>(this, "codeScanner")
        // Delivers the frame through the camera's preview callback, as a real preview frame would
        // arrive.
        shadowOf(ReflectionHelpers.getField<Camera>(scanner, "mCameraDevice")).invokePreviewCallback(frame)
        // Runs what the scan posted to the main looper, so any result or dialog exists before the
        // test checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
