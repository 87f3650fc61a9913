/*
 * Lists goods categories. Each row gives an id, a name and an icon address, all strings.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.util.List;

public class ProductCategoryListBean {

    /**
     * Null when unset, so check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
