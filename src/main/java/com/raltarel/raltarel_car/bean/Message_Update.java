/*
 * Request body that sets the read mark of one message, found by its id.
 */
package com.raltarel.raltarel_car.bean;

public class Message_Update {

    private String id;
    private String isRead;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
