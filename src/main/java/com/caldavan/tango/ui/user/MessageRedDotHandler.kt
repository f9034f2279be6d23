/*
 * Shows the red dot only when the response's newNotification equals 1; any other value hides it.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.base.CommonBean

/**
 * 获取系统新消息
 */
internal class MessageRedDotHandler(private val viewModel: PersonalViewModel): (CommonBean) -> Unit {
    override fun invoke(it: CommonBean) {
        viewModel.showRedDot.set(it.newNotification == 1)
    }
}
