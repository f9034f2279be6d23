/*
 * Reacts to a connect result code: on 1 it stops the connect attempt, removes the locally saved
 * device record when it matches the device FTMPManager currently holds, and closes the detail
 * screen. Any other code does nothing.
 */
package com.caldavan.tango.ui.flywheel

import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.utils.MmkvUtil

class ConnectResultCallback(private val activity: TangoFlyWheelDetailActivity) : (Int) -> Unit{
    override fun invoke(result: Int) {
        when(result) {
            1 -> {
                activity.viewModel.stopConnect()

                if (activity.bleDownCtrDevice != null && FTMPManager.ftmpBle?.macAddress == activity.bleDownCtrDevice?.address) {
                    LogUtils.e("checkBleDeviceLocalSave() ### MmkvUtils.instance.removeBleDownCtrDevice == ${activity.bleDownCtrDevice?.address}")
                    MmkvUtil.newInstance().removeBleDownCtrDevice(activity.bleDownCtrDevice!!)

                }
                activity.finish()
            }
        }
    }
}
