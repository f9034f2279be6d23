/*
 * Loads the invite share info and the list of successful invites, and follows or unfollows a user,
 * publishing each result through LiveData. Every request runs in viewModelScope on Dispatchers.IO,
 * so results are delivered with postValue rather than setValue. Failures show either the server's
 * error message or a fixed toast.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.InviteShareInfoBean
import com.caldavan.tango.entity.user.InviteSuccessBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteFriendsViewModel(application: Application, private val repository: UserRepository)
    : BaseViewModel<UserRepository>(application, repository) {

    var mInviteSuccessLiveData = MutableLiveData<InviteSuccessBean>()
    var mInviteShareInfoData = MutableLiveData<InviteShareInfoBean>()
    val follow: MediatorLiveData<FansInfo> = MediatorLiveData()

    fun getInviteShareCode(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.inviteShareCode().parseResponse({
                mInviteShareInfoData.postValue(it)
            }, { orgCode, errMsg ->
                ToastManager.instant.showShort(errMsg)
            })
        }
    }

    fun getInviteSuccessList(){
        // The dialog is shown before the coroutine starts, so both the success and the failure
        // callback must dismiss it; dropping either call leaves it on screen.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            repository.inviteSuccess().parseResponse({
                dismissDialog()
                mInviteSuccessLiveData.postValue(it)
            }, { orgCode, errMsg ->
                dismissDialog()
                ToastManager.instant.showShort(errMsg)
            })
        }
    }

    fun isFollowUser(userId: String?,isFollow:Boolean) {
        // The analytics event is sent before the request, so it is counted even when the request
        // fails.
        if (isFollow) {
            //点击关注量
            BuryingUtil.instance.onActionEvent("Infolist_follow")
        } else {
            //点击取消关注量
            BuryingUtil.instance.onActionEvent("Infolist_cancel-follow")
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.isFollowUser(userId,isFollow).parseResponse({
                // The requested userId is written onto the result before posting. When
                // unfollowing, follow_type is set to 3 whatever the server returned.
                it.user_id = userId
                if (!isFollow){
                    it.follow_type = 3
                }
                follow.postValue(it)


            }, { _, _ ->
                if (!isFollow){
                    // The failure text depends only on isFollow; the server's code and message are
                    // ignored here.
                    ToastManager.instant.showShort("取关失败")
                }else{
                    ToastManager.instant.showShort("关注失败")
                }
            })
        }

    }
}
