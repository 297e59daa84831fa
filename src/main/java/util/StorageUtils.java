package util;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files on this device.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * The root folder under the app's external files directory, with no closing separator.
     */
    public static String getBaseStorageLocation(Context context) {
        return context.getExternalFilesDir(null) + File.separator + StorageFolders.ROOT_FOLDER;
    }
}
