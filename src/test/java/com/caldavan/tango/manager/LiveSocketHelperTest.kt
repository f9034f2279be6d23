package com.caldavan.tango.manager

import android.app.Application
import com.caldavan.tango.ui.party.StandInSession
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.message.proto.MessageTypeProtoInfo
import com.cydefen.message.protobuf.proto.LiveProtoInfo
import okhttp3.Response
import okhttp3.WebSocket
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SocketObserver
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveSocketHelperTest {

    @Test
    fun liveSocketOpensForTheLessonAndCarriesTheEnterRoomMessage() {
        val userId = StandInSession.signIn("13800000082")
        val opened = CountDownLatch(1)
        val socket = LiveSocketHelper()
        socket.setLessonId(7001L)
        socket.subjectId = 201
        socket.lessonType = 5
        socket.registerSocketObserver(object : SocketObserver {
            override fun onOpen(webSocket: WebSocket?, response: Response?) = opened.countDown()
            override fun dispatchMsg(msgData: SocketEvenData<Any>) {}
        })
        socket.reconnect()
        assertTrue(opened.await(10, TimeUnit.SECONDS))
        // The request repeats lesson 7001 and subject 201, the values the helper was given, with
        // the user id from signIn.
        val enter = LiveProtoInfo.ScreenEnterRoomReq.newBuilder().setLessonId(7001L).setUserId(userId).setSubjectId(201L).build()
        val (sent, _) = socket.sendMessage("trace-82", MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenEnterRoom.name, enter.toByteString())
        assertTrue(sent)
        val frames = { synchronized(StandInSession.backend) { StandInSession.backend.socketFrames[userId].orEmpty().toList() } }
        // Up to 50 polls of 100 ms wait for the backend to log the frame, which begins with the
        // type name and then the trace id.
        repeat(50) { if (frames().none { it.startsWith("TypeLiveScreenEnterRoom trace-82") }) Thread.sleep(100) }
        assertTrue(frames().toString(), frames().contains("open /ws/live/socket/mobile/connect"))
        assertTrue(frames().toString(), frames().any { it.startsWith("TypeLiveScreenEnterRoom trace-82") })
        socket.stopConnect()
    }
}
