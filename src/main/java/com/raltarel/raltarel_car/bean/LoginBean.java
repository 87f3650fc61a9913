package com.raltarel.raltarel_car.bean;

/**
 * The reply of a login: the user's id and access token, ready for UserInfoUtils.saveLoginInfo;
 * code 0 when logged in, else msg says why not.
 */
public class LoginBean extends SharedPreferencesConstantBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
