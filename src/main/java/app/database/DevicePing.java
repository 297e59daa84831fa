/*
 * Maps one ping row of a SQLite table to an object for the shared record base class, in the same
 * way as the device record. toContentValues writes every field except the key, and fillFromCursor
 * reads each column by name, including Id. Location fields default to 0, so a ping saved without a
 * fix stores zeros rather than null. First and last seen are held as strings here.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.storage.DbRecord;

public class DevicePing extends DbRecord<DevicePing> {
    private String dataFilePath;
    private String deviceMacAddress;
    private String deviceSerialNumber;
    private int rssi;
    private String lastSeen;
    private String firstSeen;
    /**
     * Zero defaults mean an unset location cannot be told apart from a real 0 coordinate.
     */
    private double latitude = 0;
    private double longitude = 0;
    private double accuracy = 0;
    private int userId;

    public DevicePing() {
    }

    public void setDataFilePath(String dataFilePath) {
        this.dataFilePath = dataFilePath;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setFirstSeen(String firstSeen) {
        this.firstSeen = firstSeen;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public String getFirstSeen() {
        return firstSeen;
    }

    public String getLastSeen() {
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

    @Override
    protected String getTableName() {
        // The table name the base class uses for every query on this record.
        return "WellingtonDevicePing";
    }

    @Override
    protected DevicePing createEmpty() {
        return new DevicePing();
    }

    @Override
    protected String getIdColumn() {
        return "Id";
    }

    @Override
    protected ContentValues toContentValues() {
        // Id is not written here. It is read back separately through setId in fillFromCursor.
        final ContentValues values = new ContentValues();
        values.put("DataFilePath", dataFilePath);
        values.put("DeviceMacAddress", deviceMacAddress);
        values.put("DeviceSerialNumber", deviceSerialNumber);
        // Ints and doubles are written as numbers, while the strings above go in as null when
        // unset.
        values.put("Rssi", rssi);
        values.put("LastSeen", lastSeen);
        values.put("FirstSeen", firstSeen);
        values.put("Latitude", latitude);
        values.put("Longitude", longitude);
        values.put("Accuracy", accuracy);
        values.put("userId", userId);
        return values;
    }

    @Override
    protected void fillFromCursor(DevicePing dp, Cursor cursor) {
        // Columns are found by name, so their order in the query does not matter, but each must be
        // present or getColumnIndexOrThrow throws.
        dp.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        dp.setDataFilePath(cursor.getString(cursor.getColumnIndexOrThrow("DataFilePath")));
        dp.setDeviceMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("DeviceMacAddress")));
        dp.setDeviceSerialNumber(cursor.getString(cursor.getColumnIndexOrThrow("DeviceSerialNumber")));
        dp.setRssi(cursor.getInt(cursor.getColumnIndexOrThrow("Rssi")));
        dp.setFirstSeen(cursor.getString(cursor.getColumnIndexOrThrow("FirstSeen")));
        dp.setLastSeen(cursor.getString(cursor.getColumnIndexOrThrow("LastSeen")));
        // Latitude, longitude and accuracy are read as doubles, matching the double values put in
        // toContentValues.
        dp.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow("Latitude")));
        dp.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow("Longitude")));
        dp.setAccuracy(cursor.getDouble(cursor.getColumnIndexOrThrow("Accuracy")));
        dp.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
    }
}
