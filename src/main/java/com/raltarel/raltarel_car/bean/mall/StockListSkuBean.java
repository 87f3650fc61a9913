/*
 * Lists a goods' SKUs. Each Serializable row has an id, a code, the spec text, a picture, the
 * stock, a price, a promotion price, and a public select flag for the choice made in the popup.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.io.Serializable;
import java.util.List;

/**
 * The SKUs of a goods.
 */
public class StockListSkuBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * The SKU chosen in the popup (kept on the device).
         */
        public boolean select;
        /**
         * Every field below is read-only, while select above is a public field set directly and
         * starts false on each row.
         */
        private String id;
        private String skuCode;
        /**
         * The specification text.
         */
        private String spData;
        private String pic;
        /**
         * A primitive int, so an absent key reads 0, the same as no stock.
         */
        private int stock;
        private double price;
        /**
         * 0 when there is no promotion.
         */
        private double promotionPrice;

        public String getId() {
            return id;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getSpData() {
            return spData;
        }

        public String getPic() {
            return pic;
        }

        public int getStock() {
            return stock;
        }

        public double getPrice() {
            return price;
        }

        /**
         * For example price 99.0 with promotionPrice 0 has no promotion, while promotionPrice 79.0
         * gives a promotional figure beside the 99.0 price.
         */
        public double getPromotionPrice() {
            return promotionPrice;
        }
    }
}
