/*
 * Drives the account log-off screen. A checkbox moves btnStyle between 7 and 0, and continuing
 * opens the confirmation fragment only when btnStyle is 0. It passes the user info loaded by
 * getUserInfo, so that load should finish first or a null userInfo is bundled. logOff records an
 * event, calls the repository on the IO dispatcher and posts true to logOffLiveData on success.
 * Both requests show the failure message as a toast.
 */
package com.caldavan.tango.ui.login

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand

class LogOffViewModel(
    application: Application, private var repository: UserRepository
) : BaseViewModel<UserRepository>(application, repository) {

    /**
     * Stays null until getUserInfo succeeds.
     */
    var userInfo: UserInfoBean? = null
    var avatar: ObservableField<String> = ObservableField("")
    var nickname: ObservableField<String> = ObservableField("")
    var extendAvatar: ObservableField<String> = ObservableField("")
    val userNameAndPhone: ObservableField<String> = ObservableField("")
    /**
     * 7 is the unchecked state and 0 the checked one, as set by checkedCommand.
     */
    val btnStyle: ObservableField<Int> = ObservableField(7)
    var logOffLiveData: MutableLiveData<Any> = MutableLiveData()

    val checkedCommand: BindingCommand<Boolean> = BindingCommand { b ->   // 勾选确认后切换继续按钮样式
        if (b) {
            btnStyle.set(0)
        } else {
            btnStyle.set(7)
        }
    }

    val continueClickCommand = BindingCommand<Any>{ // 继续注销的点击事件
        if (btnStyle.get()==0){
            val bundle = Bundle()
            bundle.putParcelable("UserInfo",userInfo)
            startContainerActivity(LogOffConfirmFragment::class.java.canonicalName!!, bundle)
        } else {
            ToastManager.instant.showShort("请先勾选阅读确认")
        }
    }

    val logOffClickCommand = BindingCommand<Any>{ // 注销操作
        logOff()
    }

    fun logOff() {
        BuryingUtil.instance.onActionEvent("Logoff_makesure-logoff")
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.logOff()
            parseResponse(response,{
                // Posted only on success, so observers see true and never false.
                logOffLiveData.postValue(true)
            }) { _, message ->
                ToastManager.instant.showShort(message)
            }
        }
    }

    fun getUserInfo(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getUserInfo(userId)
            parseResponse(response,{
                // A nickname "Ann" with tel "123" gives "Ann（123）", using full-width parentheses.
                userNameAndPhone.set(it.nickname+"（${it.tel}）")
                userInfo = it
            }) { _, message ->
                ToastManager.instant.showShort(message)
            }
        }
    }

}
