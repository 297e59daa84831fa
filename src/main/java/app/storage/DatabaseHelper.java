/*
 * Keeps one SQLiteOpenHelper for the application context and hands out readable or writable
 * databases from it to the stored records. The first open of the file runs onCreate, which creates
 * the tables in CREATE_TABLES in array order. Callers reach the database only through
 * getReadableDb and getWritableDb, which both go through the synchronized getInstance, so threads
 * share one helper and its open connection.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's SQLite database and creates the tables of the stored records, with the columns
 * that their toContentValues write and fillFromCursor read.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "storage.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Each entry is one CREATE TABLE statement. The Id INTEGER PRIMARY KEY column is SQLite's row
     * id, so an insert that leaves Id out gets the next row id, which DbRecord.save keeps as the
     * record's id.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE DeviceData (Id INTEGER PRIMARY KEY, AssetId INTEGER, MacAddress TEXT, Data BLOB, RawData TEXT,"
                    + " downloadStartTime TEXT, downloadFinishTime TEXT, downloadFailureReason TEXT, downloadDataLength TEXT,"
                    + " downloadRecordCount TEXT)",
            "CREATE TABLE Image (Id INTEGER PRIMARY KEY, AssetId INTEGER, MacAddress TEXT, Image BLOB,"
                    + " downloadStartTime TEXT, downloadFinishTime TEXT, downloadFailureReason TEXT, downloadDataLength TEXT,"
                    + " downloadRecordCount TEXT)",
            "CREATE TABLE DeviceCommand (Id INTEGER PRIMARY KEY, SmartDeviceId INTEGER, SmartDeviceCommandId INTEGER,"
                    + " SmartDeviceTypeCommandId INTEGER, Value TEXT, IsSuccess INTEGER, Result TEXT, MacAddress TEXT,"
                    + " ExecutedAt INTEGER, CommandBytes BLOB, ModifiedByUserId INTEGER)",
            "CREATE TABLE DataUploadDownloadLog (Id INTEGER PRIMARY KEY, MacAddress TEXT, dataType INTEGER,"
                    + " downloadStartTime TEXT, downloadFinishTime TEXT, downloadFailureReason TEXT, downloadDataLength TEXT,"
                    + " downloadRecordCount TEXT, uploadStartTime TEXT, uploadFinishTime TEXT, uploadFailureReason TEXT,"
                    + " uploadDataLength TEXT, uploadRecordCount TEXT)",
            "CREATE TABLE SmartDevicePing (Id INTEGER PRIMARY KEY, Data BLOB, DeviceMacAddress TEXT, FirmwareVersion REAL,"
                    + " Rssi INTEGER, AdvertisementInfo INTEGER, FirstSeen INTEGER, LastSeen INTEGER, Latitude REAL,"
                    + " Longitude REAL, BatteryLevel INTEGER, Accuracy REAL)",
            "CREATE TABLE SmartDeviceFirmwareDetails (Id INTEGER PRIMARY KEY, DeviceMacAddress TEXT, FirmwareVersion TEXT,"
                    + " STMFirmwareVersion TEXT)",
            "CREATE TABLE WellingtonDeviceData (Id INTEGER PRIMARY KEY, DeviceMacAddress TEXT, JSONFilePath TEXT,"
                    + " LastSeen INTEGER, TimeStamp INTEGER, downloadStartTime TEXT, downloadFinishTime TEXT,"
                    + " downloadFailureReason TEXT, userId INTEGER, DeviceType INTEGER, DeviceSubType INTEGER,"
                    + " LastEventsAndStatsTimestamp TEXT, isUnEncrypted INTEGER, downloadDataLength TEXT, downloadRecordCount TEXT)",
            "CREATE TABLE WellingtonDevicePing (Id INTEGER PRIMARY KEY, DataFilePath TEXT, DeviceMacAddress TEXT,"
                    + " DeviceSerialNumber TEXT, Rssi INTEGER, LastSeen TEXT, FirstSeen TEXT, Latitude REAL, Longitude REAL,"
                    + " Accuracy REAL, userId INTEGER)"
    };

    /**
     * Shared by all callers and guarded by the class lock that getInstance holds.
     */
    private static DatabaseHelper instance;
    private final Context appContext;

    private DatabaseHelper(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
        this.appContext = appContext;
    }

    /**
     * One helper per application context.
     */
    private static synchronized DatabaseHelper getInstance(Context context) {
        // Reducing any Activity or Service context to its application context keeps the helper
        // from holding a screen.
        Context appContext = context.getApplicationContext();
        // The context test is by reference. A different application context object closes the old
        // helper and its database before a new helper replaces it.
        if (instance == null || instance.appContext != appContext) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseHelper(appContext);
        }
        return instance;
    }

    public static SQLiteDatabase getReadableDb(Context context) {
        // The first call may create or open the file and run onCreate, so it can block the calling
        // thread.
        return getInstance(context).getReadableDatabase();
    }

    public static SQLiteDatabase getWritableDb(Context context) {
        return getInstance(context).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs inside the framework's creation transaction, so a failing statement throws and no
        // partly built schema is left at version 1.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
