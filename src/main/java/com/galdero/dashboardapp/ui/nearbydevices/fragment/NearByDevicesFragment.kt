/*
 * Lists nearby Bluetooth LE devices of two supported types and lets the user narrow the list to
 * one serial number by scanning a barcode. bluetoothInit builds a fresh scanning manager and an
 * empty list adapter. The scanner callback then pushes found devices into that adapter on the UI
 * thread: the whole store at most every 500 ms, or only the device whose serial matches the
 * scanned code. Scanning starts from process, from the result of the enable-Bluetooth prompt, or
 * after a barcode result. Choosing a listed device stores its type in profile preferences and
 * opens a summary or detail screen.
 */
package com.galdero.dashboardapp.ui.nearbydevices.fragment

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.bugfender.sdk.MyBugfender
import com.iot.codescanner.AutoFocusMode
import com.iot.codescanner.CodeScanner
import com.iot.codescanner.CodeScannerUtils
import com.zendeto.androidlelibrary.ble.BluetoothLeDeviceStore
import com.zendeto.androidlelibrary.ble.BluetoothLeScanner
import com.zendeto.androidlelibrary.ble.ScannerCallback
import com.zendeto.androidlelibrary.ble.SmartDevice
import com.zendeto.androidlelibrary.ble.SmartDeviceModel
import com.zendeto.androidlelibrary.ble.SmartDeviceType
import com.zendeto.androidlelibrary.sdk.InsigmaBluetoothManager
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentNearByDevicesBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.extensions.showToast
import com.galdero.dashboardapp.extensions.startActivity
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.ui.detail.SummaryDetailsActivity
import com.galdero.dashboardapp.ui.nearbydevices.adapter.NearByDevicesListAdapter
import com.galdero.dashboardapp.ui.nearbydevices.listener.DeviceSelectCallback
import com.galdero.dashboardapp.ui.summary.SummaryActivity
import com.galdero.dashboardapp.utils.CommonUtils
import com.galdero.dashboardapp.utils.Constants
import com.galdero.dashboardapp.utils.enums.DeviceType
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class NearByDevicesFragment : BaseFragment<FragmentNearByDevicesBinding>(true),
    DeviceSelectCallback {
    private lateinit var nearByDevicesListAdapter: NearByDevicesListAdapter
    private var insigmaBluetoothManager: InsigmaBluetoothManager? = null
    private val permissionsRequestBluetooth = 101
    /**
     * An empty value means no filter; otherwise it holds the scanned barcode text, compared
     * numerically against each found device's serial.
     */
    var filterSmartDeviceSN: String = ""
    private val scannerResult = 102
    /**
     * Time of the last list refresh in unfiltered mode. It starts at construction, so the first
     * refresh happens only once more than 500 ms have passed since then.
     */
    private var deviceFoundTime = System.currentTimeMillis()

    private val scannerCallback = object : ScannerCallback {
        override fun onScanFinished(
            scanner: BluetoothLeScanner,
            deviceStore: BluetoothLeDeviceStore,
            context: Context,
            flag: Boolean
        ) {
        }

        override fun onDeviceFound(
            scanner: BluetoothLeScanner,
            deviceStore: BluetoothLeDeviceStore?,
            smartDevice: SmartDevice?,
            context: Context,
            flag: Boolean,
            deviceModel: SmartDeviceModel
        ) {
            // Two modes: with no filter the whole device store is shown, and with a filter only a
            // device whose serial matches is shown.
            if (TextUtils.isEmpty(filterSmartDeviceSN)) {
                // Refresh the list at most every 500 ms
                val timeDifference = System.currentTimeMillis() - deviceFoundTime
                // toMillis on a millisecond value returns it unchanged, and abs lets a backward
                // clock jump still count as elapsed. For example, with the last refresh at 10,000
                // a device at 10,400 gives 400 and is skipped, while one at 10,600 gives 600,
                // refreshes the list and resets the time.
                if (abs(TimeUnit.MILLISECONDS.toMillis(timeDifference)) > 500) {
                    deviceFoundTime = System.currentTimeMillis()
                    // The adapter update is posted to the UI thread, and the store's full list
                    // replaces the adapter's contents.
                    baseActivity.runOnUiThread {
                        if (deviceStore != null) {
                            try {
                                nearByDevicesListAdapter.updateArrayListData(deviceStore.deviceList)
                            } catch (exception: Exception) {
                                MyBugfender.Log.e(TAG, exception)
                            }
                        }
                    }
                }
            } else {
                // In filter mode the timestamp is reset on every found device, so a refresh after
                // the filter is cleared waits a full 500 ms.
                deviceFoundTime = System.currentTimeMillis()
                // Matching happens only when parseIntOrZero returns nonzero for the filter;
                // otherwise found devices are ignored and the list stays as it was.
                if (CommonUtils.parseIntOrZero(filterSmartDeviceSN) != 0) {
                    smartDevice?.let {
                        val serialNumber = it.serialNumber
                        // Both sides are compared as Long, so leading zeros do not matter: a
                        // scanned "00123" matches serial "123".
                        if (serialNumber != null && serialNumber.toLong() == filterSmartDeviceSN.toLong()) {
                            baseActivity.runOnUiThread {
                                if (deviceStore != null) {
                                    try {
                                        // A one-item list replaces the adapter's contents, so the
                                        // view shows only the matched device.
                                        val smartDeviceList: ArrayList<SmartDevice> = ArrayList()
                                        smartDeviceList.add(smartDevice)
                                        nearByDevicesListAdapter.updateArrayListData(
                                            smartDeviceList
                                        )
                                    } catch (exception: Exception) {
                                        MyBugfender.Log.e(TAG, exception)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            // The dialog appears only when language is available; its button closes the host
            // activity, because no scan can proceed.
            language?.get(Language.K.OKAY, Language.V.OKAY)?.let {
                showAlertDialog(
                    AppAlertDialog.AlertTypeError,
                    BluetoothLeScanner.scanFailureToString(errorCode) ?: "",
                    false,
                    it,
                    { dialog, _ ->
                        dialog.dismiss()
                        requireActivity().finish()
                    })
            }
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentNearByDevicesBinding {
        return FragmentNearByDevicesBinding.inflate(inflater, container, false)
    }

    override fun init() {
        bluetoothInit()
        // Titles come from the language lookup, each with its default value.
        binding.txtBarcodeTitle.text = language?.get(Language.K.ScanDeviceBarcode,Language.V.ScanDeviceBarcode)
        binding.txtScanNearByTitle.text = language?.get(Language.K.NearByDevices,Language.V.NearByDevices)
    }

    override fun setListener() {
        binding.imgBarcodeScan.setOnSingleClickListener {
            barcodeScanner()
        }
        binding.txtBarcodeValue.setOnSingleClickListener {
            // Tapping the shown barcode clears the filter and rebuilds the manager and adapter, so
            // the single filtered device is dropped. Scanning then restarts without the
            // Bluetooth-enabled check.
            binding.txtBarcodeValue.setText("")
            binding.txtBarcodeValue.visibility = View.GONE
            filterSmartDeviceSN = ""
            bluetoothInit()
            insigmaBluetoothManager?.startScan()
        }
    }

    private fun barcodeScanner() {
        // The scanner frame is sized from the display: on a 1920 x 1080 display these give 1280
        // and 514 after toInt.
        val screenSize = resources.displayMetrics.widthPixels / 1.5f
        val footerSize = resources.displayMetrics.heightPixels / 2.1f
        CodeScannerUtils.startCodeScanner(
            this,
            scannerResult,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            footerSize.toInt(),
            screenSize.toInt(),
            "BARCODES_QR_CODE_MODE",
            true,
            false,
            AutoFocusMode.SAFE,
            CodeScanner.CAMERA_BACK,
            language?.get(Language.K.msgBarcodeScan, Language.V.msgBarcodeScan)!!,
            null,
            null
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 is the enable-Bluetooth prompt, request 102 is the barcode scanner, and any
        // other code goes to the superclass.
        if (requestCode == permissionsRequestBluetooth) {
            // The prompt's resultCode is not read; isBluetoothEnable re-checks the adapter and may
            // prompt again.
            if (insigmaBluetoothManager != null && isBluetoothEnable()) {
                insigmaBluetoothManager!!.startScan()
            }
        } else if (requestCode == scannerResult) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanned text becomes the filter; empty text falls back to unfiltered mode
                // and hides the barcode view.
                filterSmartDeviceSN = data?.getStringExtra("SCAN_RESULT")!!
                if (!TextUtils.isEmpty(filterSmartDeviceSN)) {
                    binding.txtBarcodeValue.text = filterSmartDeviceSN
                    binding.txtBarcodeValue.visibility = View.VISIBLE
                } else {
                    filterSmartDeviceSN = ""
                    binding.txtBarcodeValue.setText("")
                    binding.txtBarcodeValue.visibility = View.GONE
                }
                // Rebuilding before scanning stops the old manager and empties the list, so
                // results start fresh under the new filter.
                bluetoothInit()
                if (isBluetoothEnable()) {
                    insigmaBluetoothManager?.startScan()
                }
            } else {
                // A cancelled or failed scan leaves the filter and the running scan unchanged.
                showToast(language?.get(Language.K.msgBarcodeScanCancel,Language.V.msgBarcodeScanCancel)!!)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initViewModel() {}

    override fun onDestroy() {
        // The last manager made by bluetoothInit stops its scan with the screen.
        insigmaBluetoothManager?.onDestroy()
        super.onDestroy()
    }

    /**
     * Scanning starts here only if Bluetooth is already usable; otherwise the enable prompt's
     * result starts it in onActivityResult.
     */
    override fun process() {
        if (isBluetoothEnable()) {
            insigmaBluetoothManager?.startScan()
        }
    }

    override fun onExecutiveDetailsClick(smartDevice: SmartDevice?, position: Int) {
        setSmartDeviceInfo(smartDevice)
        gotoSummaryDetailActivity(smartDevice)
    }

    override fun onExecutiveSummaryClick(smartDevice: SmartDevice?, position: Int) {
        setSmartDeviceInfo(smartDevice)
        gotoSummaryActivity(smartDevice)
    }

    /**
     * A null device leaves the stored device type unchanged.
     */
    private fun setSmartDeviceInfo(smartDevice: SmartDevice?) {
        smartDevice?.let {
            profilePref.setSmartDeviceType(
                DeviceType(
                    it.getSmartDeviceType().smartDeviceTypeId,
                    it.getSmartDeviceType().deviceType,
                    it.getSmartDeviceType().serialNumberPrefix,
                    it.getName()
                )
            )
        }
    }

    private fun bluetoothInit() {
        // The previous manager's onDestroy is called before a new one replaces it, and all
        // managers share the same scannerCallback.
        insigmaBluetoothManager?.onDestroy()
        insigmaBluetoothManager = null
        val smartDeviceList: ArrayList<SmartDevice> = ArrayList()
        insigmaBluetoothManager = InsigmaBluetoothManager(requireActivity(), scannerCallback, false)
        // Only these two device type ids are passed to the manager as supported.
        insigmaBluetoothManager!!.setSupportedDeviceIdList(
            intArrayOf(
                SmartDeviceType.PencilSmartVision.smartDeviceTypeId,
                SmartDeviceType.SmartTagAON.smartDeviceTypeId
            )
        )
        // Each call creates an adapter over a new empty list, so every rebuild clears the shown
        // devices.
        nearByDevicesListAdapter = NearByDevicesListAdapter(
            requireActivity(),
            language,
            0,
            smartDeviceList,
            this
        )
        binding.listViewScanDevices.cacheColorHint = Color.TRANSPARENT
        // Clearing the adapter before setting the new one makes the ListView detach the old
        // adapter.
        binding.listViewScanDevices.adapter = null
        binding.listViewScanDevices.adapter = nearByDevicesListAdapter
    }

    private fun gotoSummaryActivity(smartDevice: SmartDevice?) {
        val intent = Intent(requireActivity(), SummaryActivity::class.java)
        // The extras are null when smartDevice is null.
        intent.putExtra(Constants.DEVICE_SERIAL, smartDevice?.serialNumber)
        intent.putExtra(Constants.DEVICE_TYPE, smartDevice?.smartDeviceTypeId)
        startActivity(intent, Constants.ActivityTransition.RIGHT_OPEN)
    }

    private fun gotoSummaryDetailActivity(smartDevice: SmartDevice?) {
        val intent = Intent(requireActivity(), SummaryDetailsActivity::class.java)
        intent.putExtra(Constants.DEVICE_SERIAL, smartDevice?.serialNumber)
        intent.putExtra(Constants.DEVICE_TYPE, smartDevice?.smartDeviceTypeId)
        startActivity(intent, Constants.ActivityTransition.RIGHT_OPEN)
    }

    private fun isBluetoothEnable(): Boolean {
        // Requires bluetoothInit to have run, because the manager is dereferenced with !!. It
        // returns true when Bluetooth is on or LE is unsupported. When Bluetooth is off and LE is
        // supported, it returns false after showing the enable prompt if hasALLPermissionGranted
        // is true. It also returns false without prompting on Android 12+ when both scan and
        // connect permissions are denied. If hasALLPermissionGranted is false, no branch returns
        // early and the method reports true.
        if (!insigmaBluetoothManager!!.isBluetoothON() &&
            insigmaBluetoothManager!!.isBluetoothLeSupported()
        ) {
            val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            if (baseActivity.hasALLPermissionGranted()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
                startActivityForResult(enableBluetoothIntent, permissionsRequestBluetooth)
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Tag for the error logs written when an adapter update throws.
         */
        private const val TAG = "NearByDevicesFragment"
    }
}
