/*
 * Reports Huawei device connection status and heart-rate readings through HeartRateRepository.
 * Each report runs in a viewModelScope coroutine on the IO dispatcher. The result goes to
 * parseResponse with a success handler and an error handler, and both only log. Nothing is handed
 * back to the UI.
 */
package com.caldavan.tango.ui.health

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.party.MainPartyInfo
import com.caldavan.tango.ui.health.service.HeartRateRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HeartRateViewModel(
    application: Application,
    heartRateRepository: HeartRateRepository
) : BaseViewModel<HeartRateRepository>(application, heartRateRepository) {

    /**
     * Holds the same repository instance that is passed to the base class.
     */
    var repository: HeartRateRepository = heartRateRepository

    /**
     * 搜搭推荐
     */
    val mPartyRecommData = MediatorLiveData<MainPartyInfo>()
    val mPartyRecommError = MediatorLiveData<String>()

    /**
     * 上报连接华为设备的状态
     */
    fun connectHuaweiDeviceStatus(userId:String,deviceId:String,deviceName:String,deviceType:String,huaweiCode:Int,huaweiMsg:String) {
        // Launched in viewModelScope, so the upload is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.connectHuaweiDeviceStatus(userId,deviceId,deviceName,deviceType,huaweiCode,huaweiMsg),
                {
                    LogUtils.e("connectHuaweiDeviceStatus success")
                }, {
                    // The error handler receives a code and a message and only logs them; there is
                    // no retry.
                    code,msg->
                    LogUtils.e("connectHuaweiDeviceStatus error code:$code, msg:$msg")
                }
            )
        }
    }

    /**
     * 上报心率
     */
    fun uploadHeartRate(deviceId:String,deviceName:String,deviceType:String,heartRate:String) {
        // Same pattern as the status report: a fire-and-forget upload on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.uploadHeartRate(deviceId,deviceName,deviceType,heartRate),
                {
                    LogUtils.e("uploadHeartRate success")
                }, {
                    code,msg->
                    LogUtils.e("uploadHeartRate error code:$code, msg:$msg")
                }
            )
        }
    }
}
