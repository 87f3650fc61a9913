package com.raltarel.raltarel_car.model.Api;

/**
 * @Description: API地址类
 */
public interface Api {

    /**
     * 上传图片返回地址：
     */
    String Base_URL_Uploading = "http://203.0.113.10:9527/system/oss/savePic1";
    /**
     * Base_URL
     * HTTP
     */
    String Base_URL = "http://203.0.113.10:9527";
    /**
     * Base_URL
     * WebSocket
     */
    String Base_URL_WebSocket = "ws://203.0.113.10:2222";

}
