/*
 * Loads the current user's privacy flags and exposes them as three switch rows, and sends changed
 * flags back to the server. getUserSettings fetches on the IO dispatcher and posts the rows to
 * userSetting. updateUserSettingInfo sends a field map and echoes that same map through
 * updateResult. Both show a progress dialog before the request and dismiss it in each parse
 * callback, so the dialog is closed there rather than by the caller.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PRIVACY_INFO
import com.caldavan.tango.entity.user.PrivacySettingsInfo
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.ralmeria.sdk.network.util.NetworkUtil
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext

class PrivacySettingsViewModel(application: Application, userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {

    var repository: UserRepository = userRepository

    val userSetting = MutableLiveData<List<PrivacySettingsInfo>>()

    var updateResult = MediatorLiveData<HashMap<String, Any>>()

    /**
     * Builds the rows in a fixed order: sex, profile visibility, friend recommendation. Each
     * switch is on only when its server flag equals 1. With a null bean every `info?.x == 1` is
     * false, so all three switches come out off.
     */
    private fun mockUserSetting(info: UserInfoBean?): MutableList<PrivacySettingsInfo> {
        val ret = mutableListOf<PrivacySettingsInfo>()

        ret.add(
            PrivacySettingsInfo(
                AppContext.context.getString(R.string.show_sex),
                AppContext.context.getString(R.string.show_sex_desc),
                info?.is_show_sex == 1,
                PRIVACY_INFO.SHOW_SEX.type
            )
        )

        ret.add(
            PrivacySettingsInfo(
                AppContext.context.getString(R.string.allow_look_me),
                AppContext.context.getString(R.string.allow_look_me_desc),
                info?.is_show_personal == 1,
                PRIVACY_INFO.ALLOW_LOOK_ME.type
            )
        )

        ret.add(
            PrivacySettingsInfo(
                AppContext.context.getString(R.string.friends_recommend),
                AppContext.context.getString(R.string.friends_recommend_desc),
                info?.isRecommendFriend == 1,
                PRIVACY_INFO.FRIENDS_RECOMMEND.type
            )
        )

        return ret
    }

    fun getUserSettings() {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val userId = UserManager.instant.userId
            val result = repository.getUsrSettingInfo(userId)
            // On failure the list is still posted, built from null, so the screen shows all
            // switches off rather than staying empty.
            parseResponse(result,
                success = {
                    dismissDialog()
                    userSetting.postValue(mockUserSetting(it))
                },
                err = { errorCode, errorMsg ->
                    dismissDialog()
                    userSetting.postValue(mockUserSetting(null))
                })
        }
    }

    fun updateUserSettingInfo(data: HashMap<String, Any>) {
        // When offline, no dialog opens and nothing is posted to updateResult; only a toast is
        // shown.
        if (NetworkUtil.isNetworkAvailable()) {
            showDialog()
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.updateUserInfo(data)
                // The request map is posted on success and on error alike, so observers receive it
                // whether or not the server accepted it. Only the error path also toasts the
                // server message.
                parseResponse(result,
                    success = {
                        dismissDialog()
                        updateResult.postValue(data)
                    },
                    err = { errorCode, errorMsg ->
                        ToastManager.instant.showShort(errorMsg)
                        updateResult.postValue(data)
                        dismissDialog()
                    })
            }
        } else {
            ToastManager.instant.showShort("网络不可用")
        }

    }
}
