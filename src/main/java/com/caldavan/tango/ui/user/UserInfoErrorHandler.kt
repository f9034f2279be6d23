/*
 * Shows the server's error message as a short toast, ignoring the error code.
 */
package com.caldavan.tango.ui.user

import com.cydefen.lib_mvvm.utils.ToastManager

/**
 * 获取用户信息错误回调
 */
object UserInfoErrorHandler : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        ToastManager.instant.showShort(p2)
    }
}
