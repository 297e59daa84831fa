// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): Bluetooth state checks and the
// enable prompt, through Android's own Bluetooth API.
package com.zendeto.androidlelibrary.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class BluetoothUtils {

	private BluetoothUtils() {
	}

	/** Shows the system prompt to switch Bluetooth on, when it is off. */
	public static void requestEnable(Activity activity) {
		if (!isEnabled(activity)) {
			activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
		}
	}

	public static boolean isSupported(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
	}

	public static boolean isEnabled(Context context) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}
}
