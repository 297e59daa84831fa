/*
 * Reports clicks on a device's summary or details action, passing a nullable SmartDevice and its
 * position.
 */
package com.galdero.dashboardapp.ui.nearbydevices.listener

import com.zendeto.androidlelibrary.ble.SmartDevice

interface DeviceSelectCallback {
    fun onExecutiveSummaryClick( smartDevice: SmartDevice?, position: Int)
    fun onExecutiveDetailsClick(smartDevice: SmartDevice?, position: Int)
}
