/*
 * Shows a follow-failed or unfollow-failed toast, chosen by the constructor's isFollow flag; both
 * callback arguments are ignored.
 */
package com.caldavan.tango.ui.user

import com.cydefen.lib_mvvm.utils.ToastManager

/**
 * 关注失败回调
 */
internal class FollowUserErrorHandler(private val isFollow: Boolean) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        if (isFollow) {
            ToastManager.instant.showShort("关注失败")
        } else {
            ToastManager.instant.showShort("取关失败")
        }
    }
}
