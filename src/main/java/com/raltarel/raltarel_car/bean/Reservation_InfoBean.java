/*
 * A list of reserved orders; each row has ids and times, the customer's address, the car's type,
 * colour, plate, picture and phone, and the payment. Unlike OrderIngBean, rows are not
 * Serializable and washPayment is a string; orderType is an int.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class Reservation_InfoBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String orderNumber;
        private String orderStatusId;
        /**
         * An int code here, while My_InfoBean sends orderType as a string.
         */
        private int orderType;
        private String customerId;
        private String createTime;
        private String confirmationTime;
        /**
         * A time as received; of the order beans here, only this reply carries a departure time.
         */
        private String departureTime;
        private String customerLocationContent;
        private String carType;
        private String colorId;
        private String carNumber;
        private String carImage1;
        private String carPhone;
        /**
         * A string, so parse it before any arithmetic; OrderIngBean keeps the same field as a
         * Double.
         */
        private String washPayment;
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

        public int getOrderType() {
            return orderType;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConfirmationTime() {
            return confirmationTime;
        }

        public String getDepartureTime() {
            return departureTime;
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

        public String getWashPayment() {
            return washPayment;
        }

        public int getCleanType() {
            return cleanType;
        }
    }
}
