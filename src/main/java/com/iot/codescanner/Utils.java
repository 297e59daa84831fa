package com.iot.codescanner;

import android.util.Patterns;
import android.webkit.URLUtil;

import java.util.regex.Pattern;

/**
 * Checks on scanned text. A valid URL is an http(s) web address, so Uri.parse gives a hierarchical
 * URI whose query can be read. A valid MAC is six hex pairs split by ':' or '-', e.g.
 * "00:1A:2B:3C:4D:5E".
 */
public class Utils {

    private static final Pattern MAC_PATTERN = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}$");

    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isValidMac(String mac) {
        return mac != null && MAC_PATTERN.matcher(mac).matches();
    }
}
