/*
 * Holds four read-only strings, type, title, description and url. There are getters only, so
 * nothing here sets them.
 */
package com.raltarel.raltarel_car.bean;

public class WebViewBean {

    private String type;
    private String title;
    private String description;
    private String url;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
