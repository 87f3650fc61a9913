/*
 * Reads the screen width in pixels from the display metrics.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import android.content.Context;

public class HHSoftScreenUtils {
    /**
     * 屏幕宽度（px）
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
