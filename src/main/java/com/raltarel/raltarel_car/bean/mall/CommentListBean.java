/*
 * Holds one page of goods comments along with summary counts: total, good, middling and bad
 * comments, plus pics. Each row gives the commenter's nickname, the text, the pictures as one
 * comma-joined string, the star count, the spec text, the quantity and the creation time.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.util.List;

public class CommentListBean {

    private List<RowsBean> rows;
    /**
     * Each count is a primitive int, so an absent key reads 0.
     */
    private int total;
    private int goodComment;
    private int midComment;
    private int badComment;
    /**
     * The number of comments with pictures.
     */
    private int pics;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getGoodComment() {
        return goodComment;
    }

    public int getMidComment() {
        return midComment;
    }

    public int getBadComment() {
        return badComment;
    }

    public int getPics() {
        return pics;
    }

    public static class RowsBean {
        private String memberNickName;
        private String content;
        /**
         * Picture addresses joined with ",".
         */
        private String pics;
        /**
         * A primitive int, so 0 when the key is absent.
         */
        private int star;
        private String spData;
        private int productQuantity;
        private String createTime;

        public String getMemberNickName() {
            return memberNickName;
        }

        public String getContent() {
            return content;
        }

        /**
         * Callers split this on ","; check for null or empty first, because "".split(",") yields
         * one empty item rather than none.
         */
        public String getPics() {
            return pics;
        }

        public int getStar() {
            return star;
        }

        public String getSpData() {
            return spData;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
