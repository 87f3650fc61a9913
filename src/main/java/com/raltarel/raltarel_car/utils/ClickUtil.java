package com.raltarel.raltarel_car.utils;

import android.os.SystemClock;

public class ClickUtil {

    // 两次点击间隔不能少于1000ms
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True for a tap at least MIN_CLICK_DELAY_TIME after the last accepted one; only accepted
     * taps restart the interval.
     */
    public static boolean isNotFastClick() {
        long curClickTime = SystemClock.elapsedRealtime();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
