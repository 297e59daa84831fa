// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): the devices a scanner has found,
// one entry per address, in the order first seen; a new advertisement replaces the entry.
package com.zendeto.androidlelibrary.ble;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BluetoothLeDeviceStore {

	private final Map<String, SmartDevice> devices = new LinkedHashMap<>();

	/** Stores the device under its address and returns the entry it replaced, or null. */
	synchronized SmartDevice put(SmartDevice device) {
		return devices.put(device.getAddress(), device);
	}

	synchronized void clear() {
		devices.clear();
	}

	/** A copy, safe to hand to another thread. */
	public synchronized List<SmartDevice> getDeviceList() {
		return new ArrayList<>(devices.values());
	}
}
