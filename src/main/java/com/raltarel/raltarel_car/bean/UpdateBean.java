/*
 * Carries a single int code, exposed read-only through getCode.
 */
package com.raltarel.raltarel_car.bean;

public class UpdateBean {

    private int code;

    public int getCode() {
        return code;
    }
}
