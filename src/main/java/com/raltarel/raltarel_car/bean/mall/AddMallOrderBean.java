/*
 * Holds the reply to placing a mall order: the new order's id and the amount to pay, kept as a
 * double.
 */
package com.raltarel.raltarel_car.bean.mall;

public class AddMallOrderBean {

    private String id;
    private double payAmount;

    public String getId() {
        return id;
    }

    public double getPayAmount() {
        return payAmount;
    }
}
