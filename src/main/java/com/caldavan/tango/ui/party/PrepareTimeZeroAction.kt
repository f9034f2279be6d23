/*
 * Wraps the prepare-time reset as a () -> Unit so it can be passed as a callback.
 */
package com.caldavan.tango.ui.party

/**
 * Prepare计时清零：
 * 1. 将进度条的Prepare时间清零
 * 2. 隐藏跳过按钮
 */
internal class PrepareTimeZeroAction(
    private val activity: PartyDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.partyProgressBar.setPrepareTimeZero()
        activity.showSkip(false)
    }
}
