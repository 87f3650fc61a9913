/*
 * A list of rows shaped like notices, each a NoticeBean.RowsBean with nothing added.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class MessageLink {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends NoticeBean.RowsBean {
    }
}
