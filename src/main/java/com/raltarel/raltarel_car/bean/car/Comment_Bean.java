/*
 * Order record with twelve String fields and one int cleanType, each with a getter and setter. It
 * implements Serializable, so whole instances can be written with Java serialization, e.g. put
 * into an Intent or Bundle as an extra. The status and cleaning type are stored as codes, listed
 * beside their fields.
 */
package com.raltarel.raltarel_car.bean.car;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and data serialized before the change then fails to
 * deserialize.
 */
public class Comment_Bean implements Serializable {


//"cleanType": 清洗方式 1.外观清洗 2.加打快速补蜡 3.深度翻新 4.内部 清洗15快速除味,5.深层清洗消毒
    private String orderId;
    private String carImage;
    private String orderNumber;
    private String carType;
    private String locationContent;
    private String userPhone;
    private String washPayment;

    //"orderStatusId": 订单状态 1：已完成 2：执行中 3：待确认
    private String orderStatusId;
    private String customerId;
    private String createTime;
    private String colorId;
    private String carNumber;
    /**
     * Unlike the other fields this is an int. It reads 0 when never set, and 0 matches none of the
     * listed codes.
     */
    private int cleanType;


    @Override
    public String toString() {
        // The output covers the twelve String fields; cleanType does not appear in it.
        return "Comment_Bean{" +
                "orderId='" + orderId + '\'' +
                ", carImage='" + carImage + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", carType='" + carType + '\'' +
                ", locationContent='" + locationContent + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", washPayment='" + washPayment + '\'' +
                ", orderStatusId='" + orderStatusId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", colorId='" + colorId + '\'' +
                ", carNumber='" + carNumber + '\'' +
                '}';
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getLocationContent() {
        return locationContent;
    }

    public void setLocationContent(String locationContent) {
        this.locationContent = locationContent;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWashPayment() {
        return washPayment;
    }

    public void setWashPayment(String washPayment) {
        this.washPayment = washPayment;
    }

    public String getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }
}
