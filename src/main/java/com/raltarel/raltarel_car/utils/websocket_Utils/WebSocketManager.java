package com.raltarel.raltarel_car.utils.websocket_Utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One websocket connection for the app. Every IReceiveMessage call is made on the main thread. A
 * failed connection is retried after RECONNECT_DELAY until close is called.
 * <p>
 * A sent frame is the JSON object
 * {"message": text, "tableId": sender userId, "customerId": receiver id, "messageType": "1001"},
 * whose message, tableId and messageType keys are the ones a received frame is read by.
 */
public class WebSocketManager {

    private static final long RECONNECT_DELAY = 5000;
    /** Ordinary message; "1002" is the server's own "logged in elsewhere". */
    private static final String MESSAGE_TYPE_CHAT = "1001";

    private static WebSocketManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private Request request;
    private WebSocket webSocket;
    private IReceiveMessage receiveMessage;
    private boolean closed;

    public static synchronized WebSocketManager getInstance() {
        if (instance == null)
            instance = new WebSocketManager();
        return instance;
    }

    public void init(String url, IReceiveMessage receiveMessage) {
        mainHandler.removeCallbacksAndMessages(null);
        if (webSocket != null)
            webSocket.cancel();
        this.request = new Request.Builder().url(url).build();
        this.receiveMessage = receiveMessage;
        closed = false;
        connect();
    }

    private void connect() {
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                post(ws, new Runnable() {
                    @Override
                    public void run() {
                        receiveMessage.onConnectSuccess();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final String text) {
                post(ws, new Runnable() {
                    @Override
                    public void run() {
                        receiveMessage.onMessage(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                post(ws, new Runnable() {
                    @Override
                    public void run() {
                        receiveMessage.onClose();
                    }
                });
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                post(ws, new Runnable() {
                    @Override
                    public void run() {
                        if (closed)
                            return;
                        receiveMessage.onConnectFailed();
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                connect();
                            }
                        }, RECONNECT_DELAY);
                    }
                });
            }
        });
    }

    /**
     * Runs the callback on the main thread if ws is still the current socket and a listener is
     * set.
     */
    private void post(final WebSocket ws, final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ws == webSocket && receiveMessage != null)
                    callback.run();
            }
        });
    }

    /**
     * Sends message from userId to customerId over the current connection.
     */
    public void sendMessage(String message, String userId, String customerId) {
        if (webSocket == null)
            return;
        Map<String, String> frame = new LinkedHashMap<>();
        frame.put("message", message);
        frame.put("tableId", userId);
        frame.put("customerId", customerId);
        frame.put("messageType", MESSAGE_TYPE_CHAT);
        webSocket.send(new Gson().toJson(frame));
    }

    /**
     * Closes the connection for good (no more reconnects). With notify the listener still gets
     * onClose when the close completes; without it (its screen is going away) it gets nothing
     * more.
     */
    public void close(boolean notify) {
        closed = true;
        mainHandler.removeCallbacksAndMessages(null);
        if (!notify)
            receiveMessage = null;
        if (webSocket != null)
            webSocket.close(1000, null);
    }
}
