// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): the events of a
// BluetoothLeScanner.
package com.zendeto.androidlelibrary.ble;

import android.content.Context;

public interface ScannerCallback {

	/** The scan ended: timedOut is true when its timeout ran out, false when it was stopped. */
	void onScanFinished(BluetoothLeScanner scanner, BluetoothLeDeviceStore deviceStore, Context context,
			boolean timedOut);

	/** A supported device advertised; isNewDevice is true the first time its address is seen. */
	void onDeviceFound(BluetoothLeScanner scanner, BluetoothLeDeviceStore deviceStore, SmartDevice smartDevice,
			Context context, boolean isNewDevice, SmartDeviceModel deviceModel);

	/** Android's scan failed with this android.bluetooth.le.ScanCallback error code. */
	void onScanFailed(int errorCode);
}
