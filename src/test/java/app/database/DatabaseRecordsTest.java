/*
 * Checks how DeviceData and DevicePing records round-trip through storage: each record is filled
 * through setters, saved, changed, saved again and loaded with findById(context, getId()). Another
 * test checks how DeviceData rebases a stored JSON path onto the current storage root from
 * StorageUtils. All tests run under Robolectric with the Application context.
 */
package app.database;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.StorageFolders;
import util.StorageUtils;

/**
 * Runs on the JVM with a plain android.app.Application as the application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRecordsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceDataSavedTwiceLoadsByIdAsLastSaved() {
        // Finish time, data length and failure reason are never set, yet they are expected to load
        // as "0", "0" and "".
        DeviceData data = new DeviceData();
        data.setDeviceMacAddress("AA:BB:CC:DD:EE:30");
        data.setJsonFilePath("/data/other/a.json");
        data.setLastEventsAndStatsTimestamp("1700000000");
        data.save(context);
        data.setDownloadStartTime("100");
        data.setDownloadRecordCount("12");
        // Cleared between saves, so the second save must write the null rather than keep the first
        // value.
        data.setLastEventsAndStatsTimestamp(null);
        data.save(context);

        DeviceData loaded = new DeviceData().findById(context, data.getId());
        assertEquals("AA:BB:CC:DD:EE:30", loaded.getDeviceMacAddress());
        // This path has no root folder segment, so it comes back unchanged.
        assertEquals("/data/other/a.json", loaded.getResolvedJsonFilePath(context));
        assertEquals("100", loaded.getDownloadStartTime());
        assertEquals("12", loaded.getDownloadRecordCount());
        assertEquals("0", loaded.getDownloadFinishTime());
        assertEquals("0", loaded.getDownloadDataLength());
        assertEquals("", loaded.getDownloadFailureReason());
        assertNull(loaded.getLastEventsAndStatsTimestamp());
    }

    @Test
    public void resolvedJsonFilePathRebasesOnlyPathsInTheRootFolder() {
        DeviceData data = new DeviceData();
        data.setJsonFilePath("/storage/old/files/" + StorageFolders.ROOT_FOLDER + "/device/a.json");
        // Example: "/storage/old/files/DashboardData/device/a.json" keeps only "/device/a.json"
        // after the root folder and appends it to the current base location.
        assertEquals(StorageUtils.getBaseStorageLocation(context) + "/device/a.json",
                data.getResolvedJsonFilePath(context));

        // "DashboardDataOld" only begins with the folder name and is not that segment, so no
        // rebasing happens.
        data.setJsonFilePath("/storage/old/files/" + StorageFolders.ROOT_FOLDER + "Old/a.json");
        assertEquals("/storage/old/files/" + StorageFolders.ROOT_FOLDER + "Old/a.json",
                data.getResolvedJsonFilePath(context));
    }

    @Test
    public void devicePingSavedTwiceLoadsByIdAsLastSaved() {
        DevicePing ping = new DevicePing();
        ping.setDeviceSerialNumber("123456");
        ping.setRssi(-80);
        ping.setFirstSeen("1700000000000");
        ping.save(context);
        ping.setRssi(-65);
        ping.setLastSeen("1700000060000");
        ping.setLatitude(48.2);
        ping.setLongitude(16.37);
        ping.setAccuracy(5.0);
        ping.save(context);

        DevicePing loaded = new DevicePing().findById(context, ping.getId());
        assertEquals("123456", loaded.getDeviceSerialNumber());
        // -65 shows that the second save overwrote rssi, and firstSeen shows that values from the
        // first save survive.
        assertEquals(-65, loaded.getRssi());
        assertEquals("1700000000000", loaded.getFirstSeen());
        assertEquals("1700000060000", loaded.getLastSeen());
        // A delta of 0.0 requires the doubles to come back exactly as set.
        assertEquals(48.2, loaded.getLatitude(), 0.0);
        assertEquals(16.37, loaded.getLongitude(), 0.0);
        assertEquals(5.0, loaded.getAccuracy(), 0.0);
    }
}
