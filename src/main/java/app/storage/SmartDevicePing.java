/*
 * Maps one row of the SmartDevicePing table: a sighting of a device by MAC address, with raw data
 * bytes, signal strength, battery level, advertisement info, an optional firmware version, first
 * and last seen times, and a location given as latitude, longitude and accuracy. The DbRecord
 * overrides supply the table name, the Id column, a blank instance and the two-way mapping between
 * fields and columns. Nothing is defaulted on write: a null data array or MAC address is stored as
 * NULL, and firmwareVersion is the only number that can be null.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

public final class SmartDevicePing extends DbRecord<SmartDevicePing> {
    /**
     * The location fields start at 0.0, so a ping saved without a position set is stored with
     * latitude, longitude and accuracy all 0.0.
     */
    private double accuracy = 0.0;
    private int advertisementInfo;
    private int batteryLevel;
    private byte[] data;
    private String deviceMacAddress;
    /**
     * FirstSeen and LastSeen are longs written and read unchanged; the code does not check that
     * firstSeen is at or before lastSeen.
     */
    private long firstSeen;
    /**
     * Boxed so it can be null: a null is saved as SQL NULL and a NULL column loads as null.
     */
    private Double firmwareVersion;
    private long lastSeen;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private int rssi;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected String getIdColumn() {
        return "Id";
    }

    @Override
    protected String getTableName() {
        return "SmartDevicePing";
    }

    @Override
    protected SmartDevicePing createEmpty() {
        return new SmartDevicePing();
    }

    public double getAccuracy() {
        return accuracy;
    }

    public int getAdvertisementInfo() {
        return advertisementInfo;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public Double getFirmwareVersion() {
        return firmwareVersion;
    }

    public long getFirstSeen() {
        return firstSeen;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRssi() {
        return rssi;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFirstSeen(long firstSeen) {
        this.firstSeen = firstSeen;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setFirmwareVersion(Double firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setAdvertisementInfo(int advertisementInfo) {
        this.advertisementInfo = advertisementInfo;
    }

    @Override
    protected ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Data", this.data);
        contentValues.put("DeviceMacAddress", this.deviceMacAddress);
        contentValues.put("FirmwareVersion", this.firmwareVersion);
        contentValues.put("Rssi", this.rssi);
        contentValues.put("AdvertisementInfo", this.advertisementInfo);
        contentValues.put("FirstSeen", this.firstSeen);
        contentValues.put("LastSeen", this.lastSeen);
        contentValues.put("Latitude", this.latitude);
        contentValues.put("Longitude", this.longitude);
        contentValues.put("BatteryLevel", this.batteryLevel);
        contentValues.put("Accuracy", this.accuracy);
        return contentValues;
    }

    @Override
    protected void fillFromCursor(SmartDevicePing smartDevicePing, Cursor cursor) {
        smartDevicePing.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        smartDevicePing.setData(cursor.getBlob(cursor.getColumnIndexOrThrow("Data")));
        smartDevicePing.setDeviceMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("DeviceMacAddress")));
        // getDouble returns a primitive, so only the isNull check lets a NULL column load as null
        // instead of a number.
        smartDevicePing.setFirmwareVersion(cursor.isNull(cursor.getColumnIndexOrThrow("FirmwareVersion")) ? null : Double.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("FirmwareVersion"))));
        smartDevicePing.setRssi(cursor.getInt(cursor.getColumnIndexOrThrow("Rssi")));
        smartDevicePing.setAdvertisementInfo(cursor.getInt(cursor.getColumnIndexOrThrow("AdvertisementInfo")));
        smartDevicePing.setFirstSeen(cursor.getLong(cursor.getColumnIndexOrThrow("FirstSeen")));
        smartDevicePing.setLastSeen(cursor.getLong(cursor.getColumnIndexOrThrow("LastSeen")));
        smartDevicePing.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow("Latitude")));
        smartDevicePing.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow("Longitude")));
        smartDevicePing.setBatteryLevel(cursor.getInt(cursor.getColumnIndexOrThrow("BatteryLevel")));
        smartDevicePing.setAccuracy(cursor.getDouble(cursor.getColumnIndexOrThrow("Accuracy")));
    }
}
