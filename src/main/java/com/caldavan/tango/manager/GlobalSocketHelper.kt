/*
 * Keeps one process-wide WebSocket session on a SocketWrapper and turns its callbacks into events
 * for registered SocketObserver instances. Every incoming frame is parsed as
 * MessageProtoInfo.Message, resets the missed-ping counter and may resync server time. Pongs stop
 * there; binary frames are decoded by message type and passed to observers, and non-pong frames
 * other than kick-outs are acknowledged. onOpen starts a heartbeat loop that sends pings and
 * forces a reconnect after two unanswered ones, while onReconnect schedules delayed reconnects
 * whose delay grows with reconnectCount. The sendTimes map links outgoing trace ids to send times
 * and is guarded by its own lock.
 */
package com.caldavan.tango.manager

import android.os.SystemClock
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo
import com.cydefen.message.protobuf.proto.LiveProtoInfo
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.blankj.utilcode.util.EncryptUtils
import com.ralmeria.sdk.network.util.NetworkUtil
import java.util.ConcurrentModificationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString
import unnamed.ServiceTimeManager
import unnamed.SocketCallback
import unnamed.SocketObserver
import unnamed.SocketWrapper

class GlobalSocketHelper : SocketCallback {

    /**
     * Maps an outgoing sTraceId to the elapsedRealtime at which it was sent, so a reply carrying
     * the same sTraceId gives a round-trip time; written by the heartbeat and by sendMessage, read
     * in restartTime, always under synchronized(sendTimes).
     */
    private val sendTimes = HashMap<String, Long>()

    /**
     * The single pending delayed reconnect; reconnectWs cancels an active one before launching
     * another, so at most one wait is scheduled through this field.
     */
    var connectJob: Job? = null

    var heartJob: Job? = null

    /**
     * Selects the backoff tier in onReconnect; cancelReconnect resets it to 0, so a manual
     * reconnect or stopConnect restarts at the shortest delay.
     */
    var reconnectCount = 0L

    /**
     * Counts pings sent since the last received frame; volatile because the heartbeat coroutine
     * increments it while the receive callbacks reset it.
     */
    @Volatile
    var pingNumber = 0

    val observers =
        CopyOnWriteArrayList<SocketObserver>()

    /**
     * Built on first use with this helper as dispatcher, so open, message, reconnect and
     * disconnect callbacks of the wrapper come back to the overrides below.
     */
    val webSocket: SocketWrapper by lazy {
        SocketWrapper.Builder()
            .setDispatcher(this)
            .setTag(TAG)
            .build()
    }

    val isWsConnected get() = webSocket.isWsConnected

    override fun sendMessage(msg: ByteString?): Boolean {
        return webSocket.sendMessage(msg)
    }

    override fun sendMessage(msg: String?): Boolean {
        return webSocket.sendMessage(msg)
    }

    /**
     * Text frames are parsed from the string's UTF-8 bytes as the same protobuf envelope, but they
     * are only acknowledged and never passed to observers.
     */
    override fun dispatchMsg(s: String?) {
        pingNumber = 0
        responsePong(s?.toByteArray()) {
            sendAckMessage(it.traceId, it.messageType)
        }
    }

    /**
     * Binary frames go to observers first and are acknowledged afterwards, so an observer that
     * throws stops the ack for that frame.
     */
    override fun dispatchMsg(bytes: ByteString?) {
        pingNumber = 0
        responsePong(bytes?.toByteArray()) {
            dispatchAnalysisMsg(it)
            sendAckMessage(it.traceId, it.messageType)
        }
    }

