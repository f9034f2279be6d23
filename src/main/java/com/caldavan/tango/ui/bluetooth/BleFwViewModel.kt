/*
 * Fetches firmware update package details on an IO coroutine and publishes either the parsed bean
 * or the error message through two LiveData fields. It also forwards a raw handshake byte array to
 * FTMPManager.
 */
package com.caldavan.tango.ui.bluetooth

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.caldavan.tango.ui.bluetooth.sercive.BleFwRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BleFwViewModel(application: Application, var bleFwRepository: BleFwRepository) : BaseViewModel<BleFwRepository>(application, bleFwRepository) {

    /**
     * Receives the package bean only on success; failures go to mOtaPackageError instead, so
     * observers should watch both.
     */
    val mOtaPackageBean = MediatorLiveData<UpdatePackageBean>()
    val mOtaPackageError = MediatorLiveData<String>()

    fun getFwOtaPackage(screen_sn: String, hardware_sn: String, type: Int, version: String) {
        // postValue is used below because this block runs on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val response = bleFwRepository.getUpdatePackage(screen_sn, hardware_sn, type, version)
            // The first lambda takes the parsed bean, the second takes the error code and message.
            parseResponse(response, {
                mOtaPackageBean.postValue(it)
            }, { code, msg ->
                LogUtils.e("getFwOtaPackage error code:$code, msg:$msg")
                // Only the message reaches the UI; the code is just logged.
                mOtaPackageError.postValue(msg)
            })
        }
    }

    // 发送OTA总升级操作
    fun sendCommonOtaHandshake(data: ByteArray) {
        FTMPManager.sendCommonOtaHandshake(data)
    }
}
