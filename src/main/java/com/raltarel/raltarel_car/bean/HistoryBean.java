package com.raltarel.raltarel_car.bean;

import java.util.List;

/**
 * The same account history as History_ListBean; its rows also carry the operation type.
 */
public class HistoryBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends History_ListBean.RowsBean {
        private int operationtype;

        public int getOperationtype() {
            return operationtype;
        }
    }
}
