package com.raltarel.raltarel_car.imp;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable, so implementers' fields must be serializable or transient. The key names in
 * widthAndHeight are chosen by each implementer.
 */
public interface ImageBrowerInterface extends Serializable {
    /***
     * 获取的数据格式
     * @return
     */
    Map<String, Integer> widthAndHeight();
    /**
     * 原图地址
     * source
     * @return
     */
    String bigImage();
    /**
     * 缩略图
     * @return
     */
    String thumbImage();
    /**
     * 压缩图
     * @return
     */
    String sourceImage();//压缩图

    /**
     * 判断图片或gif
     * @return
     */
    public boolean isGif();
    public String  imageType();//isgif

    /**
     * 三方播放视频
     * @return
     */
    String   videoPath();


}
