package util;

/**
 * Folders the app keeps its files in.
 */
public final class StorageFolders {
    /**
     * The app's folder under the storage location; stored file paths hold it as a path segment.
     */
    public static final String ROOT_FOLDER = "DashboardData";

    private StorageFolders() {
    }
}
