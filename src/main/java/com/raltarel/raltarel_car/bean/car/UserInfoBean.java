package com.raltarel.raltarel_car.bean.car;

/**
 * The signed-in worker as the server reports them; code 500 means the login has expired.
 */
public class UserInfoBean {

    private int code;
    private String names;
    private String phone;
    private String imgUrl;
    private String score;
    private int bankPassword;
    private int regionId;
    private String regionName;
    /**
     * 0: no order in service, 1: an order in service.
     */
    private int orderStatus;
    private int workStatus;

    public int getCode() {
        return code;
    }

    public String getNames() {
        return names;
    }

    public String getPhone() {
        return phone;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getScore() {
        return score;
    }

    public int getBankPassword() {
        return bankPassword;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getWorkStatus() {
        return workStatus;
    }
}
