/*
 * Lists home banners. Each row carries a picture, a link url, a product id, and two flags kept as
 * strings, isProduct and isActive.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.util.List;

public class MallHomeBannerBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String img;
        private String linkUrl;
        /**
         * "1" when the banner opens a goods.
         */
        private String isProduct;
        private String productId;
        /**
         * "1" while the goods is on sale.
         */
        private String isActive;

        public String getImg() {
            return img;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        /**
         * Compare the flag as text, for example "1".equals(getIsProduct()), which also gives false
         * when the value is null.
         */
        public String getIsProduct() {
            return isProduct;
        }

        public String getProductId() {
            return productId;
        }

        public String getIsActive() {
            return isActive;
        }
    }
}
