/*
 * Request body that HttpModel.getUpdate_OpenId fills with the user id and the open id before
 * sending.
 */
package com.raltarel.raltarel_car.bean;

public class Update_OpenidBean {

    private String id;
    private String openId;

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
