/*
 * Handles reported device info for the screen's own device only. It stores the firmware version,
 * asks the firmware view model for an OTA package, saves model and serial locally and shows them
 * on screen. Null info, or info arriving while FTMPManager holds a different address, is dropped
 * after logging. Only the final text updates switch to Dispatchers.Main, since view writes must
 * happen on the main thread.
 */
package com.caldavan.tango.ui.flywheel

import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.utils.MmkvUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.DeviceInfo

/**
 * 设备信息收集器 - 处理设备型号、序列号、版本等详细信息
 */
class DeviceInfoCollector(
    private val activity: TangoFlyWheelDetailActivity
) : FlowCollector<DeviceInfo?> {
    
    override suspend fun emit(deviceInfo: DeviceInfo?) {
        LogUtils.e("9527 设备信息:" + deviceInfo?.toString() + " ")
        if (deviceInfo == null) return
        
        // 验证地址匹配
        val ftmpBle = FTMPManager.ftmpBle
        if (activity.bleDownCtrDevice?.address != ftmpBle?.macAddress) {
            LogUtils.e("9527 Intent ble address != ftmpBle?.macAddress ### bleDownCtrDevice?.address=${activity.bleDownCtrDevice?.address} ### ftmpBle?.macAddress=${FTMPManager.ftmpBle?.macAddress}")
            return
        }
        
        // A missing MAC or serial is sent to the OTA request as an empty string.
        val mac = FTMPManager.ftmpBle?.macAddress ?: ""
        val sn = deviceInfo.serialNumber ?: ""
        
        // 版本转换
        activity.mOriginalFwVersion = deviceInfo.softwareRev ?: ""
        // Removes every a, A, b and B character, e.g. 1.2.3b becomes 1.2.3. mOriginalFwVersion
        // keeps the raw text.
        val cleanVersion = activity.mOriginalFwVersion.filterNot { 
            it == 'a' || it == 'A' || it == 'b' || it == 'B' 
        }
        activity.mCurrentFwVersion = cleanVersion
        LogUtils.e("9527 mCurrentFwVersion = ${activity.mCurrentFwVersion}")
        
        val convertedVersion = activity.convertVersion(deviceInfo.softwareRev)
        LogUtils.e("9527 convertVersion = $convertedVersion")
        
        // 检查固件更新
        activity.mBleFwViewModel.getFwOtaPackage(mac, sn, 30, convertedVersion)
        
        // 更新设备信息
        activity.bleDownCtrDevice?.productModel = deviceInfo.modelNumber
        // Both fields are set before the save, so the stored record carries the new model and
        // serial. A null serial overwrites deviceSn with null.
        activity.bleDownCtrDevice?.deviceSn = deviceInfo.serialNumber
        activity.bleDownCtrDevice?.let {
            MmkvUtil.newInstance().updateBleDownCtrDevice(it)
        }
        
        // 更新UI
        withContext(Dispatchers.Main) {
            activity.binding.productModelText.text = deviceInfo.modelNumber
            activity.binding.deviceSnText.text = deviceInfo.serialNumber
            activity.binding.fwVersionText.text = deviceInfo.softwareRev
        }
    }
}
