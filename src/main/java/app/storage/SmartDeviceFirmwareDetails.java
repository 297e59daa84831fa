/*
 * Maps one row of the SmartDeviceFirmwareDetails table, which holds a device MAC address with two
 * firmware version strings, the second stored in the STMFirmwareVersion column. The DbRecord
 * overrides supply the table name, the Id column, a blank instance and the column mapping.
 * updateByMacAddress reuses that mapping to overwrite the rows that match a MAC address.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bugfender.sdk.MyBugfender;

public final class SmartDeviceFirmwareDetails  extends DbRecord<SmartDeviceFirmwareDetails> {

    private String deviceMacAddress;
    private String firmwareVersion;
    /**
     * Has a setter but no getter; it travels only through the STMFirmwareVersion column.
     */
    private String stmFirmwareVersion;

    public void setStmFirmwareVersion(String stmFirmwareVersion) {
        this.stmFirmwareVersion = stmFirmwareVersion;
    }

    @Override
    protected String getIdColumn() {
        return "Id";
    }

    @Override
    protected String getTableName() {
        return "SmartDeviceFirmwareDetails";
    }

    @Override
    protected SmartDeviceFirmwareDetails createEmpty(){
        return new SmartDeviceFirmwareDetails();
    }


    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Overwrites DeviceMacAddress, FirmwareVersion and STMFirmwareVersion in every row whose
     * DeviceMacAddress equals macAddress; a null context does nothing. The MAC that gets written
     * comes from this object, so if deviceMacAddress is "B" and macAddress is "A", rows keyed "A"
     * become "B". The count of changed rows is discarded, so no match is silent.
     */
    public synchronized void updateByMacAddress(Context context,String macAddress) {
        if (context != null) {
            try {
                ContentValues values = toContentValues();
                // getIdColumn returns "Id", the same key toContentValues writes, so this removal
                // works only while both names stay equal.
                values.remove(getIdColumn());
                SQLiteDatabase database = DatabaseHelper.getWritableDb(context);
                try {
                    // The MAC is passed as a bound argument rather than joined into the where
                    // clause text.
                    database.update(getTableName(), values, "DeviceMacAddress = ?", new String[]{macAddress});
                } catch (OutOfMemoryError e) {
                    MyBugfender.Log.e("SqLiteSmartDeviceFirmwa", e);
                } catch (Exception ex) {
                    MyBugfender.Log.e("SqLiteSmartDeviceFirmwa", ex);
                }
            } catch (Exception ex) {
                MyBugfender.Log.e("SqLiteSmartDeviceFirmwa", ex);
            }
        }
    }

    @Override
    protected ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // Unlike the other records, Id is written too. An update by MAC address drops it, so each
        // matching row keeps its own Id.
        contentValues.put("Id", this.id);
        contentValues.put("DeviceMacAddress", this.deviceMacAddress);
        contentValues.put("FirmwareVersion", this.firmwareVersion);
        contentValues.put("STMFirmwareVersion", this.stmFirmwareVersion);
        return contentValues;
    }

    @Override
    protected void fillFromCursor(SmartDeviceFirmwareDetails sfd, Cursor cursor) {
        sfd.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
        sfd.setDeviceMacAddress(cursor.getString(cursor.getColumnIndexOrThrow("DeviceMacAddress")));
        sfd.setFirmwareVersion(cursor.getString(cursor.getColumnIndexOrThrow("FirmwareVersion")));
        sfd.setStmFirmwareVersion(cursor.getString(cursor.getColumnIndexOrThrow("STMFirmwareVersion")));
    }
}