    override fun disConnect() {
        try {
            // The list is copy-on-write, so an observer that registers or unregisters during this
            // loop does not disturb it. The same holds for every observer loop in this class.
            for (kn in observers) {
                kn.disConnect()
            }
        } catch (e1: ConcurrentModificationException) {
            e1.printStackTrace()
        }
    }

    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        pingNumber = 0
        try {
            for (kn in observers) {
                kn.onOpen(webSocket, response)
            }
        } catch (e1: ConcurrentModificationException) {
            e1.printStackTrace()
        }
        sendLog("onOpen   onOpen")
        reportHeart()
    }

    /**
     * Waits time ms on IO, then switches to Main to rebuild the URL and fresh headers and connect;
     * without network it keeps retrying with the same delay and does not advance reconnectCount.
     */
    fun reconnectWs(time: Long) {
        if (connectJob != null && connectJob!!.isActive) {
            connectJob?.cancel()
            connectJob = null
        }
        connectJob = GlobalScope.launch(Dispatchers.IO) {
            delay(time)
            withContext(Dispatchers.Main) {
                if (NetworkUtils.isConnected()) {
                    // A manual kick-out ends the retry chain here, and no further attempt is
                    // scheduled.
                    if (isKitOut.get()) {
                        return@withContext
                    }
                    val wsUrl = getWsUrl()
                    sendLog("wsUrl  $wsUrl")
                    webSocket.notifyWsUrl(wsUrl)
                    // Headers are rebuilt for each attempt because their timestamp, signature and
                    // sTraceId depend on the current time.
                    webSocket.setHeader(getHears())
                    webSocket.buildConnect()
                    sendLog("重连第 $reconnectCount  次")
                    try {
                        for (kn in observers) {
                            kn.onReconnect(reconnectCount)
                        }
                    } catch (e1: ConcurrentModificationException) {
                        e1.printStackTrace()
                    }
                    reconnectCount += 1
                } else {
                    sendLog("重试第 $reconnectCount  次时，没有网络连接，只进行等待，有网后再进行重连操作")

                    try {
                        for (kn in observers) {
                            kn.onReconnect(reconnectCount)
                        }
                    } catch (e1: ConcurrentModificationException) {
                        e1.printStackTrace()
                    }
                    // Schedules the next wait with the same delay; observers have already been
                    // told of the unchanged count.
                    reconnectWs(time)
                }
            }
        }
    }

    override fun onReconnect() {
        cancelReportHeart()
        // Example: counts 0 to 10 wait 2000 ms, so the twelfth attempt (count 11) waits 8000 ms
        // and every attempt from count 60 on waits 30000 ms.
        when (reconnectCount) {
            in 0..10 -> {
                reconnectWs(2000)
            }
            in 11..59 -> {
                reconnectWs(8000)
            }
            else -> {
                reconnectWs(30000)
            }
        }
    }

    /**
     * 是否手动主动断开连接
     */
    var isKitOut = AtomicBoolean(false)

    /**
     * 手动进行WebSocket的重连
     */
    @Synchronized
    fun reconnect() {
        // After a manual kick-out no reconnect is made until isKitOut is cleared elsewhere.
        if (isKitOut.get()) return
        // Cancelling first keeps a pending backoff job from connecting again on top of this
        // connection and resets reconnectCount to 0.
        cancelReconnect()
        cancelReportHeart()
        webSocket.stopConnect()
        webSocket.setHeader(getHears())
        webSocket.notifyWsUrl(getWsUrl())
        webSocket.startConnect()
    }

    /**
     * 手动取消引起的重连
     */
    override fun cancelReconnect() {
        connectJob?.cancel()
        reconnectCount = 0L
    }

    /**
     * 取消发送日心跳
     */
    fun cancelReportHeart() {
        // Only cancels the job; heartJob keeps its reference, and reportHeart replaces it with a
        // new one.
        if (heartJob != null && heartJob!!.isActive) {
            heartJob?.cancel()
        }
    }

    /**
     * Restarted on every onOpen; cancelling first keeps a single ping loop running even if the
     * socket opens twice.
     */
    private fun reportHeart() {
        cancelReportHeart()
        heartJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                // Trace with no frames received: tick one raises pingNumber 0 to 1 and pings, tick
                // two raises it to 2 and pings, tick three sees 2 >= 2 and reconnects, about 12 s
                // after the first ping.
                if (pingNumber >= MAX_PING_NUMBER) {
                    sendLog("超过2次没有收到pong的消息")
                    pingNumber = 0
                    // reconnect cancels heartJob, which is this loop, and onOpen of the new
                    // connection starts a fresh one, so the loop must break here.
                    reconnect()
                    break
                }
                if (webSocket.isWsConnected) {
                    pingNumber++
                    val trackId = NetworkUtil.getTrackId(System.currentTimeMillis())
                    // The ping's trace id is stored so the matching pong can feed restartTime.
                    synchronized(sendTimes) { sendTimes[trackId] = SystemClock.elapsedRealtime() }
                    val globalHeart = getGlobalHeart(trackId)
                    sendMessage(globalHeart)
                }
                // HEARTBEAT_TIME is 60 * 100 = 6000 ms between ticks, whether or not the socket
                // was connected on this tick.
                delay(HEARTBEAT_TIME)
            }
        }
    }

    private fun responsePong(bs: ByteArray?, nk: ((MessageProtoInfo.Message) -> Unit)) {
        // Time resync runs before the pong check, so pongs and business replies both count as
        // round-trip samples.
        val msg = MessageProtoInfo.Message.parseFrom(bs)
        restartTime(msg)
        if (msg.messageType == MessageProtoInfo.MessageType.TypePong.name) {
            sendLog("接收消息 messageType  ${msg.messageType}  serverTime ${msg.serverTime}  traceId ${msg.traceId}")
            return
        }
        nk.invoke(msg)
    }

    private fun restartTime(msg: MessageProtoInfo.Message) = synchronized(sendTimes) {
        // A reply to our own send is timed by its sTraceId; server time is adopted only when the
        // round trip took under 100 ms, where it is close to current.
        sendTimes.remove(msg.sTraceId)?.also { startTime ->
            if (SystemClock.elapsedRealtime() - startTime < 100) {
                ServiceTimeManager.restartTime(msg.serverTime)
            }
        }
        // Unanswered ids would otherwise pile up, so more than 50 pending entries clears them all,
        // and those replies then give no time sample.
        if (sendTimes.size > 50) {
            sendTimes.clear()
        }
    }

    fun dispatchAnalysisMsg(msgData: MessageProtoInfo.Message) {
        val type = msgData.messageType
        val bytes = msgData.data
        // Each known type name picks the protobuf class for the nested data bytes; any other type
        // yields a bare Any() as data, and observers still receive the envelope fields.
        val messages = when (type) {
            MessageProtoInfo.MessageType.TypeTeamSubjectStartRemindResp.name -> {
                TeamMessageProtoInfo.TeamPartyStartRemindResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeKickOut.name -> {
                TeamMessageProtoInfo.KickOutResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeDeviceConnectResp.name -> {
                DeviceMessageProtoInfo.DeviceConnectResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeDeviceHeartRateReportResp.name -> {
                DeviceMessageProtoInfo.DeviceHeartRateReportResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeInviteRiding.name -> {
                TaiMessageProtoInfo.TaiInviteRidingResp.parseFrom(bytes)
            }

            MessageProtoInfo.MessageType.TypeTeamUserEnterResp.name -> {
                TeamMessageProtoInfo.TeamUserEnterResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeRidingResp.name -> {
                TaiMessageProtoInfo.TaiRidingResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeHighFive.name -> {
                TaiMessageProtoInfo.HighFiveResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeSettlementResp.name -> {
                TaiMessageProtoInfo.TaiSettlementResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamUserQuitResp.name -> {
                TeamMessageProtoInfo.TeamUserQuitResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamUserStatusResp.name -> {
                TeamMessageProtoInfo.TeamUserStatusResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyBeginResp.name -> {
                TeamMessageProtoInfo.TeamPartyBeginResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyCaptainBeginResp.name -> {
                // The captain variant shares the payload class of TypeTeamPartyBeginResp; only the
                // type string in the event tells them apart.
                TeamMessageProtoInfo.TeamPartyBeginResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamCaptainResp.name -> {
                TeamMessageProtoInfo.TeamCaptainResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamDisMissResp.name -> {
                TeamMessageProtoInfo.TeamDisMissResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyStatusRespResp.name -> {
                TeamMessageProtoInfo.TeamPartyStatusResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeErrorMsg.name -> {
                TaiMessageProtoInfo.ErrorResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyChangeResp.name -> {
                TeamMessageProtoInfo.TeamPartyChangeResp.parseFrom(bytes)
            }

            MessageProtoInfo.MessageType.TypeFollowRemindLessonStart.name -> {
                TaiMessageProtoInfo.FollowRemindLessonStartResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeFollowRemindOnline.name -> {
                TaiMessageProtoInfo.FollowRemindOnlineResp.parseFrom(bytes)
            }
            MessageProtoInfo.MessageType.TypeLiveRemind.name -> {
                LiveProtoInfo.LiveRemindResp.parseFrom(bytes)
            }
            else -> {
                Any()
            }
        }

        // The event carries the envelope's ids and times next to the decoded payload, so observers
        // can match it to a request by sTraceId or msgId.
        val data = SocketEvenData(
            msgData.traceId,
            type,
            msgData.serverTime, data = messages, sTraceId =
            msgData.sTraceId, msgId = msgData.msgId, clientTime = msgData.clientTime
        )

        try {
            for (kn in observers) {
                kn.dispatchMsg(data)
            }
        } catch (e1: ConcurrentModificationException) {
            e1.printStackTrace()
        }

        sendLog("接收消息 ${GsonUtils.toJson(data)}")
    }

    val isConnect: Boolean get() = webSocket.getCurrentStatus() == 1

    fun registerSocketObserver(observer: SocketObserver) {
        // Skipping an observer already in the list keeps it from receiving each event twice.
        if (observers.contains(observer)) {
            return
        }
        observers.add(observer)
    }

    fun unregisterSocketObserver(observer: SocketObserver) {
        observers.remove(observer)
    }

    fun cleanSocketObserver() {
        observers.clear()
    }

    fun sendAckMessage(traceId: Long, messageType: String): Boolean {
        // Kick-out frames get no ack, and false is returned without sending anything.
        if (messageType == MessageProtoInfo.MessageType.TypeKickOut.name) {
            return false
        }
        // The ack echoes the server traceId and the original message type inside an envelope of
        // type TypeAck.
        val ackMessage = MessageProtoInfo.AckReq.newBuilder().setMessageType(messageType)
            .setTraceId(traceId).build()

        val msg = MessageProtoInfo.Message.newBuilder()
            .setMessageType(MessageProtoInfo.MessageType.TypeAck.name)
            .setData(ackMessage.toByteString())
            .build()
        sendLog(
            "发送消息 messageType TypeAck " +
                    "服务端traceId $traceId" +
                    "   ack的messageType  $messageType"
        )
        return sendMessage(msg.toByteArray().toByteString())
    }

    /**
     * 发送消息
     * @param sTraceId String 消息追踪ID
     * @param messageType String 需要发送的消息类型
     * @param data ByteString 需要发送的消息真实实体
     * @param number Long 消息发送序号 默认是1
     * @param mClientTime Long 当前时间
     * @return Pair<Boolean, MessageProtoInfo.Message> First 发送状态， Second 发送的内容实体
     */
    fun sendMessage(
        sTraceId: String, messageType: String, data: com.google.protobuf.ByteString,
        number: Long = 1L,
        mClientTime: Long = System.currentTimeMillis()
    ): Pair<Boolean, MessageProtoInfo.Message> {
        // msgId is the MD5 hex string of a random id built by NetworkUtil.
        val msgId = EncryptUtils.encryptMD5ToString(NetworkUtil.getRandomId(13))
        // Recording the send time lets the reply with this sTraceId drive the server-time check in
        // restartTime.
        synchronized(sendTimes) { sendTimes[sTraceId] = SystemClock.elapsedRealtime() }
        val msg = MessageProtoInfo.Message.newBuilder()
            .setMessageType(messageType)
            .setSTraceId(sTraceId)
            .setClientTime(mClientTime)
            .setMsgId(msgId)
            .setNumber(number)
            .setData(data).build()

        // The built message is returned with the send result so callers can keep its msgId and
        // sTraceId.
        return Pair(sendMessage(msg.toByteArray().toByteString()), msg)
    }

    /**
     * Unlike reconnect, this does not check or set isKitOut, and the backoff count is reset to 0.
     */
    fun stopConnect() {
        cancelReconnect()
        cancelReportHeart()
        webSocket.stopConnect()
    }

    companion object {

        val MAX_PING_NUMBER = 2

        /**
         * 60 * 100L is 6000 ms.
         */
        val HEARTBEAT_TIME = 60 * 100L

        val TAG = "GlobalSocketHelper"

        /**
         * 生成指定位数的随机字符串，其中包括大小写字母和数字
         */
        fun getRandomNonce(digits: Int): String {
            val sb = StringBuilder()
            // 26 lower-case, 26 upper-case and 10 digit characters give 62 in total; shuffling and
            // taking the first digits means no character repeats, and digits outside 0..62 makes
            // subList throw IndexOutOfBoundsException.
            val allChar = ('a'..'z').toList() + ('A'..'Z').toList() + ('0'..'9').toList()
            allChar
                .shuffled()
                .subList(0, digits)
                .forEach {
                    sb.append(it)
                }
            return sb.toString()
        }

        /**
         * Synchronized lazy init creates one helper on the first getInstance call, even if several
         * threads ask at the same time.
         */
        private val instanceHolder: Lazy<GlobalSocketHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalSocketHelper()
        }

        fun getInstance() = instanceHolder.value

        /**
         * 获取WebSocket的心跳包
         * @return ByteString
         */
        fun getGlobalHeart(sTraceId: String): ByteString {
            sendLog(
                "发送消息 messageType TypePing " +
                        "sTraceId $sTraceId"
            )
            return MessageProtoInfo.Message.newBuilder()
                .setMessageType(MessageProtoInfo.MessageType.TypePing.name)
                .setSTraceId(sTraceId)
                .build().toByteArray().toByteString()
        }

        /**
         * 初始化WebSocket请求头
         */
        fun getHears(): HashMap<String, String> {
            val appVersion = AppUtils.getAppVersionName()
            // One reading of the clock feeds timestamp, signature and sTraceId; the signature uses
            // whole seconds, so 5250 ms is signed as 5 while timestamp is sent as 5250.
            val timeUnix = System.currentTimeMillis()
            val hearts = HashMap<String, String>().apply {
                put("Content-Type", "application/json")
                put("app-version", appVersion)
                put("hardware-sn", FTMPManager.mDeviceSN)
                put("Uuid", UserManager.instant.uuid)
                put("Token", UserManager.instant.token)
                put("signature", NetworkUtil.getSignature(TimeUnit.MILLISECONDS.toSeconds(timeUnix)))
                put("timestamp", timeUnix.toString())
                put("sTraceId", NetworkUtil.getTrackId(timeUnix))
                put("source", "2")
            }
            return hearts
        }

        /**
         * 全局WebSocket连接地址
         */
        fun getWsUrl(): String {
            return HttpConstant.WebSocketUrls.getGlobal()
        }

        fun sendLog(data: String) {
            Log.i(TAG, data)
        }

    }
}
