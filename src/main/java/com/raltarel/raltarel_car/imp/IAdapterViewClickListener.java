/*
 * Click callback for adapter items, by flat position or by group and child position.
 */
package com.raltarel.raltarel_car.imp;

import android.view.View;

public interface IAdapterViewClickListener {
    public void adapterClickListener(int position,View view);//适配器内事件点击监听
    public void adapterClickListener(int groupPosition,int childPosition,View view);//二级列表适配器内事件点击监听
}
