/*
 * Maps one row of the DataUploadDownloadLog table. Each row records, for a device MAC address and
 * a numeric data type, when a download and an upload started and finished, why each failed, and
 * how many bytes and records each moved. The overrides give DbRecord the table name, the Id
 * column, a fresh instance and the mapping both ways: toContentValues turns the fields into column
 * values, and fillFromCursor copies the cursor's current row back through the setters. Every
 * timing, length and count is held as a String rather than a number, so whatever text a caller
 * sets is stored as given.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Null fields are replaced on write, so a record that is saved and loaded again never returns null
 * for any of the ten download and upload columns; it returns "0" or an empty string instead. Only
 * macAddress can still come back null.
 */
public final class DataUploadDownloadLog extends DbRecord<DataUploadDownloadLog> {

    private String macAddress;
    /**
     * Stored as an integer column and read back with getInt; being private with no getter, inside
     * this class only toContentValues reads it.
     */
    private int dataType;
    /**
     * Times are kept as text, so their format is whatever the caller supplies; an unset time is
     * written as "0".
     */
    private String downloadStartTime;
    private String downloadFinishTime;
    /**
     * An unset failure reason is written as an empty string rather than "0", so "" here means no
     * failure was recorded.
     */
    private String downloadFailureReason;
    private String downloadDataLength;
    private String downloadRecordCount;
    private String uploadStartTime;
    private String uploadFinishTime;
    private String uploadFailureReason;
    private String uploadDataLength;
    private String uploadRecordCount;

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

    public void setUploadDataLength(String uploadDataLength) {
        this.uploadDataLength = uploadDataLength;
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

    public String getUploadDataLength() {
        return this.uploadDataLength;
    }

    public String getUploadFailureReason() {
        return this.uploadFailureReason;
    }

    public String getUploadFinishTime() {
        return this.uploadFinishTime;
    }

    public String getUploadRecordCount() {
        return this.uploadRecordCount;
    }

    public String getUploadStartTime() {
        return this.uploadStartTime;
    }

    @Override
    protected DataUploadDownloadLog createEmpty(){
        return new DataUploadDownloadLog();
    }

    @Override
    protected String getTableName() {
        return "DataUploadDownloadLog";
    }

    @Override
    protected String getIdColumn() {
        return "Id";
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDownloadFailureReason(String downloadFailureReason) {
        this.downloadFailureReason = downloadFailureReason;
    }

    public void setUploadFailureReason(String uploadFailureReason) {
        this.uploadFailureReason = uploadFailureReason;
    }

    public void setUploadFinishTime(String uploadFinishTime) {
        this.uploadFinishTime = uploadFinishTime;
    }

    public void setUploadRecordCount(String uploadRecordCount) {
        this.uploadRecordCount = uploadRecordCount;
    }

    public void setUploadStartTime(String uploadStartTime) {
        this.uploadStartTime = uploadStartTime;
    }

    public void setDownloadDataLength(String downloadDataLength) {
        this.downloadDataLength = downloadDataLength;
    }

    @Override
    protected ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("MacAddress", this.macAddress);
        contentValues.put("dataType", this.dataType);
        // Missing values are stored as "0", or as an empty string for failure reasons
        contentValues.put("downloadStartTime", this.downloadStartTime == null ? "0" : this.downloadStartTime);
        contentValues.put("downloadFinishTime", this.downloadFinishTime == null ? "0" : this.downloadFinishTime);
        contentValues.put("downloadFailureReason", this.downloadFailureReason == null ? "" : this.downloadFailureReason);
        contentValues.put("downloadDataLength", this.downloadDataLength == null ? "0" : this.downloadDataLength);
        contentValues.put("downloadRecordCount", this.downloadRecordCount == null ? "0" : this.downloadRecordCount);
        contentValues.put("uploadStartTime", this.uploadStartTime == null ? "0" : this.uploadStartTime);
        contentValues.put("uploadFinishTime", this.uploadFinishTime == null ? "0" : this.uploadFinishTime);
        // Same null rule as the lines above, written with the test reversed; the stored result is
        // identical.
        contentValues.put("uploadFailureReason", this.uploadFailureReason != null ? this.uploadFailureReason : "");
        contentValues.put("uploadDataLength", this.uploadDataLength == null ? "0" : this.uploadDataLength);
        contentValues.put("uploadRecordCount", this.uploadRecordCount != null ? this.uploadRecordCount : "0");
        return contentValues;
    }

    @Override
    protected void fillFromCursor(DataUploadDownloadLog dul, Cursor cursor) {
        // Id is read here even though toContentValues never writes it, so the key comes only from
        // the stored row.
        dul.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        dul.setMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("MacAddress")));
        dul.setDataType(cursor.getInt(cursor.getColumnIndexOrThrow("dataType")));
        dul.setDownloadStartTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadStartTime")));
        dul.setDownloadFinishTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadFinishTime")));
        dul.setDownloadFailureReason(cursor.getString(cursor.getColumnIndexOrThrow("downloadFailureReason")));
        dul.setDownloadDataLength(cursor.getString(cursor.getColumnIndexOrThrow("downloadDataLength")));
        dul.setDownloadRecordCount(cursor.getString(cursor.getColumnIndexOrThrow("downloadRecordCount")));
        dul.setUploadStartTime(cursor.getString(cursor.getColumnIndexOrThrow("uploadStartTime")));
        dul.setUploadFinishTime(cursor.getString(cursor.getColumnIndexOrThrow("uploadFinishTime")));
        dul.setUploadFailureReason(cursor.getString(cursor.getColumnIndexOrThrow("uploadFailureReason")));
        dul.setUploadDataLength(cursor.getString(cursor.getColumnIndexOrThrow("uploadDataLength")));
        dul.setUploadRecordCount(cursor.getString(cursor.getColumnIndexOrThrow("uploadRecordCount")));
    }
}
