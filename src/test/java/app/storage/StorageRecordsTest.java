/*
 * Checks that DeviceData, Image, DataUploadDownloadLog and SmartDevicePing records, once saved,
 * changed and saved again, load by id as last saved. The expectations show that a second save
 * updates the existing row. In these records, time, length and count strings that were never set
 * load as "0" and failure reasons as "", while byte data and a firmware version set to null load
 * as null. Each test runs under Robolectric with the Application context.
 */
package app.storage;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageRecordsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceDataIsUpdatedInPlaceAndLoadsWithDefaultsForNulls() {
        DeviceData data = new DeviceData();
        data.setMacAddress("AA:BB:CC:DD:EE:01");
        data.setData(new byte[]{1, 2, 3});
        data.setDownloadStartTime("100");
        data.save(context);
        long id = data.getId();
        // The first save assigns a positive id, which the second save and findById reuse.
        assertTrue(id > 0);

        data.setDownloadFinishTime("200");
        // The bytes are cleared before the second save, so null must be written over {1, 2, 3}.
        data.setData(null);
        data.save(context);

        DeviceData loaded = new DeviceData().findById(context, id);
        assertEquals("AA:BB:CC:DD:EE:01", loaded.getMacAddress());
        assertNull(loaded.getData());
        // Set only before the first save, so it shows the update kept columns it did not change.
        assertEquals("100", loaded.getDownloadStartTime());
        assertEquals("200", loaded.getDownloadFinishTime());
        assertEquals("", loaded.getDownloadFailureReason());
        assertEquals("0", loaded.getDownloadDataLength());
        assertEquals("0", loaded.getDownloadRecordCount());
        // The second save rewrote the row instead of adding one.
        assertNull(new DeviceData().findById(context, id + 1));
    }

    @Test
    public void imageSavedTwiceLoadsByIdAsLastSaved() {
        Image image = new Image();
        image.setMacAddress("AA:BB:CC:DD:EE:02");
        image.setImage(new byte[]{9});
        image.save(context);
        // The replacement array is shorter, so a stale trailing byte would fail the array
        // comparison.
        image.setImage(new byte[]{7, 8});
        image.setDownloadFailureReason("timeout");
        image.setDownloadRecordCount("4");
        image.save(context);

        Image loaded = new Image().findById(context, image.getId());
        assertEquals("AA:BB:CC:DD:EE:02", loaded.getMacAddress());
        assertArrayEquals(new byte[]{7, 8}, loaded.getImage());
        assertEquals("timeout", loaded.getDownloadFailureReason());
        assertEquals("4", loaded.getDownloadRecordCount());
        // Never set, so it loads as the default "0".
        assertEquals("0", loaded.getDownloadStartTime());
    }

    @Test
    public void uploadDownloadLogSavedTwiceLoadsByIdAsLastSaved() {
        DataUploadDownloadLog log = new DataUploadDownloadLog();
        log.setMacAddress("AA:BB:CC:DD:EE:03");
        log.setDownloadStartTime("10");
        log.save(context);
        // The upload fields are set only before the second save, so they reach storage only
        // through the update.
        log.setUploadStartTime("20");
        log.setUploadFailureReason("offline");
        log.setUploadDataLength("512");
        log.save(context);

        DataUploadDownloadLog loaded = new DataUploadDownloadLog().findById(context, log.getId());
        assertEquals("AA:BB:CC:DD:EE:03", loaded.getMacAddress());
        assertEquals("10", loaded.getDownloadStartTime());
        assertEquals("20", loaded.getUploadStartTime());
        assertEquals("offline", loaded.getUploadFailureReason());
        assertEquals("512", loaded.getUploadDataLength());
        assertEquals("0", loaded.getUploadFinishTime());
        assertEquals("0", loaded.getUploadRecordCount());
        // The download failure reason was never set and loads as "".
        assertEquals("", loaded.getDownloadFailureReason());
    }

    @Test
    public void smartDevicePingSavedTwiceLoadsByIdWithNullFirmwareAsUnknown() {
        SmartDevicePing ping = new SmartDevicePing();
        ping.setDeviceMacAddress("AA:BB:CC:DD:EE:04");
        ping.setFirmwareVersion(1.5);
        ping.setRssi(-70);
        ping.save(context);
        // A firmware version of 1.5 followed by null must load as null and not as 0.0, so the
        // setter takes a nullable value.
        ping.setFirmwareVersion(null);
        ping.setRssi(-60);
        ping.setBatteryLevel(80);
        // Seen times are long values here, whereas DevicePing in DatabaseRecordsTest takes them as
        // strings.
        ping.setFirstSeen(1_700_000_000_000L);
        ping.setLastSeen(1_700_000_060_000L);
        ping.setLatitude(51.5);
        ping.setLongitude(-0.12);
        ping.setAccuracy(3.5);
        ping.setAdvertisementInfo(6);
        ping.save(context);

        SmartDevicePing loaded = new SmartDevicePing().findById(context, ping.getId());
        assertEquals("AA:BB:CC:DD:EE:04", loaded.getDeviceMacAddress());
        assertNull(loaded.getFirmwareVersion());
        assertEquals(-60, loaded.getRssi());
        assertEquals(80, loaded.getBatteryLevel());
        assertEquals(1_700_000_000_000L, loaded.getFirstSeen());
        assertEquals(1_700_000_060_000L, loaded.getLastSeen());
        assertEquals(51.5, loaded.getLatitude(), 0.0);
        assertEquals(-0.12, loaded.getLongitude(), 0.0);
        assertEquals(3.5, loaded.getAccuracy(), 0.0);
        assertEquals(6, loaded.getAdvertisementInfo());
    }
}
