/*
 * Stands in for the backend's message server (Api.Base_URL_WebSocket, port 2222). Users connect as
 * HomeActivity does (?userId=&userName=&userType=). A text frame {"message","userId","customerId"} from the
 * app's WebSocketManager is relayed to the user named by customerId. Every frame sent to a user is
 * {"message","messageType","tableId"}, what HomeActivity.onMessage reads: messageType "1001" a relayed
 * message or a handed-over order (tableId = the sender / the customer), "1003" an order cancelled by its
 * customer (tableId = the order id), "1002" the account has logged in elsewhere.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Relay extends WebSocketServer {

    private final Map<String, WebSocket> users = new ConcurrentHashMap<>();

    Relay(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String userId = null;
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("userId=")) {
                userId = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
            }
        }
        if (userId == null || userId.isEmpty()) {
            conn.close(1008, "userId missing");
            return;
        }
        conn.setAttachment(userId);
        WebSocket older = users.put(userId, conn);
        if (older != null) {
            older.close(1000, "replaced by a newer connection");
        }
        System.out.println("[ws] " + userId + " connected: " + handshake.getResourceDescriptor());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : null;
            String to = Server.s(in, "customerId"), message = Server.s(in, "message");
            if (to == null || message == null) {
                System.out.println("[ws] ignored from " + conn.getAttachment() + ": " + text);
                return;
            }
            send(to, message, "1001", conn.getAttachment());
        } catch (RuntimeException ex) {
            System.out.println("[ws] not JSON from " + conn.getAttachment() + ": " + text);
        }
    }

    /** Sends {"message","messageType","tableId"} to the user if connected. */
    void send(String userId, String message, String messageType, String tableId) {
        JsonObject frame = new JsonObject();
        frame.addProperty("message", message);
        frame.addProperty("messageType", messageType);
        frame.addProperty("tableId", tableId);
        WebSocket conn = users.get(userId);
        boolean online = conn != null && conn.isOpen();
        if (online) {
            conn.send(Server.GSON.toJson(frame));
        }
        System.out.println("[ws] to " + userId + (online ? "" : " (offline, dropped)") + ": " + frame);
    }

    /** Tells the worker's connection that the account has logged in elsewhere; the app then logs out. */
    void kick(String userId) {
        if (users.containsKey(userId)) {
            send(userId, "您的账户已在其他地方登录", "1002", userId);
            users.remove(userId);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String userId = conn.getAttachment();
        if (userId != null) {
            users.remove(userId, conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[ws] error: " + ex);
    }

    @Override
    public void onStart() {
    }
}
