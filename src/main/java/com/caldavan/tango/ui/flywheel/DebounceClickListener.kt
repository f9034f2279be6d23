/*
 * Click handler for the reconnect action. It debounces on a timestamp stored on targetView, not on
 * the clicked view. It then disconnects if needed, starts a connect to the screen's device and
 * shows the binding or connecting page.
 */
package com.caldavan.tango.ui.flywheel

import android.view.View
import com.cydefen.lib_mvvm.widget.lastClickTime

class DebounceClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: TangoFlyWheelDetailActivity,
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        val lastClickTime: Long = targetView.lastClickTime

        val timeD: Long = currentTime - lastClickTime

        // 防抖：距上次点击超过 delay，或系统时间被回调时才处理
        if (timeD > delay || timeD < 0) {
            targetView.lastClickTime = currentTime
            activity.checkNeedBleDisconnect()
            activity.bleDownCtrDevice?.address?.let {
                activity.viewModel.startConnect(
                    it,
                    false
                )
            }
            if (activity.bleDownCtrDevice?.deviceSn?.length == 0) {
                activity.showUiPage(activity.BINDING_PAGE)
            } else {
                activity.showUiPage(activity.CONNECTING_PAGE)
            }
        }
    }
}
