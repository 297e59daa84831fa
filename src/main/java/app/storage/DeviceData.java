/*
 * Maps one row of the DeviceData table: a block of data bytes from a device, keyed by asset id and
 * MAC address, together with a raw-data string and the download's start and finish time, failure
 * reason, byte length and record count. The DbRecord overrides give the table name, the Id column,
 * a blank instance and the column mapping both ways. Null text fields are replaced when written,
 * so a record that is saved and reloaded holds "0" or "" where it held null.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

public final class DeviceData extends DbRecord<DeviceData> {
    /**
     * Has a setter but no getter; it goes out through the AssetId column and comes back in through
     * fillFromCursor.
     */
    private int assetId;
    private byte[] data;
    private String downloadFailureReason;
    private String downloadFinishTime;
    private String downloadRecordCount;
    private String downloadStartTime;
    private String macAddress;
    private String downloadDataLength;
    /**
     * Has no getter and a package-private setter; it is written as "" when null.
     */
    private String rawData;

    public void setDownloadFinishTime(String downloadFinishTime) {
        this.downloadFinishTime = downloadFinishTime;
    }

    public void setDownloadRecordCount(String downloadRecordCount) {
        this.downloadRecordCount = downloadRecordCount;
    }

    public void setDownloadStartTime(String downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Package-private, so code outside app.storage can only get rawData onto a record by loading a
     * row.
     */
    void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    protected DeviceData createEmpty(){
        return new DeviceData();
    }

    public String getDownloadDataLength() {
        return this.downloadDataLength;
    }

    public String getDownloadFailureReason() {
        return this.downloadFailureReason;
    }

    public String getDownloadFinishTime() {
        return this.downloadFinishTime;
    }

    public String getDownloadRecordCount() {
        return this.downloadRecordCount;
    }

    public String getDownloadStartTime() {
        return this.downloadStartTime;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setDownloadFailureReason(String downloadFailureReason) {
        this.downloadFailureReason = downloadFailureReason;
    }

    @Override
    protected String getTableName() {
        return "DeviceData";
    }

    @Override
    protected String getIdColumn() {
        return "Id";
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDownloadDataLength(String downloadDataLength) {
        this.downloadDataLength = downloadDataLength;
    }

    @Override
    protected ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("AssetId", this.assetId);
        contentValues.put("MacAddress", this.macAddress);
        contentValues.put("Data", this.data);
        contentValues.put("RawData", rawData == null ? "" : rawData);

        // Missing values are stored as "0", or as an empty string for the failure reason
        contentValues.put("downloadStartTime", this.downloadStartTime == null ? "0" : this.downloadStartTime);
        contentValues.put("downloadFinishTime", this.downloadFinishTime == null ? "0" : this.downloadFinishTime);
        contentValues.put("downloadFailureReason", this.downloadFailureReason != null ? this.downloadFailureReason : "");
        contentValues.put("downloadDataLength", this.downloadDataLength == null ? "0" : this.downloadDataLength);
        contentValues.put("downloadRecordCount", this.downloadRecordCount != null ? this.downloadRecordCount : "0");
        return contentValues;
    }

    @Override
    protected void fillFromCursor(DeviceData deviceData, Cursor cursor) {
        deviceData.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        deviceData.setAssetId(cursor.getInt(cursor.getColumnIndexOrThrow("AssetId")));
        deviceData.setMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("MacAddress")));
        deviceData.setRawData(cursor.getString(cursor.getColumnIndexOrThrow("RawData")));
        deviceData.setData(cursor.getBlob(cursor.getColumnIndexOrThrow("Data")));
        deviceData.setDownloadStartTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadStartTime")));
        deviceData.setDownloadFinishTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadFinishTime")));
        deviceData.setDownloadFailureReason(cursor.getString(cursor.getColumnIndexOrThrow("downloadFailureReason")));
        deviceData.setDownloadDataLength(cursor.getString(cursor.getColumnIndexOrThrow("downloadDataLength")));
        deviceData.setDownloadRecordCount(cursor.getString(cursor.getColumnIndexOrThrow("downloadRecordCount")));
    }
}
