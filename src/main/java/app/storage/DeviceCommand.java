/*
 * Maps one row of the DeviceCommand table: a command aimed at a smart device, identified by its
 * command, device and device-type ids and MAC address, together with the raw command bytes, a
 * value, a result and success flag, when it ran, and which user last changed it. Besides the
 * DbRecord overrides that map fields to columns and back, it runs two queries of its own through
 * DatabaseHelper. One finds the largest SmartDeviceCommandId stored. The other rewrites every row
 * carrying a given SmartDeviceCommandId with this object's values. Both catch exceptions and
 * OutOfMemoryError and log them to MyBugfender instead of throwing.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bugfender.sdk.MyBugfender;

public final class DeviceCommand  extends DbRecord<DeviceCommand> {
    private byte[] commandBytes;
    /**
     * Starts at 0, so a command never marked as run is stored with ExecutedAt 0.
     */
    private long executedAt = 0;
    private boolean isSuccess;
    private String macAddress;
    private int modifiedByUserId;
    /**
     * Neither written by toContentValues nor read by fillFromCursor, so it lives only in memory
     * and a loaded record starts with false.
     */
    private boolean processed = false;
    private String result;
    private int smartDeviceCommandId;
    private int smartDeviceId;
    private int smartDeviceTypeCommandId;
    private String value;

    public void setSmartDeviceId(int smartDeviceId) {
        this.smartDeviceId = smartDeviceId;
    }

    public void setSmartDeviceTypeCommandId(int smartDeviceTypeCommandId) {
        this.smartDeviceTypeCommandId = smartDeviceTypeCommandId;
    }

    /**
     * Returns the highest SmartDeviceCommandId in the table, or 0 when the query throws or yields
     * no row. MAX without GROUP BY produces a single row, so count is normally 1 and the value
     * read is that row's first column. Example: rows with ids 3, 7 and 5 give 7. The method is
     * synchronized on this object, so it only serializes calls made on the same instance.
     */
    public synchronized int getMaxSmartDeviceCommandId(Context context) {
        int maxId = 0;
        try {
            String selectQuery =
                    String.format("SELECT MAX(%s) FROM " + getTableName(),
                            "SmartDeviceCommandId");

            Cursor cursor = DatabaseHelper.getReadableDb(context).rawQuery(selectQuery, null);

            if (cursor != null) {
                int count = cursor.getCount();
                MyBugfender.Log.i("SqLiteDeviceCommand", "SELECT_MAX_SmartDeviceCommandId : " + count, 2);
                if (count > 0) {
                    cursor.moveToFirst();
                    maxId = cursor.getInt(0);
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            MyBugfender.Log.e("SqLiteDeviceCommand", outOfMemoryError);
        } catch (Exception ex) {
            MyBugfender.Log.e("SqLiteDeviceCommand", ex);
        }
        MyBugfender.Log.d("SqLiteDeviceCommand", "MAX SmartDeviceCommandId : " + maxId, 2);
        return maxId;
    }

    @Override
    protected String getTableName() {
        return "DeviceCommand";
    }

    @Override
    protected DeviceCommand createEmpty() {
        return new DeviceCommand();
    }

    public byte[] getCommandBytes() {
        return commandBytes;
    }

    public long getExecutedAt() {
        return executedAt;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getModifiedByUserId() {
        return modifiedByUserId;
    }

    public String getResult() {
        return result;
    }

    public int getSmartDeviceCommandId() {
        return smartDeviceCommandId;
    }

    public int getSmartDeviceTypeCommandId() {
        return smartDeviceTypeCommandId;
    }

    public String getValue() {
        return value;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSmartDeviceCommandId(int smartDeviceCommandId) {
        this.smartDeviceCommandId = smartDeviceCommandId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Writes every column from toContentValues over all rows whose SmartDeviceCommandId equals
     * command_id; a null context does nothing. The values include this object's own
     * SmartDeviceCommandId, so if it differs from command_id the matched rows take the new id. Id
     * is not among the values, so row keys stay as they were.
     */
    public synchronized void updateByCommandId(Context context,long command_id) {
        if (context != null) {
            try {
                ContentValues values = toContentValues();
                SQLiteDatabase database = DatabaseHelper.getWritableDb(context);

                try {
                    // The count of changed rows is discarded, so a command_id with no match passes
                    // without any sign.
                    database.update(getTableName(), values, "SmartDeviceCommandId = " + command_id, null);
                } catch (final OutOfMemoryError e) {
                    MyBugfender.Log.e("SqLiteDeviceCommand", e);
                } catch (Exception ex) {
                    MyBugfender.Log.e("SqLiteDeviceCommand", ex);
                }
            } catch (Exception ex) {
                MyBugfender.Log.e("SqLiteDeviceCommand", ex);
            }
        }
    }

    @Override
    protected String getIdColumn() {
        return "Id";
    }

    public void setCommandBytes(byte[] commandBytes) {
        this.commandBytes = commandBytes;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setModifiedByUserId(int modifiedByUserId) {
        this.modifiedByUserId = modifiedByUserId;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public void setExecutedAt(long executedAt) {
        this.executedAt = executedAt;
    }

    @Override
    protected ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("SmartDeviceId", this.smartDeviceId);
        contentValues.put("SmartDeviceCommandId", this.smartDeviceCommandId);
        contentValues.put("SmartDeviceTypeCommandId", this.smartDeviceTypeCommandId);
        contentValues.put("Value", this.value);
        contentValues.put("IsSuccess", this.isSuccess);
        contentValues.put("Result", this.result);
        contentValues.put("MacAddress", this.macAddress);
        contentValues.put("ExecutedAt", this.executedAt);
        contentValues.put("CommandBytes", this.commandBytes);
        contentValues.put("ModifiedByUserId", this.modifiedByUserId);

        return contentValues;
    }

    @Override
    protected void fillFromCursor(DeviceCommand dc, Cursor cursor) {
        dc.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        dc.setSmartDeviceId(cursor.getInt(cursor.getColumnIndexOrThrow("SmartDeviceId")));
        dc.setSmartDeviceCommandId(cursor.getInt(cursor.getColumnIndexOrThrow("SmartDeviceCommandId")));
        dc.setSmartDeviceTypeCommandId(cursor.getInt(cursor.getColumnIndexOrThrow("SmartDeviceTypeCommandId")));
        dc.setValue(cursor.getString(cursor.getColumnIndexOrThrow("Value")));
        // IsSuccess is read back as an integer and only 1 counts as true, so any other stored
        // number loads as false.
        dc.setSuccess(cursor.getInt(cursor.getColumnIndexOrThrow("IsSuccess")) == 1);
        dc.setResult(cursor.getString(cursor.getColumnIndexOrThrow("Result")));
        dc.setMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("MacAddress")));
        dc.setExecutedAt(cursor.getLong(cursor.getColumnIndexOrThrow("ExecutedAt")));
        dc.setCommandBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("CommandBytes")));
        dc.setModifiedByUserId(cursor.getInt(cursor.getColumnIndexOrThrow("ModifiedByUserId")));

    }
}
