/*
 * Collects the connection ViewState flow and switches the detail screen's page. Pages change only
 * when FTMPManager's current MAC equals the screen device's address, so state from another device
 * changes no page.
 */
package com.caldavan.tango.ui.flywheel

import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.ui.bluetooth.FTMPManager
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GearConfig
import unnamed.ViewState

/**
 * 连接状态收集器 - 处理设备连接状态变化
 */
class ConnectionStateCollector(
    private val activity: TangoFlyWheelDetailActivity
) : FlowCollector<ViewState> {
    
    override suspend fun emit(viewState: ViewState) {
        LogUtils.e("9527 设备连接信息 viewModel.viewState:" + viewState + " ")
        
        when (viewState) {
            is ViewState.Connected -> {
                // The name check and success page apply only to the matching device. The
                // local-save check and the GearConfig reset below run on every Connected state.
                if (FTMPManager.ftmpBle?.macAddress == activity.bleDownCtrDevice?.address) {
                    activity.checkBleDownCtrDeviceName()
                    activity.showUiPage(activity.BIND_SUCCESS_PAGE)
                }
                activity.checkBleDeviceLocalSave()
                FTMPManager.customMaxGear = GearConfig()
            }
            is ViewState.Connecting -> {
            }
            is ViewState.Disconnecting -> {
            }
            is ViewState.Disconnected -> {
                LogUtils.e("9527 Disconnected Mac:${FTMPManager.ftmpBle?.macAddress} ## 传递过来：${activity.bleDownCtrDevice?.address}")
                if (activity.bleDownCtrDevice?.address == FTMPManager.ftmpBle?.macAddress) {
                    // Only a serial of length 0 picks the bind-failed page. A null serial gives a
                    // null length, which is not 0, so it falls through to the connect-failed page.
                    if (activity.bleDownCtrDevice?.deviceSn?.length == 0) {
                        activity.showUiPage(activity.BIND_FAILED_PAGE)
                    } else {
                        activity.showUiPage(activity.CONNECT_FAILED_PAGE)
                    }
                }
            }
        }
    }
}
