/*
 * Forwards tag and message unchanged to android.util.Log at info and error level.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import android.util.Log;

public class HHSoftLogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
