/*
 * Read-only view of one websocket message as four strings: getId, message, tableId and
 * messageType.
 */
package com.raltarel.raltarel_car.bean;

public class WebSocket_Content {

    /**
     * The field itself is named getId, which is why its getter is getGetId.
     */
    private String getId;
    private String message;
    private String tableId;
    private String messageType;

    public String getGetId() {
        return getId;
    }

    public String getMessage() {
        return message;
    }

    public String getTableId() {
        return tableId;
    }

    public String getMessageType() {
        return messageType;
    }
}
