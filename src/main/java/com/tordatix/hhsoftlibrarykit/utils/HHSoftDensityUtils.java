/*
 * Converts dp values to pixels with the display density.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import android.content.Context;

public class HHSoftDensityUtils {
    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, so 5 dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
