/*
 * Decides from a permissions response whether PersonalViewModel shows the scan entry; isAdmin 1
 * always shows it.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.UserAuthInfo

/**
 * 获取用户权限回调
 */
internal class UserAuthInfoSuccessHandler(private val viewModel: PersonalViewModel) : (UserAuthInfo) -> Unit {
    override fun invoke(it: UserAuthInfo) {
        val userAuthInfoEx = it.userAuthInfo
        if (it.isAdmin == 1) {
            viewModel.showScan.set(true)
        } else {
            // 通过判断是否拥有对用权限 来处理按钮的显示与隐藏
            val scannerAuth = userAuthInfoEx?.offlineActiveAuth?.indexOfFirst {
                it == "QR_SCAN"
            }
            // The entry is hidden only when the permission list exists and lacks QR_SCAN; a null
            // userAuthInfo or a null list gives null here and leaves the entry shown.
            viewModel.showScan.set(!(scannerAuth != null && scannerAuth == -1))
        }
    }
}
