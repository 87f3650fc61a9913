/*
 * A list of messages; each row holds the id, audience, type, read mark, title, content, link and
 * creation time. Rows are Serializable so one can be put into an Intent or Bundle extra, and
 * NoticeBean.RowsBean builds on it.
 */
package com.raltarel.raltarel_car.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String publishObject;
        private int msgType;
        /**
         * An int here, while Message_Update sends isRead as a string.
         */
        private int isRead;
        private String msgTitle;
        private String msgContent;
        private String msgLink;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getPublishObject() {
            return publishObject;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgLink() {
            return msgLink;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
