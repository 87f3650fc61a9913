/*
 * Holds one goods' details as Serializable read-only fields: names, sales count, freight,
 * comma-joined picture addresses and service ids, an HTML detail text, and the category id and
 * name.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.io.Serializable;

/**
 * A goods' details.
 */
public class ShopInfoBean implements Serializable {

    private String id;
    private String name;
    private String subTitle;
    private int sale;
    /**
     * The freight, in yuan.
     */
    private double expenses;
    /**
     * Picture addresses joined with ",".
     */
    private String albumPics;
    /**
     * Service ids joined with ",".
     */
    private String serviceIds;
    /**
     * Holds HTML markup rather than plain text.
     */
    private String detailHtml;
    private String productCategoryId;
    private String productCategoryName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSale() {
        return sale;
    }

    public double getExpenses() {
        return expenses;
    }

    /**
     * Split on "," to get each address; for example "a.jpg,b.jpg" gives two. An empty string
     * yields one empty item.
     */
    public String getAlbumPics() {
        return albumPics;
    }

    /**
     * Split on "," like albumPics; each part is one service id.
     */
    public String getServiceIds() {
        return serviceIds;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }
}
