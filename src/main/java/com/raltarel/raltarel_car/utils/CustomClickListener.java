package com.raltarel.raltarel_car.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A tap within one second of this listener's last accepted tap goes to onFastClick. An exception
 * from onSingleClick is printed and the tap is otherwise dropped.
 */
public abstract class CustomClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long curClickTime = SystemClock.elapsedRealtime();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            try {
                onSingleClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick() throws Exception;

    protected abstract void onFastClick();
}
