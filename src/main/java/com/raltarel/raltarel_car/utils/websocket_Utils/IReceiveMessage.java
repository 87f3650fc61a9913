package com.raltarel.raltarel_car.utils.websocket_Utils;

/**
 * Callbacks that a websocket client reports to: one for each incoming text message and one for
 * each connection event.
 */
public interface IReceiveMessage {
    /**
     * websocket 消息返回
     *
     * @param message
     */
    void onMessage(String message);

    /**
     * websocket 连接失败
     */
    void onConnectFailed();

    /**
     * websocket 连接成功
     */
    void onConnectSuccess();

    /**
     * websocket 关闭
     */
    void onClose();
}
