/*
 * Stand-in for the project's Bugfender logging facade (com.bugfender.sdk.MyBugfender), which no
 * registry serves: it writes to android.util.Log.
 */
package com.bugfender.sdk;

import android.content.Context;
import android.provider.Settings;

public final class MyBugfender {

    private MyBugfender() {
    }

    /**
     * The device's Settings.Secure.ANDROID_ID, or "" when it has none.
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

    /**
     * The level argument of d and i is taken in the callers' form; the message is written alike.
     */
    public static final class Log {

        private Log() {
        }

        public static void d(String tag, String message) {
            android.util.Log.d(tag, message);
        }

        public static void d(String tag, String message, int level) {
            d(tag, message);
        }

        public static void i(String tag, String message) {
            android.util.Log.i(tag, message);
        }

        public static void i(String tag, String message, int level) {
            i(tag, message);
        }

        public static void e(String tag, String message) {
            android.util.Log.e(tag, String.valueOf(message));
        }

        public static void e(String tag, Throwable throwable) {
            android.util.Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
