package unnamed

import com.cydefen.lib_mvvm.bean.SocketEvenData
import okhttp3.Response
import okhttp3.WebSocket

/** A screen listening to a socket helper: the decoded messages, and the link opening, dropping and retrying. */
interface SocketObserver {
    fun onOpen(webSocket: WebSocket?, response: Response?) {}
    fun dispatchMsg(msgData: SocketEvenData<Any>)
    fun disConnect() {}
    fun onReconnect(loseTime: Long) {}
}
