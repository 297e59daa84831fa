// Stand-in for the BLE device SDK's storage.StorageFolders (com.zendeto.androidlelibrary): turns a
// device serial number into its Bluetooth MAC address and back. A device's address is its serial
// as a 48-bit number with the two top bits set (a BLE static random address), so serials run from
// 0 to 2^46 - 1; e.g. serial 3047025 <-> C0:00:00:2E:7E:71.
package storage;

import java.util.Locale;

public final class StorageFolders {

	private static final long SERIAL_MASK = 0x3FFFFFFFFFFFL;
	private static final long STATIC_RANDOM = 0xC00000000000L;

	private StorageFolders() {
	}

	/** The 48-bit address of the device with this serial. */
	public static long encodeSerial(long serial) {
		if (serial < 0 || serial > SERIAL_MASK) {
			throw new IllegalArgumentException("Serial out of range: " + serial);
		}
		return serial | STATIC_RANDOM;
	}

	/** The address as "AA:BB:CC:DD:EE:FF". */
	public static String toMacAddress(long address) {
		StringBuilder mac = new StringBuilder();
		for (int shift = 40; shift >= 0; shift -= 8) {
			if (mac.length() > 0) mac.append(':');
			mac.append(String.format(Locale.US, "%02X", (address >> shift) & 0xFF));
		}
		return mac.toString();
	}

	/** The serial number, in decimal, of the device with this MAC address. */
	public static String toSerial(String macAddress) {
		return Long.toString(Long.parseLong(macAddress.replace(":", ""), 16) & SERIAL_MASK);
	}
}
