/*
 * Only setters: a body built field by field that also gets the id and location of Location_Bean,
 * so one object can send status, phone and password changes together.
 */
package com.raltarel.raltarel_car.bean;

/**
 * Body of a personnel update; fields left null are not sent.
 */
public class Json_Bean extends Location_Bean {

    private String orderStatus;
    private String workStatus;
    private String phone;
    private String bankPassword;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBankPassword(String bankPassword) {
        this.bankPassword = bankPassword;
    }
}
