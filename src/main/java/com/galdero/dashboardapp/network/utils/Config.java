/*
 * Holds network constants and resolves a base URL by numeric id from the server list returned by
 * ServerConfig.getOfflineList. Timeouts are in milliseconds, and media type and charset names are
 * grouped in nested classes.
 */
package com.galdero.dashboardapp.network.utils;

import android.content.Context;

import com.galdero.dashboardapp.network.model.ServerInfoModel;

import java.util.List;

public class Config {
    private static final String TAG = Config.class.getSimpleName();
    /**
     * 120 * 1000 = 120000 ms and 200 * 1000 = 200000 ms.
     */
    public static final int SERVER_TIMEOUT_120 = 120 * 1000;
    public static final int SERVER_TIMEOUT_200 = 200 * 1000;

    public static String getBaseURL(Context context, int urlIndex) {
        List<ServerInfoModel> serverInfoList = ServerConfig.getOfflineList(context);
        // Stays empty if no server has a matching id, so callers get "" rather than null.
        String url = "";
        for (ServerInfoModel serverInfoModel : serverInfoList) {
            if (serverInfoModel.getId() == urlIndex) {
                url = serverInfoModel.getUrl();
                // The first server with the id wins; later duplicates are ignored.
                break;
            }
        }
        return url;
    }

    public static final class MEDIA_TYPE {
        public static final String TEXT_PLAIN = "text/plain";
        public static final String OCTET_STREAM = "application/octet-stream";
    }

    public static final class CHARSET {
        public static final String UTF_8 = "UTF-8";
    }
}
