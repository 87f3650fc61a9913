/*
 * Reply holding account sums in rows; each row gives the total, waiting and entered money as
 * doubles.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class AccountListBean {

    /**
     * Null when the reply has no rows, so check before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private double totalmoney;
        private double waitmoney;
        private double entrymoney;

        public double getTotalmoney() {
            return totalmoney;
        }

        public double getWaitmoney() {
            return waitmoney;
        }

        public double getEntrymoney() {
            return entrymoney;
        }
    }
}
