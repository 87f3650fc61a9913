/*
 * A list of orders where the car is a nested object, comCar, instead of flat car fields as in
 * Reservation_InfoBean. The row and car classes both sit at the top level of this bean and are not
 * Serializable.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class SelectAPP_InfoBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String orderNumber;
        private String orderStatusId;
        private int orderType;
        private String customerId;
        private String createTime;
        private String confirmationTime;
        /**
         * Named locationContent here, while Reservation_InfoBean and OrderIngBean name the address
         * customerLocationContent.
         */
        private String locationContent;
        /**
         * A string; parse it before any sum.
         */
        private String washPayment;
        /**
         * Null when the reply has no car, so check it before reading the plate or phone.
         */
        private ComCarBean comCar;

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

        public String getLocationContent() {
            return locationContent;
        }

        public String getWashPayment() {
            return washPayment;
        }

        public ComCarBean getComCar() {
            return comCar;
        }
    }

    public static class ComCarBean {
        private String carImage;
        private String carType;
        private String colorId;
        private String carNumber;
        /**
         * The phone for this order's car, named carPhone in OrderIngBean and userPhone in
         * OrderId_InfoBean.CarBean.
         */
        private String userPhone;
        private int cleanType;

        public String getCarImage() {
            return carImage;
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

        public String getUserPhone() {
            return userPhone;
        }

        public int getCleanType() {
            return cleanType;
        }
    }
}
