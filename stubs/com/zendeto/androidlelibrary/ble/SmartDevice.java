// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): one smart device as seen in a
// BLE advertisement. Address, name and time come from Android's ScanResult, the serial number from
// the address (storage.StorageFolders.toSerial), type and readings from the advertisement's
// manufacturer-specific data for company id COMPANY_ID (0xFFFF), laid out as follows (offsets in
// the bytes that ScanRecord.getManufacturerSpecificData(COMPANY_ID) returns, at least 10 of them):
//   0     smartDeviceTypeId, unsigned (a SmartDeviceType id, e.g. 61 SmartTagAON, 68 PencilSmartVision)
//   1     supported flags: bit0 firmware, bit1 temperature, bit2 light, bit3 battery,
//         bit4 multi-door, bit5 bit field 3 (deep-sleep state)
//   2, 3  firmware major, minor (unsigned) -> firmwareVersion "major.minor"
//   4, 5  temperature, signed 16-bit little-endian, tenths of a degree Celsius
//   6     light level, unsigned 0-255
//   7     battery level in percent, unsigned
//   8     doors open: bit n set = door n + 1 open (a single door uses bit 0)
//   9     bit field 3: bit0 = in deep sleep
// An advertisement without such data, shorter, or with an unknown type id is no smart device.
package com.zendeto.androidlelibrary.ble;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Objects;

import storage.StorageFolders;

public class SmartDevice {

	public static final int COMPANY_ID = 0xFFFF;
	private static final int DATA_LENGTH = 10;

	public enum BLETYPE {
		SMART_DEVICE
	}

	private final String address;
	private final String name;
	private final long timestamp;
	private final String serialNumber;
	private final SmartDeviceType smartDeviceType;
	private final byte[] data;

	private SmartDevice(String address, String name, long timestamp, SmartDeviceType type, byte[] data) {
		this.address = address;
		this.name = name;
		this.timestamp = timestamp;
		this.serialNumber = StorageFolders.toSerial(address);
		this.smartDeviceType = type;
		this.data = data;
	}

	/** The smart device this scan result advertises, or null if it is none. */
	static SmartDevice fromScanResult(ScanResult result) {
		ScanRecord record = result.getScanRecord();
		byte[] data = record == null ? null : record.getManufacturerSpecificData(COMPANY_ID);
		if (data == null || data.length < DATA_LENGTH) return null;
		SmartDeviceType type = SmartDeviceType.fromId(data[0] & 0xFF);
		if (type == null) return null;
		// The result's time counts from boot; the wall-clock time of the advertisement is wanted.
		long ageMillis = (SystemClock.elapsedRealtimeNanos() - result.getTimestampNanos()) / 1_000_000L;
		// The app takes the name as non-null (ProfilePrefService's DeviceType): "" when none is advertised.
		String name = record.getDeviceName() == null ? "" : record.getDeviceName();
		return new SmartDevice(result.getDevice().getAddress(), name,
				System.currentTimeMillis() - ageMillis, type, data.clone());
	}

	/** True when this and the other advertisement carry the same name and readings. */
	boolean sameReadings(SmartDevice other) {
		return Arrays.equals(data, other.data) && Objects.equals(name, other.name);
	}

	private boolean supports(int bit) {
		return (data[1] & (1 << bit)) != 0;
	}

	public String getAddress() {
		return address;
	}

	public String getName() {
		return name;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public SmartDeviceType getSmartDeviceType() {
		return smartDeviceType;
	}

	public int getSmartDeviceTypeId() {
		return smartDeviceType.getSmartDeviceTypeId();
	}

	public String getDeviceTypeName() {
		return smartDeviceType.getDeviceType();
	}

	public BLETYPE getBleType() {
		return BLETYPE.SMART_DEVICE;
	}

	public boolean isSmartBEACON() {
		return smartDeviceType == SmartDeviceType.SmartBeacon;
	}

	public boolean isSmartTAG() {
		return smartDeviceType == SmartDeviceType.SmartTag;
	}

	public boolean isSmartTagAon() {
		return smartDeviceType == SmartDeviceType.SmartTagAON;
	}

	public boolean isSmartVISION() {
		return SmartDeviceType.isSmartVision(getSmartDeviceTypeId());
	}

	public boolean isSmartHUB() {
		return smartDeviceType == SmartDeviceType.SmartHub;
	}

	public boolean isFirmwareVersionSupported() {
		return supports(0);
	}

	public String getFirmwareVersion() {
		return (data[2] & 0xFF) + "." + (data[3] & 0xFF);
	}

	public boolean isTemperatureSupported() {
		return supports(1);
	}

	public float getTemperature() {
		return (short) ((data[4] & 0xFF) | (data[5] << 8)) / 10f;
	}

	public boolean isLightStatusSupported() {
		return supports(2);
	}

	public int getLightStatus() {
		return data[6] & 0xFF;
	}

	public boolean isBatteryStatusEnable() {
		return supports(3);
	}

	public int getBatteryLevel() {
		return data[7] & 0xFF;
	}

	public boolean isMultiDoorEnable() {
		return supports(4);
	}

	public boolean isDoorOpen() {
		return data[8] != 0;
	}

	public boolean isBitField3Supported() {
		return supports(5);
	}

	public boolean isInDeepSleep() {
		return (data[9] & 1) != 0;
	}
}
