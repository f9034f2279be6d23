package com.caldavan.tango.ui.party

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.ArrayMap
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.manager.GlobalSocketHelper
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.google.protobuf.MessageLite
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import unnamed.ApiService

/** The app's HTTP set up against the stand-in backend, and a user signed in there as the app signs in. */
object StandInSession {
    val backend get() = StandInServer.shared.backend

    fun signIn(phone: String): String = runBlocking {
        backend // starts the shared server
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Gives the shadowed active network a Wi-Fi transport, so code that checks connectivity
        // finds one.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val http = HttpManager.instance
        http.init(app)
        http.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        http.addCommonParams(ArrayMap())
        val users = UserRepository(http.create(ApiService::class.java))
        users.sendCode(phone, null)
        // The code comes from the backend's record of sent codes, and getValue throws if sendCode
        // left none for this phone; the response's token becomes the session's token.
        val user = users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!
        http.resetCommonHeaders("Token", user.token)
        UserManager.instant.token = user.token
        // Returns the user id the backend mapped to the new token, not the token itself.
        backend.tokens.getValue(user.token)
    }
}

/** Another rider's phone: the global websocket opened with the sign-in [token], and what it receives. */
class Phone(token: String) : WebSocketListener() {
    val frames = mutableListOf<MessageProtoInfo.Message>()
    /**
     * Connecting starts at construction, with this object as its own listener, so frames arrive on
     * OkHttp's threads.
     */
    val ws: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(GlobalSocketHelper.getWsUrl()).header("Token", token).build(), this)

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Frames are added on OkHttp's reader thread while tests poll received, so both sides lock
        // on frames.
        synchronized(frames) { frames += MessageProtoInfo.Message.parseFrom(bytes.toByteArray()) }
    }

    /**
     * The type travels as its enum name and the payload as serialized bytes in data; the trace id
     * is made distinct per send from the nano clock.
     */
    fun send(type: MessageProtoInfo.MessageType, data: MessageLite) = ws.send(MessageProtoInfo.Message.newBuilder()
        .setMessageType(type.name).setSTraceId("phone-${System.nanoTime()}").setData(data.toByteString())
        .build().toByteArray().toByteString())

    /**
     * True once any frame of that type has arrived; frames are never cleared, so an earlier frame
     * still counts.
     */
    fun received(type: MessageProtoInfo.MessageType) = synchronized(frames) { frames.any { it.messageType == type.name } }
}
