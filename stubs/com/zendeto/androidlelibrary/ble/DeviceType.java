// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): the kind of device a scan
// looks for. Smart devices are the only kind.
package com.zendeto.androidlelibrary.ble;

public enum DeviceType {
	SmartDevices
}
