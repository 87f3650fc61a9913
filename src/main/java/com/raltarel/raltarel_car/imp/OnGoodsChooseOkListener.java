/*
 * Callback that receives an int flag and an int Sum when a choice is confirmed.
 */
package com.raltarel.raltarel_car.imp;

/**
 * 规格确定购买事件的接口
 */
public interface OnGoodsChooseOkListener {
    void onChooseOk(int flag, int Sum);
}
