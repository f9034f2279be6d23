/*
 * Holds one lazily built, synchronized OkHttpClient shared by every WebSocket. cancelAll and
 * shutdown act on its dispatcher, so they affect all sockets opened through it.
 */
package com.ralmeria.sdk.network.websocket

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

/**
 * Title: WebSocketClient
 *
 */
class WebSocketClient private constructor() {
    private val TAG = WebSocketClient::class.java.simpleName

    /**
     * Pinging every 10 seconds lets OkHttp fail a socket whose pongs stop arriving.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .build()

    fun cancelAll() {
        //取消所有WebSocket请求
        client.dispatcher.cancelAll()
    }

    fun shutdown() {
        //关闭WebSocket异步线程
        client.dispatcher.executorService.shutdown()
    }

    companion object {
        val instance: WebSocketClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketClient()
        }
    }
}
