// Stand-in for the backend's live class rooms, which can't be had: the screen messages of the live
// websocket (/ws/live/socket/mobile/connect) as LiveProtoInfo carries them. A rider is in one room at a
// time: entering from another live socket removes the earlier one (TypeLiveScreenRemoveRoomUser); its riding
// reports count toward the rider's ride (Backend.liveRiding); a lesson's settlement status is 1 (settled)
// once the backend holds that lesson as the rider's ride.
package standin

import com.cydefen.message.proto.MessageTypeProtoInfo.LiveMessageType
import com.cydefen.message.protobuf.proto.LiveProtoInfo
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

class LiveRooms(private val backend: Backend) {
    private class InRoom(val socket: WebSocket, val subjectId: Long)

    private val rooms = HashMap<String, InRoom>()
    private var traceId = 0L

    fun onMessage(userId: String, socket: WebSocket, msg: LiveProtoInfo.Message) {
        when (msg.messageType) {
            LiveMessageType.TypeLiveScreenEnterRoom.name -> {
                val enter = LiveProtoInfo.ScreenEnterRoomReq.parseFrom(msg.data)
                rooms.put(userId, InRoom(socket, enter.subjectId))?.takeIf { it.socket != socket }?.let {
                    send(it.socket, LiveMessageType.TypeLiveScreenRemoveRoomUser, LiveProtoInfo.ScreenRemoveRoomUser.newBuilder()
                        .setLiveSubjectId(it.subjectId).setUserId(userId.toLong()).setMessage("You joined the class on another device").build().toByteString())
                }
            }
            LiveMessageType.TypeLiveScreenRiding.name -> backend.liveRiding(userId, LiveProtoInfo.ScreenRidingReq.parseFrom(msg.data))
            LiveMessageType.TypeLiveScreenLessonSettleStatus.name -> {
                val ask = LiveProtoInfo.ScreenLessonSettleStatusReq.parseFrom(msg.data)
                val settled = backend.rides.any { it["userId"] == userId && (it["lesson_id"] as Number).toLong() == ask.lessonId }
                send(socket, LiveMessageType.TypeLiveScreenLessonSettleStatus, LiveProtoInfo.ScreenLessonSettleStatusResp.newBuilder()
                    .setLiveId(ask.liveId).setLessonId(ask.lessonId).setSubjectId(ask.subjectId).setStatus(if (settled) 1L else 0L).build().toByteString())
            }
        }
    }

    fun close(userId: String, socket: WebSocket) {
        if (rooms[userId]?.socket == socket) rooms.remove(userId)
    }

    private fun send(socket: WebSocket, type: LiveMessageType, data: com.google.protobuf.ByteString) {
        socket.send(LiveProtoInfo.Message.newBuilder().setTraceId(++traceId).setMessageType(type.name).setData(data)
            .setServerTime(System.currentTimeMillis()).build().toByteArray().toByteString())
    }
}
