/*
 * Serializable contract that supplies a default image string for a pager item.
 */
package com.raltarel.raltarel_car.imp;

import java.io.Serializable;

public interface HHImageViewPagerImp extends Serializable {

    /**
     *
     * @return  默认图片
     */
    public  String getDefaultImage();
}
