/*
 * Holds three picture addresses for one gallery picture, thumbnail, big and source. It answers the
 * HHSmallBigImageImp getters straight from these fields.
 */
package com.raltarel.raltarel_car.bean.mall;

import com.raltarel.raltarel_car.imp.HHSmallBigImageImp;

/**
 * One picture of a goods' gallery.
 */
public class GoodsGalleryInfo implements HHSmallBigImageImp {

    private String thumbImg;
    private String bigImg;
    private String sourceImg;

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    @Override
    public String getThumbImage() {
        return thumbImg;
    }

    @Override
    public String getBigImage() {
        return bigImg;
    }

    @Override
    public String getSourceImage() {
        return sourceImg;
    }

    /**
     * Returns thumbImg, the same value as getThumbImage, so it is null until setThumbImg runs.
     */
    @Override
    public String getDefaultImage() {
        return thumbImg;
    }
}
