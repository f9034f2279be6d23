/*
 * Backs a screen that creates, lists and shares invite codes and sets a default one. Each public
 * method starts a coroutine on the IO dispatcher, calls one repository method, and hands the
 * result to parseResponse with a success lambda and a failure lambda. On success the result is
 * posted to a LiveData field for observers. On failure the server message is shown as a short
 * toast. Every method except the list fetch shows a loading dialog first and dismisses it in both
 * lambdas.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.InvitePwdBean
import com.caldavan.tango.entity.user.InvitePwdInfo
import com.caldavan.tango.entity.user.InviteShareInfoBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvitePwdManageViewModel(application: Application, repository: UserRepository) : BaseViewModel<UserRepository>(application, repository) {
    private var repository:UserRepository = repository
    var isCanCreatePwd = ObservableField<Boolean>(false)
    var mInvitePwdListLiveData = MutableLiveData<List<InvitePwdInfo>>()
    var mCreateCustomPwdLiveData = MutableLiveData<Boolean>()
    var mInviteShareInfoData = MutableLiveData<InviteShareInfoBean>()
    /**
     * Void carries no payload, so posting null only tells observers that setting the default
     * succeeded.
     */
    val setInvite = MutableLiveData<Void>()



    //点击创建邀请码
    fun createCustomPwd(code: String){
        showDialog()
        // The lambdas run off the main thread, so LiveData is updated with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.createCustomPwd(code)
            parseResponse(result,{
                //创建成功更新列表
                dismissDialog()
                // Only true is ever posted here; a failure is reported through the toast instead
                // of a false value.
                mCreateCustomPwdLiveData.postValue(true)
            },{ _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    //获取列表
    fun getInvitePwdList(){
        // No dialog is shown for the list fetch, so neither branch dismisses one.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.invitePwdList()
            parseResponse(result, { bean:InvitePwdBean->
                mInvitePwdListLiveData.postValue(bean.list)
            },{ _, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    }

    //获取邀请码参数
    fun getInviteShareCode(){
        showDialog(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.inviteShareCode()
            parseResponse(result, { bean:InviteShareInfoBean->
                dismissDialog()
                mInviteShareInfoData.postValue(bean)
            },{ _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    //设为默认
    fun invitePwdSetDef(id:String?){
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            // A null id is passed through unchanged.
            val result = repository.invitePwdSetDef(id)
            parseResponse(result,{
                dismissDialog()
                setInvite.postValue(null)
            },{ _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }
}
