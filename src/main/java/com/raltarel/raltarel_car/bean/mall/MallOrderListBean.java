/*
 * Lists mall orders in brief. Each row gives the order id, status, after-sale kind, and the goods'
 * name, picture, attributes, category, icon, price and quantity.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.util.List;

public class MallOrderListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        /**
         * A primitive int, so an absent key reads 0, which cannot be told apart from a status 0
         * the server sent.
         */
        private int status;
        /**
         * An int here, while MallOrderInfoBean keeps applyType as a String; an absent value reads
         * 0.
         */
        private int applyType;
        private String productName;
        private String productPic;
        private String productAttr;
        private String productCategoryName;
        private String icon;
        /**
         * A double, so computed sums can carry binary rounding; for example 0.1 + 0.2 gives
         * 0.30000000000000004, so format it before display.
         */
        private double productPrice;
        private int productQuantity;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getApplyType() {
            return applyType;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public String getIcon() {
            return icon;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public int getProductQuantity() {
            return productQuantity;
        }
    }
}
