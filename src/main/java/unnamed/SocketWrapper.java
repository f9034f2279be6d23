/*
 * Keeps one OkHttp websocket at a time under the object's lock: buildConnect opens it only from
 * the disconnected state, the inner listener moves the status to connected or back to
 * disconnected, and dropped tells the dispatcher. stopConnect clears the socket before closing it,
 * so that socket's later close callback is ignored and no reconnect is asked for. notifyWsUrl and
 * setHeader take effect at the next connect.
 */
package unnamed;

import android.util.Log;

import com.ralmeria.sdk.network.websocket.WebSocketClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One OkHttp websocket with its URL and headers: connects, sends, and reports opening, messages and
 * drops to its dispatcher (a socket helper); a drop not asked for by stopConnect asks it to reconnect.
 */
public class SocketWrapper {
    // as its callers read currentStatus: -1 disconnected, 0 connecting, 1 connected
    private static final int STATUS_DISCONNECTED = -1;
    private static final int STATUS_CONNECTED = 1;
    private static final int STATUS_CONNECTING = 0;

    private final SocketCallback dispatcher;
    private final String tag;
    private String wsUrl;
    private final Map<String, String> headers = new HashMap<>();
    private WebSocket webSocket;
    /**
     * Volatile so checks made outside the lock, as in sendMessage, see the latest value.
     */
    private volatile int currentStatus = STATUS_DISCONNECTED;
    /**
     * Cleared by startConnect and set by stopConnect; dropped reads it to decide whether to ask
     * for a reconnect.
     */
    private volatile boolean manualClose = false;

    private SocketWrapper(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.tag = builder.tag;
    }

    public void notifyWsUrl(String url) {
        this.wsUrl = url;
    }

    public void setHeader(Map<String, String> header) {
        headers.clear();
        if (header != null) headers.putAll(header);
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public boolean isWsConnected() {
        return currentStatus == STATUS_CONNECTED;
    }

    public boolean isManualClose() {
        return manualClose;
    }

    public void startConnect() {
        manualClose = false;
        buildConnect();
    }

    public synchronized void buildConnect() {
        // A call while connecting or connected, or before notifyWsUrl, does nothing, so repeated
        // reconnect requests open no second socket.
        if (wsUrl == null || currentStatus != STATUS_DISCONNECTED) return;
        currentStatus = STATUS_CONNECTING;
        Request.Builder request = new Request.Builder().url(wsUrl);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // A null header value is skipped rather than sent.
            if (e.getValue() != null) request.header(e.getKey(), e.getValue());
        }
        webSocket = WebSocketClient.Companion.getInstance().getClient().newWebSocket(request.build(), new Listener());
    }

    public synchronized void stopConnect() {
        manualClose = true;
        // Nulled before close so the listener's identity checks drop this socket's own onClosed or
        // onFailure.
        WebSocket socket = webSocket;
        webSocket = null;
        currentStatus = STATUS_DISCONNECTED;
        if (socket != null) socket.close(1000, "normal close");
    }

    public boolean sendMessage(String msg) {
        // Read once into a local, so a concurrent stopConnect can't null it between the check and
        // the send; false means not sent, also for a null message or no connection.
        WebSocket socket = webSocket;
        return msg != null && socket != null && isWsConnected() && socket.send(msg);
    }

    public boolean sendMessage(ByteString msg) {
        WebSocket socket = webSocket;
        return msg != null && socket != null && isWsConnected() && socket.send(msg);
    }

    private void dropped(WebSocket socket) {
        synchronized (this) {
            if (socket != webSocket) return; // an old socket closing after a newer one started
            webSocket = null;
            currentStatus = STATUS_DISCONNECTED;
        }
        // Called after the lock is released, so dispatcher code runs without holding it.
        dispatcher.disConnect();
        if (!manualClose) dispatcher.onReconnect();
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (SocketWrapper.this) {
                // An open from a socket already replaced or stopped is ignored.
                if (socket != webSocket) return;
                currentStatus = STATUS_CONNECTED;
            }
            dispatcher.onOpen(socket, response);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            dispatcher.dispatchMsg(text);
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            dispatcher.dispatchMsg(bytes);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close frame with 1000, the normal-closure code, which completes
            // the closing handshake and leads to onClosed.
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            Log.i(tag, "closed " + code + " " + reason);
            dropped(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.i(tag, "failure " + t);
            dropped(socket);
        }
    }

    public static class Builder {
        private SocketCallback dispatcher;
        /**
         * Used as the log tag when setTag is not called.
         */
        private String tag = "SocketWrapper";

        public Builder setDispatcher(SocketCallback dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public SocketWrapper build() {
            return new SocketWrapper(this);
        }
    }
}
