/*
 * Hides the scan entry when loading the user's permissions fails.
 */
package com.caldavan.tango.ui.user

/**
 * 获取用户权限错误回调
 */
internal class UserAuthInfoErrorHandler(private val viewModel: PersonalViewModel) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        viewModel.showScan.set(false)
    }

}
