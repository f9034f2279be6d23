/*
 * Wraps one OkHttp WebSocket and passes its events to an IWebSocketListener. createSocket builds
 * the request with optional headers and opens the socket on WebSocketClient's shared client. The
 * socket is stored only once onOpen fires, so send and close do nothing before then. send accepts
 * only String or ByteString, and close falls back to cancel when a graceful close is refused.
 */
package com.ralmeria.sdk.network.websocket

import android.util.Log

import com.ralmeria.sdk.network.exception.ExceptionHandle

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

/**
 * Title: WebSocketProxy
 *
 */
class WebSocketProxy {
    private val TAG = WebSocketProxy::class.java.simpleName
    /**
     * Stays null until onOpen, and is never cleared after closing or failure.
     */
    private var mWebSocket: WebSocket? = null

    /**
     * 创建socket
     * @param url String
     * @param headers HashMap<String, String>
     */
    fun createSocket(
        url: String,
        listener: IWebSocketListener,
        headers: HashMap<String, String> = HashMap()
    ) {
        val request = Request.Builder().apply {
            url(url)
            // An empty map skips the loop. header() replaces any earlier value under the same
            // name.
            if (headers.isNotEmpty()) {
                headers.entries.forEach { (key, value) ->
                    header(key, value)
                }
            }
        }.build()

        WebSocketClient.instance.client.newWebSocket(request,object : WebSocketListener(){
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                //保存WebSocket对象，发送消息和关闭WebSocket使用
                mWebSocket = webSocket
                listener.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                // Text frames reach the listener with bytes set to null.
                listener.onMessage(null,text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                // Binary frames reach the listener with text set to null.
                listener.onMessage(bytes,null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // The raw Throwable is turned into an ApiException by ExceptionHandle before the
                // listener sees it.
                listener.onFailure(ExceptionHandle.handleException(t))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                listener.onClosing()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                listener.onClosed()
            }
        })
    }

    @Throws(Throwable::class)
    fun <T> send(data:T){
        // Every payload is logged at error level through its toString().
        Log.e(TAG, data.toString())

        // A String goes out as a text frame and a ByteString as a binary frame. Before onOpen,
        // mWebSocket is null and the message is dropped without error.
        when (data) {
            is String -> {
                mWebSocket?.send(data)
            }
            is ByteString -> {
                mWebSocket?.send(data)
            }
            else -> {
                // Any other payload type throws, including null.
                throw Throwable("send 参数类型只能是String和ByteString")
            }
        }
    }

    fun close(
        code: Int = 1000,
        reason: String? = null
    ) {
        // The default code 1000 is a normal closure under the WebSocket protocol. OkHttp's close
        // returns false when a close is already underway or the socket is closed or cancelled, and
        // then cancel drops the connection at once.
        if (mWebSocket?.close(code, reason) == false) {
            mWebSocket?.cancel()
        }
    }
}
