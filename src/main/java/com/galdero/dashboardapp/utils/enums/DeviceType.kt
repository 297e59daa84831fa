/*
 * Value holder for a smart device's id, type, serial prefix and name.
 */
package com.galdero.dashboardapp.utils.enums

data class DeviceType(
    val smartDeviceId: Int,
    val smartDeviceType: String,
    val smartDeviceSerialPrefix: String,
    val smartDeviceName: String
)
