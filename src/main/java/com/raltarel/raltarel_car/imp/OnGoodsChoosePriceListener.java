/*
 * Callback that hands a chosen price back as a string.
 */
package com.raltarel.raltarel_car.imp;

/**
 * 规格价格回传
 */

public interface OnGoodsChoosePriceListener {
    void onChoosePrice(String price);
}
