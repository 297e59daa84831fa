/*
 * Maps one row of the Image table: image bytes tied to an asset id and a device MAC address, plus
 * the text start and finish time, failure reason, data length and record count of a download. The
 * DbRecord overrides supply the table name, the Id column, a blank instance and the conversion
 * between fields and column values. It follows the same layout and null rules as DeviceData, with
 * an Image blob in place of the Data and RawData columns.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

public final class Image extends DbRecord<Image> {
    /**
     * Has a setter but no getter; it is written to and read from the AssetId column.
     */
    private int assetId;
    /**
     * Held as raw bytes and stored in the Image blob column; null is written as a null column
     * value.
     */
    private byte[] image;
    private String downloadFailureReason;
    private String downloadFinishTime;
    private String downloadRecordCount;
    private String downloadStartTime;
    private String macAddress;
    private String downloadDataLength;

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

    @Override
    protected Image createEmpty(){
        return new Image();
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

    public byte[] getImage() {
        return this.image;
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
    protected String getIdColumn() {
        return "Id";
    }

    @Override
    protected String getTableName() {
        return "Image";
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public void setDownloadDataLength(String downloadDataLength) {
        this.downloadDataLength = downloadDataLength;
    }

    @Override
    protected ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("AssetId", this.assetId);
        contentValues.put("MacAddress", this.macAddress);
        contentValues.put("Image", this.image);
        // Missing values are stored as "0", or as an empty string for the failure reason
        contentValues.put("downloadStartTime", this.downloadStartTime == null ? "0" : this.downloadStartTime);
        contentValues.put("downloadFinishTime", this.downloadFinishTime == null ? "0" : this.downloadFinishTime);
        contentValues.put("downloadFailureReason", this.downloadFailureReason == null ? "" : this.downloadFailureReason);
        contentValues.put("downloadDataLength", this.downloadDataLength == null ? "0" : this.downloadDataLength);
        contentValues.put("downloadRecordCount", this.downloadRecordCount != null ? this.downloadRecordCount : "0");
        return contentValues;
    }

    @Override
    protected void fillFromCursor(Image image, Cursor cursor) {
        image.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
        image.setAssetId(cursor.getInt(cursor.getColumnIndexOrThrow("AssetId")));
        image.setMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("MacAddress")));
        image.setImage(cursor.getBlob(cursor.getColumnIndexOrThrow("Image")));
        image.setDownloadStartTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadStartTime")));
        image.setDownloadFinishTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadFinishTime")));
        image.setDownloadFailureReason(cursor.getString(cursor.getColumnIndexOrThrow("downloadFailureReason")));
        image.setDownloadDataLength(cursor.getString(cursor.getColumnIndexOrThrow("downloadDataLength")));
        image.setDownloadRecordCount(cursor.getString(cursor.getColumnIndexOrThrow("downloadRecordCount")));
    }
}
