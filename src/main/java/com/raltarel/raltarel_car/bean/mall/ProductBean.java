/*
 * Lists goods. Each row gives an id, a name, a picture, a sales count, a price and a
 * promotionPrice.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.util.List;

public class ProductBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String name;
        private String pic;
        private int sale;
        private double price;
        /**
         * A primitive double, so it reads 0.0 when the key is absent.
         */
        private double promotionPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getSale() {
            return sale;
        }

        public double getPrice() {
            return price;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }
    }
}
