/*
 * Keeps a live-lesson WebSocket session on a SocketWrapper that calls back into this helper, and
 * passes connection events and decoded messages to the registered SocketObserver list. When the
 * socket opens, a heartbeat loop sends a Ping every HEARTBEAT_TIME ms and stamps each sTraceId in
 * trackTimes. Each incoming frame is parsed as LiveProtoInfo.Message, and a reply to a recent
 * stamp resets the server clock. A Pong stops there, while other frames are handed on and
 * acknowledged. Drops trigger delayed reconnects that back off with reconnectCount and rebuild
 * headers from lessonId, subjectId and lessonType, so those must be set before reconnecting.
 */
package com.caldavan.tango.manager

import android.os.SystemClock
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.google.protobuf.ByteString
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.message.proto.MessageTypeProtoInfo
import com.cydefen.message.protobuf.proto.LiveProtoInfo
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.blankj.utilcode.util.EncryptUtils
import com.ralmeria.sdk.network.util.NetworkUtil
import java.util.ConcurrentModificationException
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import unnamed.ServiceTimeManager
import unnamed.SocketCallback
import unnamed.SocketObserver
import unnamed.SocketWrapper

/**
 * Acts as the SocketCallback for its own SocketWrapper, so open, message, reconnect and disconnect
 * events from the wrapper land in the overrides below.
 */
class LiveSocketHelper : SocketCallback {


    //注册的 Socket 监听者
    private val socketObservers: LinkedList<SocketObserver> = LinkedList()

    //重连 Socket 次数
    var reconnectCount: Long = 0

    //重连 和 上报心跳 Job
    var heartJob: Job? = null
    /**
     * Holds at most one pending reconnect, because reconnectWs cancels the previous job before
     * launching a new one.
     */
    var connectJob: Job? = null

    /**
     * Read by getHears on every reconnect, so a new value takes effect only on the next handshake.
     */
    private var lessonId: Long = 0
    var subjectId: Int = 0
    var lessonType: Int = 0

    fun setLessonId(id:Long){
        lessonId=id
    }

    fun getLessonId():Long{
        return lessonId
    }

