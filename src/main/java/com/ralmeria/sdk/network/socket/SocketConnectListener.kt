/*
 * Callbacks for connection state and received bytes, called on socket threads.
 */
package com.ralmeria.sdk.network.socket

interface SocketConnectListener {
    fun onConnecting()
    fun onConnected()
    fun onFailed()
    fun onDisconnect()
    fun onReceiveData(data:ByteArray)
}
