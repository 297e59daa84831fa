// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): scans through Android's own BLE
// API (android.bluetooth.le), turns each advertisement into a SmartDevice (see SmartDevice for the
// advertisement layout), keeps it in a BluetoothLeDeviceStore and reports it to the
// ScannerCallback when its type id is supported.
package com.zendeto.androidlelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BluetoothLeScanner {

	private final ScannerCallback callback;
	private final Context context;
	private final boolean lowLatency;
	private final boolean includeDuplicates;
	private final BluetoothLeDeviceStore deviceStore = new BluetoothLeDeviceStore();
	private final SmartDeviceModel deviceModel = new SmartDeviceModel();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable timeout = () -> finish(true);
	private int[] supportedDeviceIds;
	private android.bluetooth.le.BluetoothLeScanner leScanner;

	private final ScanCallback scanCallback = new ScanCallback() {
		@Override
		public void onScanResult(int callbackType, ScanResult result) {
			onResult(result);
		}

		@Override
		public void onBatchScanResults(List<ScanResult> results) {
			for (ScanResult result : results) onResult(result);
		}

		@Override
		public void onScanFailed(int errorCode) {
			leScanner = null;
			handler.removeCallbacks(timeout);
			callback.onScanFailed(errorCode);
		}
	};

	/**
	 * @param tag               log tag; this stand-in does not log
	 * @param lowLatency        scan in SCAN_MODE_LOW_LATENCY rather than SCAN_MODE_BALANCED
	 * @param verboseLog        log every smart device advertisement; this stand-in does not log
	 * @param includeDuplicates report every advertisement; otherwise a known device is reported
	 *                          again only when its name or readings changed
	 */
	public BluetoothLeScanner(String tag, ScannerCallback callback, Context context, boolean lowLatency,
			boolean verboseLog, boolean includeDuplicates) {
		this.callback = callback;
		this.context = context;
		this.lowLatency = lowLatency;
		this.includeDuplicates = includeDuplicates;
	}

	public BluetoothLeDeviceStore getDeviceStore() {
		return deviceStore;
	}

	/** Only devices with these type ids are kept and reported; null (the default) allows all. */
	public void setSupportedDeviceIdList(int[] list) {
		supportedDeviceIds = list == null ? null : list.clone();
	}

	/**
	 * Starts a scan; a running one is restarted.
	 *
	 * @param timeoutMillis after this the scan stops and onScanFinished is called; -1 = no timeout
	 * @param clearStore    forget the devices of earlier scans
	 * @param deviceType    the kind of device looked for (smart devices are the only kind)
	 */
	public void startScanDevice(int timeoutMillis, boolean clearStore, DeviceType deviceType) {
		stop();
		if (clearStore) deviceStore.clear();
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// No LE scanner is there without an adapter or while Bluetooth is off.
		android.bluetooth.le.BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
		if (scanner == null) {
			callback.onScanFailed(adapter == null ? ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED
					: ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
			return;
		}
		ScanSettings settings = new ScanSettings.Builder()
				.setScanMode(lowLatency ? ScanSettings.SCAN_MODE_LOW_LATENCY : ScanSettings.SCAN_MODE_BALANCED)
				.build();
		leScanner = scanner;
		scanner.startScan(null, settings, scanCallback);
		if (timeoutMillis > 0) handler.postDelayed(timeout, timeoutMillis);
	}

	public void stopScanDevice() {
		finish(false);
	}

	/** Stops any scan without a callback and forgets the devices found. */
	public void onDestroy() {
		stop();
		deviceStore.clear();
	}

	private void finish(boolean timedOut) {
		if (stop()) callback.onScanFinished(this, deviceStore, context, timedOut);
	}

	/** Stops the running scan; false if none was running. */
	private boolean stop() {
		handler.removeCallbacks(timeout);
		if (leScanner == null) return false;
		leScanner.stopScan(scanCallback);
		leScanner = null;
		return true;
	}

	private void onResult(ScanResult result) {
		if (leScanner == null) return;
		SmartDevice device = SmartDevice.fromScanResult(result);
		if (device == null || !isSupported(device.getSmartDeviceTypeId())) return;
		SmartDevice previous = deviceStore.put(device);
		if (includeDuplicates || previous == null || !previous.sameReadings(device)) {
			callback.onDeviceFound(this, deviceStore, device, context, previous == null, deviceModel);
		}
	}

	private boolean isSupported(int smartDeviceTypeId) {
		if (supportedDeviceIds == null) return true;
		for (int id : supportedDeviceIds) {
			if (id == smartDeviceTypeId) return true;
		}
		return false;
	}

	/** A readable text for an android.bluetooth.le.ScanCallback error code. */
	public static String scanFailureToString(int errorCode) {
		switch (errorCode) {
			case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
				return "Scan failed: a scan with the same settings is already running.";
			case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
				return "Scan failed: the app could not be registered for scanning.";
			case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
				return "Scan failed: Bluetooth internal error. Is Bluetooth on?";
			case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
				return "Scan failed: Bluetooth LE scanning is not supported on this device.";
			case ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
				return "Scan failed: out of Bluetooth hardware resources.";
			case ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY:
				return "Scan failed: scans were started too frequently.";
			default:
				return "Scan failed with error code " + errorCode + ".";
		}
	}
}
