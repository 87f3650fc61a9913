/*
 * One order's detail reply: the order rows under orderList and the car under car. Every class here
 * is Serializable, so the whole reply can be passed in an Intent extra from one screen to another.
 * Times, ids, the payment and the picture fields are kept as the strings received; only cleanType
 * is an int.
 */
package com.raltarel.raltarel_car.bean;

import java.io.Serializable;
import java.util.List;

public class OrderId_InfoBean implements Serializable {

    /**
     * Null when the reply leaves it out; check it and its rows before reading a row.
     */
    private OrderListBean orderList;
    private CarBean car;

    public OrderListBean getOrderList() {
        return orderList;
    }

    public CarBean getCar() {
        return car;
    }

    public static class OrderListBean implements Serializable {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }
    }

    /**
     * Declared at the top level of OrderId_InfoBean, though only OrderListBean holds a list of it.
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String customerId;
        private String orderStatusId;
        private String orderNumber;
        private String locationContent;
        private String createTime;
        private String confirmationTime;
        /**
         * A string, not a number; parse it before adding or comparing amounts.
         */
        private String orderActualPayment;
        private String arriveTime;
        private String completionTime;
        private String updateTime;
        /**
         * Picture addresses joined with "^".
         */
        private String cleanAgenImage;
        private String cleanAgenContent;
        private String cleanAfterImage;

        public String getId() {
            return id;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getOrderStatusId() {
            return orderStatusId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getLocationContent() {
            return locationContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConfirmationTime() {
            return confirmationTime;
        }

        public String getOrderActualPayment() {
            return orderActualPayment;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Split with "\\^" or Pattern.quote("^"), since split takes a regex and a bare "^" is an
         * anchor: escaped, "a.jpg^b.jpg" gives two addresses, unescaped it stays one string.
         */
        public String getCleanAgenImage() {
            return cleanAgenImage;
        }

        public String getCleanAgenContent() {
            return cleanAgenContent;
        }

        public String getCleanAfterImage() {
            return cleanAfterImage;
        }
    }

    /**
     * The order's car: plate number, picture, phone, type, colour id and clean type.
     */
    public static class CarBean implements Serializable {
        private String carNumber;
        private String carImage;
        private String userPhone;
        private String carType;
        private String colorId;
        /**
         * An int code, while every other field of the car is a string.
         */
        private int cleanType;

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarImage() {
            return carImage;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getCarType() {
            return carType;
        }

        public String getColorId() {
            return colorId;
        }

        public int getCleanType() {
            return cleanType;
        }
    }
}
