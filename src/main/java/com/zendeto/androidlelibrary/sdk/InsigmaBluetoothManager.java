package com.zendeto.androidlelibrary.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bugfender.sdk.MyBugfender;
import com.zendeto.androidlelibrary.ble.BluetoothLeDeviceStore;
import com.zendeto.androidlelibrary.ble.BluetoothLeScanner;
import com.zendeto.androidlelibrary.ble.DeviceType;
import com.zendeto.androidlelibrary.ble.ScannerCallback;
import com.zendeto.androidlelibrary.ble.BluetoothUtils;

import storage.StorageFolders;
import storage.StorageUtils;

/**
 * The central bluetooth interface in the ZendeTo framework
 * Use this interface for:
 * - To startup a device scan
 * - Access central settings such as Timeout Interval and Calibrated TX-Power
 * - To transform a Serial Number into a MAC - Address and reverse
 * - To close the Bluetooth LE interface when the scan is complete
 */
public final class InsigmaBluetoothManager {

	private Context context;
	private BluetoothLeScanner scanner = null;

	/**
	 * Instantiate a new Bluetooth manager instance to perform a ble scan. Default for scan including duplicate is set to false.
	 * @param context current context to being used
	 * @param callback The ScannerCallback reference that will receive the events from the device
	 * @see #InsigmaBluetoothManager(Context, ScannerCallback, boolean)
	 */
	public InsigmaBluetoothManager(Context context,ScannerCallback callback) {
		// By default, repeated reports of the same device are not delivered.
		this(context,callback,false);
	}

	/**
	 * Instantiate a new Bluetooth manager instance to perform a ble scan with scan including duplicate option.
	 * @param context current context to being used
	 * @param callback The ScannerCallback reference that will receive the events from the device
	 * @param isScanIncludingDuplicate  keep it false if your app performs the best result filtering, true will provide you the same device information again and again.
	 * @see #InsigmaBluetoothManager(Context, ScannerCallback)
	 */
	public InsigmaBluetoothManager(Context context, ScannerCallback callback, boolean isScanIncludingDuplicate) {
		this.context = context;
		// One scanner per manager. The same callback receives the events of every scan started
		// here.
		scanner = new BluetoothLeScanner("BluetoothManager",callback, context, true, false,isScanIncludingDuplicate);
	}

	/**
	 * Call this to display an activity communicating to the user that it needs to enable Bluetooth
	 */
	public synchronized void askUserToEnableBluetoothIfNeeded(Activity activity) {
		if(activity != null) {
			BluetoothUtils.requestEnable(activity);
		}
	}

	public synchronized int getCalibratedTXPower() {
		return StorageUtils.getCalibratedTxPower(context);
	}

	/**
	 * Get Bluetooth Mac address from device serial
	 *
	 * @param serial Device Serial
	 * @return Device Mac, or "0" if the serial is empty or invalid
	 */
	public synchronized String getDeviceSerialToMACAddress(String serial) {
		try {
			if(!TextUtils.isEmpty(serial)){
				// A non-numeric or out-of-range serial makes parseLong throw; the catch logs it
				// and the method falls through to "0".
				return StorageFolders.toMacAddress(StorageFolders.encodeSerial(Long.parseLong(serial))).toUpperCase();
			}
		}catch(Exception ex) {
			MyBugfender.Log.e("InsigmaBluetoothManager", ex);
		}
		// Also reached for a null or empty serial, so callers must treat "0" as no address.
		return "0";
	}

	/**
	 * The device store that contains all the devices received by the scanner.
	 *
	 * @return The device store
	 */
	public synchronized BluetoothLeDeviceStore getDeviceStore() {
		// Null once onDestroy has run.
		if (scanner != null && context != null) return scanner.getDeviceStore();
		else return null;
	}

	/**
	 * Get the device serial from Mac address
	 *
	 * @param MACAddress Mac-address of device
	 * @return Device Serial
	 */
	public synchronized String getMACAddressToDeviceSerial(String MACAddress) {
		return StorageFolders.toSerial(MACAddress);
	}

	public synchronized long getTimeoutInterval() {
		return StorageUtils.getTimeoutInterval(context);
	}

	public synchronized boolean isBluetoothLeSupported() {
		if(context != null) return BluetoothUtils.isSupported(context);
		else return false;
	}

	public synchronized boolean isBluetoothON() {
		if(context != null) return BluetoothUtils.isEnabled(context);
		else return false;
	}

	/**
	 * Once context is cleared, the guarded methods become no-ops or return null or false, and this
	 * instance cannot scan again.
	 */
	public synchronized void onDestroy() {
		try {
			if(scanner != null)
				scanner.onDestroy();
			scanner = null;
			context = null;
		}catch(Exception ex) {
			MyBugfender.Log.e("InsigmaBluetoothManager", ex);
		}
	}

	public synchronized void setCalibratedTXPower(int value) {
		if(context != null) StorageUtils.setCalibratedTxPower(context, value);
	}

	/**
	 * Forwards only while the scanner exists. It has no synchronization and no context check.
	 */
	public void setSupportedDeviceIdList(int[] list) {
		if(scanner != null)
			scanner.setSupportedDeviceIdList(list);
	}

	public synchronized void setTimeoutInterval(long value) {
		if(context != null) StorageUtils.setTimeoutInterval(context, value);
	}

	public synchronized void startScan() {
		if(scanner != null && context != null)
			scanner.startScanDevice(-1, true, DeviceType.SmartDevices);
	}

	/**
	 * Start a scan with a timeout
	 * @param timeoutSeconds timeout for scan
	 * @throws Exception if timeoutSeconds is not greater than zero
	 */
	public synchronized void startScan(int timeoutSeconds) throws Exception {
		// After onDestroy this returns silently, even for a bad timeout. Seconds become
		// milliseconds, so 30 gives 30000.
		if(scanner != null && context != null) {
			if (timeoutSeconds > 0)
				scanner.startScanDevice(timeoutSeconds * 1000, true, DeviceType.SmartDevices);
			else
				throw new Exception("Timeout seconds must be greater then zero");
		}
	}

	public synchronized void stopScan() {
		if(scanner != null && context != null)
			scanner.stopScanDevice();
	}
}
