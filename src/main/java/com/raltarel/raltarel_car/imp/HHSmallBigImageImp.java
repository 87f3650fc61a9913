package com.raltarel.raltarel_car.imp;

/**
 * Inherits Serializable and adds thumbnail, medium and original image addresses.
 */
public interface HHSmallBigImageImp extends HHImageViewPagerImp {
    /**
     * 缩略图地址 String
     * */
    public  String getThumbImage();

    /**
     * 中图地址 String
     * */
    public  String getBigImage();
    /**
     * 原图地址 String
     * */
    public  String getSourceImage();


}
