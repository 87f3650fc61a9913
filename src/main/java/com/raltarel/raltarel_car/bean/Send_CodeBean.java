/*
 * Reply with content and a message; msg is the only field with a setter, so it can be replaced
 * after parsing.
 */
package com.raltarel.raltarel_car.bean;

public class Send_CodeBean {

    private String content;
    private String msg;

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