    /**
     * 等Socket 连接上后 再 上报心跳
     */
    private fun reportHeart() {

        //每次connect 上报前 优先 取消上下文
        cancelReportHeart()

        //上报心跳
        heartJob = GlobalScope.launch(Dispatchers.IO) {
            // Runs until heartJob is cancelled. While the wrapper reports no connection, the loop
            // only sleeps, so no pings pile up during an outage.
            while (true) {
                if (webSocket.isWsConnected()) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val sTraceId = NetworkUtil.getTrackId(currentTimeMillis)
                    // The stamp is stored before sending so that restartTime can time the reply
                    // carrying the same sTraceId.
                    trackTimes[sTraceId] = SystemClock.elapsedRealtime()

                    val heartMsg = getGlobalHeart(sTraceId)
                    sendMessage(heartMsg)
                }
                delay(HEARTBEAT_TIME)
            }
        }
    }

    /**
     * 解析服务器的 pong
     * @param bs 服务器发送的 消息  二进制
     */
    private fun responsePong(bs: ByteArray?, nk: (LiveProtoInfo.Message) -> Unit) {

        // restartTime runs before the type check, so any reply that echoes a stamped sTraceId can
        // correct the clock, not only a Pong.
        LiveProtoInfo.Message.parseFrom(bs).also {

            //解析一下时间
            restartTime(it)

            // A Pong is consumed here: it is logged and nk is skipped, so it is never handed to
            // observers and never acknowledged.
            if (it.messageType == MessageTypeProtoInfo.LiveMessageType.TypeLivePong.name) {
                sendLog("接收消息 messageType  " + it.messageType + "  serverTime  " + it.serverTime + "   traceId " + it.traceId)
                return
            }
            //执行后续操作
            nk(it)
        }


    }

    /**
     * 分发消息
     */
    private fun dispatchAnalysisMsg(it: LiveProtoInfo.Message) {
        val messageType = it.messageType
        val data = it.data

        // Only two message types have their data payload decoded. Coach-enter and all other types
        // get a placeholder Any(), so observers still receive traceId, type and serverTime. For
        // example, TypeLiveScreenRemoveRoomUser yields a parsed ScreenRemoveRoomUser.
        val socketEvenData = SocketEvenData(
            it.traceId,
            messageType,
            it.serverTime,
            if (messageType == MessageTypeProtoInfo.LiveMessageType.TypeLiveCoachEnterRoom.name) {
                //教练进入房间拿不到数据，触发这个心跳回调就行
                Any()
            } else if (messageType == MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenLessonSettleStatus.name) {
                // 课程结算
                LiveProtoInfo.ScreenLessonSettleStatusResp.parseFrom(data)
            } else if (messageType == MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenRemoveRoomUser.name) {
                //踢出
                LiveProtoInfo.ScreenRemoveRoomUser.parseFrom(data)
            } else {
                Any()
            },

            it.sTraceId,
            it.msgId,
            it.clientTime
        )
        //分发 socket 消息
        try {
            // Observers are copied under the lock first, so registering or unregistering during
            // dispatch does not disturb delivery of this message.
            synchronized(socketObservers) { socketObservers.toList() }.apply {
                forEach {
                    it.dispatchMsg(socketEvenData)
                }
            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }

        sendLog("接收消息 ${GsonUtils.toJson(socketEvenData)}")

    }

    /**
     * 发送提交ACK服务器消息
     *
     * @param traceId
     * @param messageType 服务器下发的类型MessageType
     */
    fun sendAckMessage(traceId: Long, messageType: String): Boolean {
        // Wraps the server's traceId and messageType in a LiveAckReq, then sends it inside a
        // TypeLiveAck Message. It returns the wrapper's send result.
        val liveAck = LiveProtoInfo.LiveAckReq.newBuilder().run {
            setMessageType(messageType)
            setTraceId(traceId)
            build()
        }
        val msgMessage = LiveProtoInfo.Message.newBuilder().run {
            setMessageType(MessageTypeProtoInfo.LiveMessageType.TypeLiveAck.name)
            setData(liveAck.toByteString())
            build()
        }
        sendLog("发送消息 messageType TypeAck 服务端traceId $traceId   ack的messageType  $messageType")
        return sendMessage(msgMessage.toByteArray().toByteString())
    }


    /**
     * Builds an outgoing message whose msgId is the MD5 hex of a 13-digit random id. It returns
     * both the send result and the built message, so the caller can see exactly what went out.
     */
    fun sendMessage(
        sTraceId: String,
        messageType: String,
        data: ByteString,
        number: Long = 1,
        clientTime: Long = System.currentTimeMillis()
    ): Pair<Boolean, LiveProtoInfo.Message> {
        val msgMessage = LiveProtoInfo.Message.newBuilder().run {

            setMessageType(messageType)
            setSTraceId(sTraceId)
            setClientTime(clientTime)
            setMsgId(EncryptUtils.encryptMD5ToString(NetworkUtil.getRandomId(13).toString()))
            setNumber(number)
            setData(data)
            build()
        }

        return Pair(sendMessage(msgMessage.toByteArray().toByteString()), msgMessage)


    }

    //WebSocket 网络封装
    val webSocket: SocketWrapper by lazy {
        // Created lazily on first use, with this helper as dispatcher. Touching webSocket from any
        // method builds it.
        SocketWrapper.Builder().setDispatcher(this)
            .setTag(TAG)
            .build()
    }

    /**
     * Observers are told first, then the heartbeat starts. reportHeart cancels any earlier loop,
     * so repeated opens don't stack heartbeats.
     */
    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        try {
            synchronized(socketObservers) { socketObservers.toList() }.forEach {
                it.onOpen(webSocket, response)
            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }

        sendLog("onOpen   onOpen")

        //开启上报 心跳
        reportHeart()

    }

    /**
     * The wait grows with reconnectCount: counts 0 to 10 wait 2 s, 11 to 59 wait 8 s, and 60 or
     * more wait 30 s. For example, count 12 schedules reconnectWs(8000). The heartbeat is stopped
     * first so no pings are attempted while down.
     */
    override fun onReconnect() {
        cancelReportHeart()
        when (reconnectCount) {
            in 0L..10L -> {
                reconnectWs(2000L)
            }
            in 11L..59L -> {
                reconnectWs(8000L)
            }
            else -> {
                reconnectWs(30000L)
            }

        }


    }

    /**
     * 处理服务器的二进制消息
     */
    override fun dispatchMsg(string: okio.ByteString?) {

        // A binary frame goes to the observers first and is then acknowledged, unless its type
        // name equals MessageProtoInfo.MessageType.TypeKickOut.
        responsePong(string?.toByteArray()) {
            dispatchAnalysisMsg(it)

            //踢出数据 不提交 ack
            if (it.messageType == MessageProtoInfo.MessageType.TypeKickOut.name) {
                return@responsePong
            }

            //其余消息 提交 ACK
            sendAckMessage(it.traceId, it.messageType)
        }
    }


    /**
     * 处理服务器的文本消息
     */
    override fun dispatchMsg(s1: String?) {

        // A text frame's bytes are parsed as the same protobuf. Apart from a Pong, it is only
        // acknowledged and is not passed to observers.
        responsePong(s1?.toByteArray()) {
            sendAckMessage(it.traceId, it.messageType)
        }

    }

    override fun sendMessage(msg: String?): Boolean {
        return webSocket.sendMessage(msg)
    }

    override fun sendMessage(msg: okio.ByteString?): Boolean {
        return webSocket.sendMessage(msg)
    }

    /**
     * socket 断开连接
     */
    override fun disConnect() {

        // This only notifies observers. It leaves the heartbeat and any pending reconnect as they
        // are.
        try {
            synchronized(socketObservers) { socketObservers.toList() }.forEach {
                it.disConnect()
            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }

    /**
     * 重连
     */
    fun reconnectWs(time: Long) {

        // Cancelling the earlier attempt keeps two delayed reconnects from both rebuilding the
        // connection.
        if (connectJob != null && connectJob!!.isActive) {
            connectJob!!.cancel()
        }
        connectJob = null

        connectJob = GlobalScope.launch(Dispatchers.IO) {


            // The wait runs on IO, and the state checks and wrapper calls then run on Main.
            delay(time)
            withContext(Dispatchers.Main) {
                val wsConnected = GlobalSocketHelper.getInstance().isWsConnected
                val networkConnected = NetworkUtils.isConnected()

                // Rebuilding happens only when the network is up and GlobalSocketHelper reports
                // its socket connected. Otherwise observers are told and the same delay is
                // scheduled again, without raising reconnectCount, so the backoff tier stays put
                // while waiting.
                if (networkConnected && wsConnected) {
                    // URL and headers are refreshed so that the handshake carries a new timestamp,
                    // signature and the current lesson fields.
                    webSocket.notifyWsUrl(getWsUrl())
                    webSocket.setHeader(getHears(lessonId,subjectId,lessonType))
                    webSocket.buildConnect()
                    sendLog("重连第 $reconnectCount  次")
                    //回到 主线程的 回调
                    try {
                        socketObservers.forEach {
                            it.onReconnect(reconnectCount)
                        }
                    } catch (e: ConcurrentModificationException) {
                        e.printStackTrace()
                    }
                    // The count rises after observers have seen the old value, so the first
                    // attempt is reported as 0.
                    reconnectCount++
                } else {
                    sendLog("重试第 $reconnectCount  次时，网络状态 $networkConnected， 全局 socket状态 $wsConnected ,只等待")
                    //回到 主线程的 回调
                    try {
                        socketObservers.forEach {
                            it.onReconnect(reconnectCount)
                        }
                    } catch (e: ConcurrentModificationException) {
                        e.printStackTrace()
                    }
                    // This launches a new job and makes it the connectJob, replacing the one that
                    // is finishing here.
                    reconnectWs(time)
                }
            }


        }


    }

    /**
     * 注册 socket 监听
     */
    fun registerSocketObserver(observer: SocketObserver) {
        synchronized(socketObservers) {
            // Duplicates are ignored, and delivery follows registration order.
            if (socketObservers.contains(observer)) return
            socketObservers.add(observer)
        }
    }

    /**
     * 取消 socket 监听
     */
    fun unregisterSocketObserver(observer: SocketObserver) {
        synchronized(socketObservers) {
            socketObservers.remove(observer)
        }
    }

    /**
     * 结束 socket链接
     */
    fun stopConnect() {

        // The reconnect job and heartbeat are cancelled before closing, so neither can restart
        // traffic afterwards. This also resets reconnectCount to 0.
        cancelReconnect()
        cancelReportHeart()

        webSocket.stopConnect()

    }

    /**
     * 重连
     */
    fun reconnect() {

        // Connects immediately, with no delay, and resets the backoff. Headers and URL are set
        // before startConnect so the new handshake uses the current lesson fields.
        this@LiveSocketHelper.cancelReconnect()
        this@LiveSocketHelper.cancelReportHeart()
        this@LiveSocketHelper.webSocket.stopConnect()

        this@LiveSocketHelper.webSocket.setHeader(getHears(lessonId,subjectId,lessonType))
        this@LiveSocketHelper.webSocket.notifyWsUrl(getWsUrl())
        this@LiveSocketHelper.webSocket.startConnect()
    }

    /**
     * 取消重试
     */
    override fun cancelReconnect() {
        // Resetting the count means the next outage starts again in the 2 s tier.
        connectJob?.cancel()
        reconnectCount = 0
    }

    /**
     * 取消 心跳
     */
    fun cancelReportHeart() {
        if (heartJob?.isActive == true)
            heartJob?.cancel()
    }

    fun cleanSocketObserver() {
        synchronized(socketObservers) {
            socketObservers.clear()
        }
    }

    /**
     * Maps each ping's sTraceId to elapsedRealtime at send time. It is written from the IO
     * heartbeat and read from socket callbacks, hence the concurrent map.
     */
    private val trackTimes = ConcurrentHashMap<String, Long>()
    private fun restartTime(it: LiveProtoInfo.Message) {
        // Each stamp is removed so it is used once, and elapsedRealtime is monotonic. For example,
        // a ping sent at 10000 and answered at 10060 gives 60, which is under 100, so the server
        // time is applied. A reply at 10150 gives 150 and is ignored.
        val remove = trackTimes.remove(it.sTraceId)
        if (remove != null) {

            val time = SystemClock.elapsedRealtime() - remove
            //100 毫秒
            if (time < 100) {
                ServiceTimeManager.restartTime(it.serverTime)
            }

        }

        // Unanswered stamps are never removed one by one, so once more than 50 remain the whole
        // map is dropped.
        if (trackTimes.size > 50) {
            trackTimes.clear()
        }


    }


    companion object {

        fun getWsUrl(): String {
            return HttpConstant.WebSocketUrls.getLive()
        }

        fun sendLog(data: String) {
            Log.i(TAG, data)
        }

        /**
         * Builds the handshake headers from one clock reading. timestamp and sTraceId use its
         * milliseconds, while the signature is computed from the same instant truncated to
         * seconds, e.g. 5123 ms gives 5.
         */
        fun getHears(
            lessonId: Long,
            subjectId: Int,
            lessonType: Int
        ): HashMap<String, String> {
            val hashMapOf = HashMap<String, String>()
            val appVersionName = AppUtils.getAppVersionName()
            val currentTimeMillis = System.currentTimeMillis()
            //  Content-Type: 根据具体后台要求 修改
            hashMapOf["Content-Type"] = "application/json"

            hashMapOf["app-version"] = appVersionName

            hashMapOf["hardware-sn"] = FTMPManager.mDeviceSN

            hashMapOf["Uuid"] = UserManager.instant.uuid
            hashMapOf["Token"] = UserManager.instant.token
            hashMapOf["signature"] = NetworkUtil.getSignature(
                TimeUnit.MILLISECONDS.toSeconds(
                    currentTimeMillis
                )
            )
            hashMapOf["timestamp"] = currentTimeMillis.toString()
            hashMapOf["sTraceId"] = NetworkUtil.getTrackId(currentTimeMillis)

            hashMapOf["source"] = "2"


            hashMapOf["lessonId"] = lessonId.toString()

            //线上 subjectId
            hashMapOf["subjectId"] = subjectId.toString()
            hashMapOf["lessonType"] = lessonType.toString()

            //日志中不输出凭证
            Log.i(TAG, GsonUtils.toJson(hashMapOf - "Token" - "signature"))


            return hashMapOf
        }


        /**
         * 生成心跳 Ping 消息
         */
        fun getGlobalHeart(sTraceId: String): okio.ByteString {
            // The Ping carries only its type and sTraceId, with no msgId, clientTime or data, so a
            // reply can be matched only through sTraceId.
            sendLog("发送消息 messageType TypeLivePing sTraceId $sTraceId")
            val msgMessage = LiveProtoInfo.Message.newBuilder().run {
                setMessageType(MessageTypeProtoInfo.LiveMessageType.TypeLivePing.name)
                setSTraceId(sTraceId)
                build()
            }.toByteArray()
            return msgMessage.toByteString()
        }

        //心跳时间
        val HEARTBEAT_TIME = 6000L

        val TAG = "LiveSocketHelper"

    }
}
