package com.raltarel.raltarel_car.bean;

import java.util.List;

public class NoticeBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A message that also carries a picture and an ended mark.
     */
    public static class RowsBean extends MessageBean.RowsBean {
        private String imgUrl;
        private int isEnd;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsEnd() {
            return isEnd;
        }
    }
}
