/*
 * Lists point records. Each row holds the worker's points, their worth in yuan and the rate of
 * points per yuan.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.util.List;

public class ScoreBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        /**
         * The worker's points.
         */
        private Integer score;
        /**
         * What the points are worth, in yuan.
         */
        private double money;
        /**
         * Points worth one yuan.
         */
        private int deductionPerAmount;

        public String getId() {
            return id;
        }

        public Integer getScore() {
            return score;
        }

        public double getMoney() {
            return money;
        }

        public int getDeductionPerAmount() {
            return deductionPerAmount;
        }
    }
}
