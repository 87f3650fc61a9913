/*
 * Reply that carries only a result code.
 */
package com.raltarel.raltarel_car.bean;

public class Cancel_Bean {

    private int code;

    public int getCode() {
        return code;
    }
}
