/*
 * Maps one device row of a SQLite table to an object for the shared record base class.
 * getTableName, getIdColumn and createEmpty tell the base which table and key column to use and
 * how to make a blank instance. toContentValues turns the fields into column values for writing,
 * and fillFromCursor copies one cursor row back through the setters. Both use the same column
 * names, so renaming a column means changing both. Null download strings are written as "0" or "",
 * so a row saved here never reads back null in those columns. getResolvedJsonFilePath rebuilds the
 * stored file path against the current storage root.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.storage.DbRecord;
import util.StorageFolders;
import util.StorageUtils;

import java.io.File;

public final class DeviceData extends DbRecord<DeviceData> {


    private String deviceMacAddress;
    /**
     * Stored as written; the only way to read it is getResolvedJsonFilePath, which may rewrite its
     * prefix.
     */
    private String jsonFilePath;
    private long lastSeen;
    private long timeStamp;
    private String downloadStartTime;
    private String downloadFinishTime;
    private String downloadFailureReason;
    private String downloadRecordCount;
    private String downloadDataLength;
    private int userId;
    private int deviceType;
    private int deviceSubType;
    private String lastEventsAndStatsTimestamp;
    /**
     * Starts at 0, so a new record writes 0 to isUnEncrypted unless setUnEncrypted is called
     * first.
     */
    private int isUnEncrypted = 0;

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public String getDownloadDataLength() {
        return downloadDataLength;
    }

    public String getDownloadFailureReason() {
        return downloadFailureReason;
    }

    public String getDownloadFinishTime() {
        return downloadFinishTime;
    }

    public String getDownloadRecordCount() {
        return downloadRecordCount;
    }

    public String getDownloadStartTime() {
        return downloadStartTime;
    }

    public String getLastEventsAndStatsTimestamp() {
        return lastEventsAndStatsTimestamp;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setJsonFilePath(String jsonFilePath) {
        this.jsonFilePath = jsonFilePath;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setDownloadStartTime(String downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    public void setDownloadFinishTime(String downloadFinishTime) {
        this.downloadFinishTime = downloadFinishTime;
    }

    public void setDownloadFailureReason(String downloadFailureReason) {
        this.downloadFailureReason = downloadFailureReason;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceSubType(int deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public void setLastEventsAndStatsTimestamp(String lastEventsAndStatsTimestamp) {
        this.lastEventsAndStatsTimestamp = lastEventsAndStatsTimestamp;
    }

    /**
     * Stores the int unchanged. fillFromCursor passes the raw column value.
     */
    public void setUnEncrypted(int unEncrypted) {
        isUnEncrypted = unEncrypted;
    }

    public void setDownloadDataLength(String downloadDataLength) {
        this.downloadDataLength = downloadDataLength;
    }

    public void setDownloadRecordCount(String downloadRecordCount) {
        this.downloadRecordCount = downloadRecordCount;
    }

    @Override
    protected String getTableName() {
        return "WellingtonDeviceData";
    }

    @Override
    protected DeviceData createEmpty() {
        return new DeviceData();
    }

    @Override
    protected String getIdColumn() {
        // toContentValues never puts this column; fillFromCursor reads it back through setId.
        return "Id";
    }

    @Override
    protected ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("DeviceMacAddress", deviceMacAddress);
        values.put("JSONFilePath", jsonFilePath);
        values.put("LastSeen", lastSeen);
        values.put("TimeStamp", timeStamp);
        // A null start or finish time is written as "0", so these columns never get null from this
        // method.
        values.put("downloadStartTime", downloadStartTime == null ? "0" : downloadStartTime);
        values.put("downloadFinishTime", downloadFinishTime == null ? "0" : downloadFinishTime);
        // A null failure reason becomes the empty string rather than "0".
        values.put("downloadFailureReason", downloadFailureReason == null ? "" : downloadFailureReason);
        values.put("userId", userId);
        values.put("DeviceType", deviceType);
        values.put("DeviceSubType", deviceSubType);
        // Unlike the download fields, this timestamp and the MAC and path above are written as
        // null when unset.
        values.put("LastEventsAndStatsTimestamp", lastEventsAndStatsTimestamp);
        values.put("isUnEncrypted", isUnEncrypted);
        // Null length and count become "0", keeping them in line with the time columns.
        values.put("downloadDataLength", downloadDataLength == null ? "0" : downloadDataLength);
        values.put("downloadRecordCount", downloadRecordCount == null ? "0" : downloadRecordCount);
        return values;
    }

    // Re-bases the stored path onto the current storage location, keeping the part after the root folder.
    public String getResolvedJsonFilePath(final Context context) {
        // TextUtils.isEmpty is true for null and "", so both are returned unchanged at the end.
        if (!TextUtils.isEmpty(jsonFilePath)) {
            // The marker is the root folder wrapped in separators, so only a whole path segment
            // matches.
            String findValue = File.separator + StorageFolders.ROOT_FOLDER + File.separator;
            if (jsonFilePath.contains(findValue)) {
                // Subtracting 1 makes the index land on the trailing separator, so the kept part
                // starts with a separator. For a root folder named R with separator "/", the
                // marker "/R/" has length 3, extra is 2; for "/old/R/a.json" indexOf gives 4,
                // index 6, and the result is the base location plus "/a.json".
                int extra = findValue.length() - 1;
                // indexOf uses the first match, so a path with the root folder twice keeps
                // everything after the first one.
                int index = jsonFilePath.indexOf(findValue) + extra;
                String subString = jsonFilePath.substring(index);
                String baseStorageLocation = StorageUtils.getBaseStorageLocation(context);
                return baseStorageLocation + subString;
            }
        }
        // Paths without the root segment, and empty paths, come back exactly as stored.
        return jsonFilePath;
    }

    @Override
    protected void fillFromCursor(DeviceData data, Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a column, so
        // the query must select every column read here.
        data.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        data.setDeviceMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("DeviceMacAddress")));
        data.setJsonFilePath(cursor.getString(cursor.getColumnIndexOrThrow("JSONFilePath")));
        data.setLastSeen(cursor.getLong(cursor.getColumnIndexOrThrow("LastSeen")));
        data.setTimeStamp(cursor.getLong(cursor.getColumnIndexOrThrow("TimeStamp")));
        data.setDownloadStartTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadStartTime")));
        data.setDownloadFinishTime(cursor.getString(cursor.getColumnIndexOrThrow("downloadFinishTime")));
        data.setDownloadFailureReason(cursor.getString(cursor.getColumnIndexOrThrow("downloadFailureReason")));
        data.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
        data.setDeviceType(cursor.getInt(cursor.getColumnIndexOrThrow("DeviceType")));
        data.setDeviceSubType(cursor.getInt(cursor.getColumnIndexOrThrow("DeviceSubType")));
        data.setLastEventsAndStatsTimestamp(cursor.getString(cursor.getColumnIndexOrThrow("LastEventsAndStatsTimestamp")));
        data.setUnEncrypted(cursor.getInt(cursor.getColumnIndexOrThrow("isUnEncrypted")));
        data.setDownloadDataLength(cursor.getString(cursor.getColumnIndexOrThrow("downloadDataLength")));
        data.setDownloadRecordCount(cursor.getString(cursor.getColumnIndexOrThrow("downloadRecordCount")));
    }
}
