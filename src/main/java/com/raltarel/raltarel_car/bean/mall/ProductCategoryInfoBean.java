/*
 * Carries only a category's icon address, read through getIcon.
 */
package com.raltarel.raltarel_car.bean.mall;

public class ProductCategoryInfoBean {

    private String icon;

    public String getIcon() {
        return icon;
    }
}
