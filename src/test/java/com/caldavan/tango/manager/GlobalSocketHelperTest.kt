package com.caldavan.tango.manager

import android.app.Application
import com.caldavan.tango.ui.party.StandInSession
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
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
class GlobalSocketHelperTest {

    @Test
    fun globalSocketOpensWithTheUsersTokenAndDeliversItsMessages() {
        val userId = StandInSession.signIn("13800000081")
        val opened = CountDownLatch(1)
        val socket = GlobalSocketHelper.getInstance()
        socket.registerSocketObserver(object : SocketObserver {
            override fun onOpen(webSocket: WebSocket?, response: Response?) = opened.countDown()
            override fun dispatchMsg(msgData: SocketEvenData<Any>) {}
        })
        socket.reconnect()
        assertTrue(opened.await(10, TimeUnit.SECONDS))
        assertTrue(socket.isWsConnected)
        val (sent, _) = socket.sendMessage("trace-81", MessageProtoInfo.MessageType.TypeUserActionReq.name,
            "begin".toByteArray().toByteString().let { com.google.protobuf.ByteString.copyFrom(it.toByteArray()) })
        assertTrue(sent)
        val frames = { synchronized(StandInSession.backend) { StandInSession.backend.socketFrames[userId].orEmpty().toList() } }
        // Polls up to 50 times at 100 ms, about five seconds, for the request frame; if it never
        // arrives, the asserts below fail and print the frame list.
        repeat(50) { if (frames().none { it.startsWith("TypeUserActionReq trace-81") }) Thread.sleep(100) }
        assertTrue(frames().toString(), frames().contains("open /ws/mobile/socket/connect"))
        assertTrue(frames().toString(), frames().any { it.startsWith("TypeUserActionReq trace-81") })
        // After stopConnect, isWsConnected must read false.
        socket.stopConnect()
        assertTrue(!socket.isWsConnected)
    }
}
