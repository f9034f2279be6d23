package unnamed

import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

/** What a SocketWrapper reports to its socket helper, and the sends the helper offers. */
interface SocketCallback {
    fun onOpen(webSocket: WebSocket?, response: Response?)
    fun dispatchMsg(s: String?)
    fun dispatchMsg(bytes: ByteString?)
    fun sendMessage(msg: String?): Boolean
    fun sendMessage(msg: ByteString?): Boolean
    /** The link dropped without stopConnect: the helper schedules the next attempt. */
    fun onReconnect()
    fun cancelReconnect()
    fun disConnect()
}
