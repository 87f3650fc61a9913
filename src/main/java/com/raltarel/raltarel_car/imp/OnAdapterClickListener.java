/*
 * Single-method callback reporting a clicked adapter position and its view.
 */
package com.raltarel.raltarel_car.imp;

import android.view.View;

/**
 * 通用adapter 点击事件的接口
 */
public interface OnAdapterClickListener {
    void onAdapterClick(int position, View view);
}
