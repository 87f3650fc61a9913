/*
 * Holds a list of rows, each pairing a version string with a url string, both read-only.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class Update_Bean {

    /**
     * Stays null until filled, so callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String version;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
