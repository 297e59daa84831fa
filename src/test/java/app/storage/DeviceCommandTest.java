/*
 * Checks DeviceCommand storage: a round trip of the stored fields over two saves, the largest
 * stored command id, and an update keyed by command id that leaves rows of other command ids
 * alone. Each test runs under Robolectric with the Application context.
 */
package app.storage;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCommandTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an unsaved command with the given command id and value and a fixed MAC; tests add any
     * other fields before save.
     */
    private DeviceCommand command(int commandId, String value) {
        DeviceCommand command = new DeviceCommand();
        command.setSmartDeviceCommandId(commandId);
        command.setMacAddress("AA:BB:CC:DD:EE:10");
        command.setValue(value);
        return command;
    }

    @Test
    public void savedTwiceLoadsByIdAsLastSaved() {
        DeviceCommand command = command(5, "on");
        // Compared later with assertArrayEquals, so the bytes are matched by content.
        command.setCommandBytes(new byte[]{0x10, 0x20});
        command.save(context);
        command.setSuccess(true);
        command.setResult("OK");
        command.setExecutedAt(1_700_000_000_000L);
        command.setModifiedByUserId(42);
        command.setSmartDeviceTypeCommandId(3);
        command.save(context);

        DeviceCommand loaded = new DeviceCommand().findById(context, command.getId());
        assertEquals(5, loaded.getSmartDeviceCommandId());
        assertEquals(3, loaded.getSmartDeviceTypeCommandId());
        assertEquals("on", loaded.getValue());
        assertTrue(loaded.isSuccess());
        assertEquals("OK", loaded.getResult());
        assertEquals("AA:BB:CC:DD:EE:10", loaded.getMacAddress());
        assertEquals(1_700_000_000_000L, loaded.getExecutedAt());
        assertArrayEquals(new byte[]{0x10, 0x20}, loaded.getCommandBytes());
        assertEquals(42, loaded.getModifiedByUserId());
        // processed is not stored.
        assertFalse(loaded.isProcessed());
    }

    @Test
    public void maxCommandIdIsZeroWhenEmptyThenTheLargestStored() {
        // An empty table gives 0, not an exception.
        assertEquals(0, new DeviceCommand().getMaxSmartDeviceCommandId(context));
        // Saved in the order 7, 12, 3, so the expected 12 is the maximum and not the last row
        // saved.
        command(7, "a").save(context);
        command(12, "b").save(context);
        command(3, "c").save(context);
        assertEquals(12, new DeviceCommand().getMaxSmartDeviceCommandId(context));
    }

    @Test
    public void updateByCommandIdRewritesOnlyRowsOfThatCommandId() {
        DeviceCommand first = command(8, "old");
        first.save(context);
        DeviceCommand other = command(9, "other");
        other.save(context);

        // A fresh object that has never been saved; updateByCommandId must find the row of first
        // by command id 8 alone.
        DeviceCommand update = command(8, "new");
        update.setSuccess(true);
        update.updateByCommandId(context, 8);

        DeviceCommand loaded = new DeviceCommand().findById(context, first.getId());
        assertEquals("new", loaded.getValue());
        assertTrue(loaded.isSuccess());
        // The row with command id 9 keeps its value.
        assertEquals("other", new DeviceCommand().findById(context, other.getId()).getValue());
    }
}
