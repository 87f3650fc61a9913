package com.raltarel.raltarel_car.model.Api;

/**
 * @Description: API地址类
 * The system properties raltarel.base_url and raltarel.websocket_url point the app at another backend.
 */
public interface Api {

    /**
     * Base_URL
     * HTTP
     */
    String Base_URL = System.getProperty("raltarel.base_url", "https://203.0.113.10:9527");
    /**
     * 上传图片返回地址：
     */
    String Base_URL_Uploading = Base_URL + "/system/oss/savePic1";
    /**
     * Base_URL
     * WebSocket
     */
    String Base_URL_WebSocket = System.getProperty("raltarel.websocket_url", "wss://203.0.113.10:2222");

}
