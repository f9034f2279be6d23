/*
 * Runs two app-wide network calls on the IO dispatcher within viewModelScope: a version check
 * whose result is published through versionData, and an upload of a push device token. Both pass
 * the repository response to parseResponse from BaseViewModel, with a block that receives the
 * parsed value. The version block posts the android entry and shows a toast when that entry is
 * null.
 */
package com.caldavan.tango.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.entity.AndroidVersionInfo
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonViewModel(application: Application, commonRepository: CommonRepository) :
    BaseViewModel<CommonRepository>(application, commonRepository) {

    private val repository = commonRepository

    /**
     * Holds the android entry from the last version check, and is null when the response had none.
     */
    val versionData = MutableLiveData<AndroidVersionInfo?>()

    fun checkVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            val checkVersionResult = repository.checkVersion()
            parseResponse(checkVersionResult, {
                // postValue is used because this runs on an IO thread; a null entry is still
                // posted before the lastest_version toast is shown.
                versionData.postValue(it.android)
                if (it.android == null) {
                    ToastManager.instant.showShort(Utils.getApp().getString(R.string.lastest_version))
                }
            })

        }
    }

    /**
     * 上传推送token
     */
    fun uploadPushToken(device_token: String) {
        // Header user info is set before the coroutine starts, so it happens ahead of the token
        // upload; it is skipped when the user is not logged in.
        if (UserManager.instant.isLogin()) {
            UserManager.instant.setHeaderUserInfo()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val uploadPush = repository.uploadPushToken(device_token)
            parseResponse(uploadPush, {
            })
        }
    }
}
