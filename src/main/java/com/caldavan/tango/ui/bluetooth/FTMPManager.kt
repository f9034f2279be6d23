package com.caldavan.tango.ui.bluetooth

import android.util.Log
import com.juul.kable.Peripheral
import com.ralmeria.sdk.ble.client.device.ftms.FTMPBle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.BuzzerWirelessAndShutdownTimeInfo
import unnamed.CustomADCorrectData as CustomAdCorrectData
import unnamed.CustomBluetoothNameData

class FTMPManager {

    companion object {
        private val TAG = "FTMP"

        var ftmpBle: FTMPBle? = null

        /**
         * This scope is shared by every instance and never cancelled. Each call returns before its
         * request runs, and launches on the IO pool may run out of call order.
         */
        private val scope = CoroutineScope(Dispatchers.IO)
    }

    // 读取设备AD校准值
    fun readADValue() {
        scope.launch {
            // The shared field is read once into a local, so a concurrent reset to null cannot
            // land between the check and the call. When it is null, the request is dropped without
            // notice.
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            ftmpBle.readADValue()
        }
    }

    // 设置设备AD校准值
    fun setADValue(
        adGear: Int,
        customADCorrectData: CustomAdCorrectData
    ) {
        scope.launch {
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            ftmpBle.setADValue(adGear, customADCorrectData)
        }
    }

    // 获取蜂鸣器,无线功能
    fun getBuzzerWirelessAndShutdownTimeInfo() {
        scope.launch {
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            val info = BuzzerWirelessAndShutdownTimeInfo()
            ftmpBle.getBuzzerWirelessAndShutdownTimeInfo(info)
        }
    }

    // 公版Ota升级前握手
    fun sendCommonOtaHandshake(
        data: ByteArray
    ) {
        scope.launch {
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            ftmpBle.commonOtaHandshake(data)
        }
    }

    // 暂停运动
    fun pauseSport() {
        scope.launch {
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            ftmpBle.pauseSport()
        }
    }

    // 设置蓝牙名称
    fun setBluetoothName(customBluetoothNameData: CustomBluetoothNameData) {
        scope.launch {
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            ftmpBle.setBluetoothName(customBluetoothNameData)
        }
    }

    // 获取连接设备 RSSI
    fun Peripheral.remoteRssi() = flow {
        var rssi: Int = rssi()
        // The first reading is emitted at once, then one per second, until the collector cancels
        // during the delay.
        while (true) {
            Log.d(TAG, "RSSI: $rssi")
            emit(rssi)
            delay(1000L)
            rssi = rssi()
        }
    }.catch { t: Throwable ->
        Log.e(TAG, "rssi failed", t)
    }

    // 支持25分辨率
    fun set25ResLevelMode(is25ResLevel: Boolean) {
        scope.launch {
            val ftmpBle = FTMPManager.ftmpBle ?: return@launch
            ftmpBle.usePercentResLevel = is25ResLevel
        }
    }
}
