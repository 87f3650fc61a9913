/*
 * One list of account history: each row is a sum of money with its order number, order id and
 * creation time as strings.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class History_ListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * HistoryBean.RowsBean builds on this row and adds the operation type.
     */
    public static class RowsBean {
        private double money;
        private String orderNumber;
        private String createTime;
        private String orderid;

        public double getMoney() {
            return money;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
