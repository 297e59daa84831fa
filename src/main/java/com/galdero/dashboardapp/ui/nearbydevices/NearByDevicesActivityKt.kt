package com.galdero.dashboardapp.ui.nearbydevices

/**
 * File-private, so visible only to declarations in this file.
 */
private const val TAG = "NearByDevicesActivity"
