// Stand-in for the backend's two websockets (/ws/mobile/socket/connect and /ws/live/socket/mobile/connect),
// which can't be had: binary frames are com.cydefen.message MessageProtoInfo.Message as the app's
// GlobalSocketHelper and LiveSocketHelper send them. A ping is answered with a pong carrying the
// server's clock and the ping's trace id; the team messages of the global socket are answered by Backend.teams
// (Teams.kt), its riding reports counted by Backend.riding, the live class's screen messages by Backend.live
// (LiveRooms.kt); every frame is kept in Backend.socketFrames.
package standin

import com.cydefen.message.protobuf.proto.LiveProtoInfo
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class SocketSession(private val backend: Backend, private val userId: String, private val path: String) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        record("open $path")
        if (path == GLOBAL) synchronized(backend) { backend.teams.open(userId, webSocket, response.request.header("Token")) }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val msg = MessageProtoInfo.Message.parseFrom(bytes.toByteArray())
        if (msg.messageType == MessageProtoInfo.MessageType.TypePing.name) {
            webSocket.send(MessageProtoInfo.Message.newBuilder()
                .setMessageType(MessageProtoInfo.MessageType.TypePong.name)
                .setSTraceId(msg.sTraceId)
                .setServerTime(System.currentTimeMillis())
                .build().toByteArray().toByteString())
        } else {
            if (path == GLOBAL) synchronized(backend) { if (!backend.teams.onMessage(userId, webSocket, msg)) backend.riding(userId, webSocket, msg) }
            else synchronized(backend) { backend.live.onMessage(userId, webSocket, LiveProtoInfo.Message.parseFrom(bytes.toByteArray())) }
            record("${msg.messageType} ${msg.sTraceId} ${msg.data.toByteArray().toByteString().base64()}")
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        record("close $path")
        if (path == GLOBAL) synchronized(backend) { backend.teams.close(userId, webSocket) }
        else synchronized(backend) { backend.live.close(userId, webSocket) }
        webSocket.close(code, reason)
    }

    private fun record(frame: String) = synchronized(backend) {
        backend.socketFrames.getOrPut(userId) { ArrayList() }.add(frame)
    }

    private companion object {
        const val GLOBAL = "/ws/mobile/socket/connect"
    }
}
