// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): the model descriptor that
// ScannerCallback.onDeviceFound hands over with each device. The app reads nothing from it.
package com.zendeto.androidlelibrary.ble;

public final class SmartDeviceModel {
}
