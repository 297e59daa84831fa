// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): the smart device families, by
// the type id that byte 0 of their advertisement carries (see SmartDevice). 68 is the app's
// default type (ApplicationClass.SmartDeviceTypeId).
package com.zendeto.androidlelibrary.ble;

public enum SmartDeviceType {
	SmartBeacon(40, "Smart Beacon", "SB"),
	SmartHub(50, "Smart Hub", "SH"),
	SmartTag(60, "Smart Tag", "ST"),
	SmartTagAON(61, "Smart Tag AON", "STA"),
	PencilSmartVision(68, "Pencil Smart Vision", "PSV");

	private final int smartDeviceTypeId;
	private final String deviceType;
	private final String serialNumberPrefix;

	SmartDeviceType(int smartDeviceTypeId, String deviceType, String serialNumberPrefix) {
		this.smartDeviceTypeId = smartDeviceTypeId;
		this.deviceType = deviceType;
		this.serialNumberPrefix = serialNumberPrefix;
	}

	public int getSmartDeviceTypeId() {
		return smartDeviceTypeId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getSerialNumberPrefix() {
		return serialNumberPrefix;
	}

	/** The type with this id, or null for an id no family has. */
	static SmartDeviceType fromId(int smartDeviceTypeId) {
		for (SmartDeviceType type : values()) {
			if (type.smartDeviceTypeId == smartDeviceTypeId) return type;
		}
		return null;
	}

	public static boolean isSmartTag(SmartDeviceType type) {
		return type == SmartTag || type == SmartTagAON;
	}

	public static boolean isSmartVision(int smartDeviceTypeId) {
		return smartDeviceTypeId == PencilSmartVision.smartDeviceTypeId;
	}
}
