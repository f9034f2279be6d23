/*
 * An (Int) -> Unit callback that tears down the party screen on kick-out; its result argument is
 * unused.
 */
package com.caldavan.tango.ui.party

import unnamed.LiveEventBusHelper

/**
 * 课程被踢出的操作
 * 当用户被踢出时：
 * 1. 停止实时通讯连接
 * 2. 发送退出课程的HTTP请求
 * 3. 释放所有资源
 * 4. 关闭Activity
 * 5. 发送被踢出的事件通知
 */
internal class KickOutAction(
    private val activity: PartyDetailActivity,
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        activity.socket.stopConnect()
        activity.exitPartyHttp()
        activity.releaseAll()
        activity.finish()

        // Posted last, after finish(), to notify other listeners.
        LiveEventBusHelper.get("IN_PARTY_KICK_OUT").post(true)
    }
}
