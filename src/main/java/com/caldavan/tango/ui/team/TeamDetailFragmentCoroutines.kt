/*
 * Extension functions on TeamDetailFragment that send team messages and record them in the ack
 * map. They also react to message types that went unanswered and tear the screen down. Teardown
 * always ends up on the main thread.
 */
package com.caldavan.tango.ui.team

import com.caldavan.tango.R
import com.caldavan.tango.manager.UIManager
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* 根据消息类型刷新派对状态，并提示网络重连
* */
suspend fun TeamDetailFragment.checkAckMapResult(msgType: String) {
    if (msgType == MessageProtoInfo.MessageType.TypeTeamUserEnterReq.name) {
        // Only the first enter request refreshes status, and the flag is cleared afterwards
        // whether or not it was set.
        if (isFistJoin) {
            setPartyStatus()
        }
        this.isFistJoin = false
    } else if (msgType == MessageProtoInfo.MessageType.TypeTeamUserStatusReq.name || msgType == MessageProtoInfo.MessageType.TypeTeamPartyBeginReq.name) {
        setPartyStatus()
    }
    // Shown for every message type, including ones that trigger no refresh.
    ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
}

/*
* 发送消息
* */
suspend fun TeamDetailFragment.checkAckMapSend(
    msgType: String,
    sTraceId: String,
    msgData: MessageProtoInfo.Message
) {
    if (msgType == MessageProtoInfo.MessageType.TypeTeamPartyChangeReq.name) {
        //只有队长可以切换派对
        if (isCaptain) {
            val nowTime = System.currentTimeMillis()
            // Resends with number raised by one, and the same send time is stored first in the ack
            // triple, beside the type.
            val data = socketHelper.sendMessage(
                sTraceId, msgType, msgData.data, msgData.number + 1,
                nowTime
            )
            val ack = Triple(nowTime, msgType, data.second)
            addAckMap(sTraceId, ack)
        }
    } else {
        val nowTime = System.currentTimeMillis()
        val data = socketHelper.sendMessage(
            sTraceId, msgType, msgData.data, msgData.number + 1,
            nowTime
        )
        val ack = Triple(nowTime, msgType, data.second)
        addAckMap(sTraceId, ack)
    }
}

/*
*
* 主线程下解散组队操作
* */
fun TeamDetailFragment.dismissTeamOnMain() {
    dismissloading()
    UIManager.sendFlutterTeamStatus()
    releaseAll()
    activity?.finish()
}

/*
* 延迟指定时间后解散组队
* */
suspend fun TeamDetailFragment.countDownDismissTeam(time: Long) {
    kotlinx.coroutines.delay(time)
    // dismissTeamOnMain finishes the activity, so after the delay the work switches to Main.
    withContext(Dispatchers.Main) {
        dismissTeamOnMain()
    }
}

/*
* 下载完成后刷新派对状态
* */
suspend fun TeamDetailFragment.setPartyStatusAfterDownload() {
    setPartyStatus()
}
