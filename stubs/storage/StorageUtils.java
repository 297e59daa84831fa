// Stand-in for the BLE device SDK's storage.StorageUtils (com.zendeto.androidlelibrary): the
// central BLE settings, calibrated TX power (dBm at 1 m) and timeout interval (milliseconds), kept
// in the app's SharedPreferences.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class StorageUtils {

	private static final String PREFS = "androidlelibrary";
	private static final String CALIBRATED_TX_POWER = "calibrated_tx_power";
	private static final String TIMEOUT_INTERVAL = "timeout_interval";

	private StorageUtils() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static int getCalibratedTxPower(Context context) {
		return prefs(context).getInt(CALIBRATED_TX_POWER, -59);
	}

	public static void setCalibratedTxPower(Context context, int value) {
		prefs(context).edit().putInt(CALIBRATED_TX_POWER, value).apply();
	}

	public static long getTimeoutInterval(Context context) {
		return prefs(context).getLong(TIMEOUT_INTERVAL, 30000L);
	}

	public static void setTimeoutInterval(Context context, long value) {
		prefs(context).edit().putLong(TIMEOUT_INTERVAL, value).apply();
	}
}
