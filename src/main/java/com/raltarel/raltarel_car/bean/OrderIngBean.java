/*
 * A list of orders in service, reused unchanged by ImmediatelyOrderIngBean. Rows are Serializable
 * so one can be handed to another screen, and orderStatusId has the only setter, so a screen can
 * change a row's status in place without reloading the list.
 */
package com.raltarel.raltarel_car.bean;

import java.io.Serializable;
import java.util.List;

public class OrderIngBean implements Serializable {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String orderNumber;
        private String orderStatusId;
        private String customerId;
        private String createTime;
        private String appointmentTime;
        private String customerLocationContent;
        private String carType;
        private String colorId;
        private String carNumber;
        private String carImage1;
        private String carPhone;
        private String customerPhone;
        /**
         * A Double object, so a missing payment stays null, and unboxing it into a double then
         * throws a NullPointerException.
         */
        private Double washPayment;
        /**
         * An int code, while the other fields describing the car are strings.
         */
        private int cleanType;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderStatusId() {
            return orderStatusId;
        }

        /**
         * Changes the row held in the list itself; a list adapter shows the new status after a
         * notify call.
         */
        public void setOrderStatusId(String orderStatusId) {
            this.orderStatusId = orderStatusId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getCustomerLocationContent() {
            return customerLocationContent;
        }

        public String getCarType() {
            return carType;
        }

        public String getColorId() {
            return colorId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarImage1() {
            return carImage1;
        }

        public String getCarPhone() {
            return carPhone;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public Double getWashPayment() {
            return washPayment;
        }

        public int getCleanType() {
            return cleanType;
        }
    }
}
