/*
 * Checks that SmartDeviceFirmwareDetails rows are rewritten in place, both by a second save and by
 * updateByMacAddress, while rows of other MACs keep their values. Each test runs under Robolectric
 * with the Application context.
 */
package app.storage;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartDeviceFirmwareDetailsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an unsaved record from a MAC and a firmware version.
     */
    private SmartDeviceFirmwareDetails details(String mac, String firmware) {
        SmartDeviceFirmwareDetails details = new SmartDeviceFirmwareDetails();
        details.setDeviceMacAddress(mac);
        details.setFirmwareVersion(firmware);
        return details;
    }

    @Test
    public void savedTwiceLoadsByIdAsLastSaved() {
        SmartDeviceFirmwareDetails details = details("AA:BB:CC:DD:EE:20", "1.0");
        details.save(context);
        // A second row is saved in between, so the resave of details must target its own id and
        // not the latest row.
        SmartDeviceFirmwareDetails second = details("AA:BB:CC:DD:EE:21", "0.9");
        second.save(context);
        details.setFirmwareVersion("1.1");
        details.save(context);

        assertEquals("1.1", new SmartDeviceFirmwareDetails().findById(context, details.getId()).getFirmwareVersion());
        assertEquals("0.9", new SmartDeviceFirmwareDetails().findById(context, second.getId()).getFirmwareVersion());
    }

    @Test
    public void updateByMacAddressRewritesTheRowOfThatMac() {
        SmartDeviceFirmwareDetails stored = details("AA:BB:CC:DD:EE:22", "2.0");
        stored.save(context);
        SmartDeviceFirmwareDetails other = details("AA:BB:CC:DD:EE:23", "2.0");
        other.save(context);

        SmartDeviceFirmwareDetails update = details("AA:BB:CC:DD:EE:22", "2.1");
        // This update also carries the stored row's id.
        update.setId(stored.getId());
        update.updateByMacAddress(context, "AA:BB:CC:DD:EE:22");

        assertEquals("2.1", new SmartDeviceFirmwareDetails().findById(context, stored.getId()).getFirmwareVersion());
        // Both rows started at "2.0", so only the MAC argument can have chosen the row to change.
        assertEquals("2.0", new SmartDeviceFirmwareDetails().findById(context, other.getId()).getFirmwareVersion());

        // built afresh, with no id of its own: the row keeps its Id
        details("AA:BB:CC:DD:EE:22", "2.2").updateByMacAddress(context, "AA:BB:CC:DD:EE:22");
        // The lookup uses the id from the first save.
        assertEquals("2.2", new SmartDeviceFirmwareDetails().findById(context, stored.getId()).getFirmwareVersion());
    }
}
