/*
 * Holds the state for a message-center screen: it loads paged notices, follows or unfollows users,
 * and fetches subject info to open a party page. Each request runs in a viewModelScope coroutine
 * on Dispatchers.IO and hands the repository result to parseResponse, which picks the success or
 * failure callback. Successful results are posted to MediatorLiveData so that observers receive
 * them on the main thread.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.NoticeListResult
import com.caldavan.tango.manager.UIManager
import unnamed.NoticeMsgViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageCenterViewModel(application: Application, val repository: UserRepository) :
    BaseViewModel<UserRepository>(application, repository) {
    var noticeData: MediatorLiveData<NoticeListResult> = MediatorLiveData()
    val follow = MediatorLiveData<FansInfo>()
    var msgListObservable =
        ObservableArrayList<NoticeMsgViewModel>()



    /**
     * 跳转到派对页面
     */
    fun getMobileSubjectInfo(subjectId: String?, error: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.getMobileSubjectInfo(subjectId)
            // On success the map goes to UIManager in another IO coroutine, and the error callback
            // then runs on Main once the page has been started.
            parseResponse(data, { map ->
                    viewModelScope.launch(Dispatchers.IO) {
                        UIManager.startFlutterPartyPage(map)
                        withContext(Dispatchers.Main) {
                            error()
                        }
                    }
            }, { errCode, errMsg ->

                error()
                ToastManager.instant.showShort(errMsg)
            })
        }
    }

    fun getNoticeList(page: Int, pageSize: Int = 10) {
        // The event is logged before the request, so each call is counted even when the request
        // fails.
        BuryingUtil.instance.onActionEvent("Infolist_pageloading")
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.getNoticeMsgList(page, pageSize)
            // Only a success posts to noticeData, so a failed page load leaves observers with the
            // last value.
            parseResponse(data, { model ->
               noticeData.postValue(model)
            })
        }
    }

    /**
     * 关注 or 取消关注
     */
    fun isFollowUser(userId: String?, isFollow: Boolean) {
        if(isFollow){
            BuryingUtil.instance.onActionEvent("Infolist_follow")
        }else{
            BuryingUtil.instance.onActionEvent("Infolist_cancel-follow")
        }

        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.isFollowUser(userId, isFollow)
            parseResponse(data, {
                // The posted FansInfo is stamped with the requested userId, not with whatever id
                // the server returned.
                it.user_id = userId
                if (!isFollow) {
                    // On unfollow, follow_type is set to 3 whatever the response held.
                    it.follow_type = 3
                }
                follow.postValue(it)
            },{_, _ ->
                if (isFollow) {
                    ToastManager.instant.showShort("关注失败")
                } else {
                    ToastManager.instant.showShort("取关失败")
                }

            })
        }
    }



}
