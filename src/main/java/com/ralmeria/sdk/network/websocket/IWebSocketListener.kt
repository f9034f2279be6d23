package com.ralmeria.sdk.network.websocket

import com.ralmeria.sdk.network.exception.ApiException

import okio.ByteString

/**
 * Title: IWebSocketListener
 *
 */
interface IWebSocketListener {

    fun onOpen()

    fun onClosing()

    fun onClosed()

    fun onFailure(exception: ApiException)

    /**
     * 收到二进制消息时text为null，收到文本消息时bytes为null
     * @param bytes ByteString?
     * @param text String?
     */
    fun onMessage(bytes: ByteString?, text: String?)
}
