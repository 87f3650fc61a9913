/*
 * Lists coupons as Serializable rows. Each row has a title, content, discount, least order amount,
 * status code, begin and end times as strings, and a checkbox flag kept on the device for the
 * chosen coupon.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.io.Serializable;
import java.util.List;

/**
 * The worker's coupons.
 */
public class PersonnelBean {

    /**
     * Null when unset, so check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String title;
        private String content;
        /**
         * The discount, in yuan.
         */
        private double unitprice;
        /**
         * The least order amount the coupon is good for.
         */
        private double limitPrice;
        /**
         * "0" usable, "1" used, "2" expired.
         */
        private String couponStatus;
        /**
         * Both times are kept as strings and are not parsed here.
         */
        private String couponBeginTime;
        private String couponEndTime;
        /**
         * The coupon chosen in the list (kept on the device).
         */
        private boolean checkbox;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public double getUnitprice() {
            return unitprice;
        }

        public double getLimitPrice() {
            return limitPrice;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getCouponBeginTime() {
            return couponBeginTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        /**
         * Every row reads false until setCheckbox(true) runs on it.
         */
        public boolean isCheckbox() {
            return checkbox;
        }

        /**
         * Only this row changes, so clearing the other rows is up to the caller.
         */
        public void setCheckbox(boolean checkbox) {
            this.checkbox = checkbox;
        }
    }
}
