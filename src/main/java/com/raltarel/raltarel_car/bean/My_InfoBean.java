/*
 * Request body that filters orders by status id and order type, both sent as strings.
 */
package com.raltarel.raltarel_car.bean;

public class My_InfoBean {

    private String orderStatusId;
    private String orderType;

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
