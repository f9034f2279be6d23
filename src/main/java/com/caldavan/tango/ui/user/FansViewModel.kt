/*
 * Runs user-related requests through the repository on IO-dispatcher coroutines in viewModelScope,
 * and publishes each outcome to MediatorLiveData fields that the screen observes. Every method
 * passes the repository result to parseResponse, which takes a success callback and a failure
 * callback with code and message. Because the work runs off the main thread, results are published
 * with postValue. fansData is shared by the fans list and tag-user requests, so the last request
 * to finish decides what observers see.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.FansListInfo
import com.caldavan.tango.entity.user.ContactUserWrapBean
import com.caldavan.tango.entity.user.RecommendUser
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FansViewModel(application: Application, private var userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {

    //粉丝数据
    val fansData = MediatorLiveData<FansListInfo>()

    //关注数据
    val attentionData = MediatorLiveData<FansListInfo>()

    //error
    val fansError = MediatorLiveData<String>()

    //关注情况
    val follow = MediatorLiveData<FansInfo>()

    //推荐好友
    val mRecommendUser = MediatorLiveData<RecommendUser>()

    //推荐好友error
    val mRecommendUserError = MediatorLiveData<Void>()

    /**
     * @param userId 用户id
     */
    fun getAttentionList(userId: String?, page: Int, page_size: Int = 20) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                userRepository.getAttentionList(
                    userId,
                    page,
                    page_size
                )
            // On failure this path posts null to fansError rather than the message, so observers
            // get the server message for a fans-list failure but null for a follow-list failure.
            parseResponse(result, { attentionData.postValue(it) }, { code, msg ->
                LogUtils.v("getAttentionList error code:$code, msg:$msg")
                fansError.postValue(null)
            })
        }
    }

    /**
     * @param userId 用户id
     */
    fun getFansList(userId: String?, page: Int, page_size: Int = 20) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.getFansList(userId, page, page_size)
            // page and page_size are passed through unchanged, so paging state belongs to the
            // caller; page_size defaults to 20.
            parseResponse(result, { fansData.postValue(it) }, { _, msg ->
                fansError.postValue(msg)

            })
        }
    }

    //获取推荐好友
    fun getRecommendFriends(
        latitude: Double?,
        longitude: Double?,
        isAuthorizedContacts: Int? = 0
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                userRepository.getRecommendFriends(latitude, longitude, isAuthorizedContacts)
            // mRecommendUserError is typed Void, so null is the only value it can carry; it works
            // purely as a "request failed" signal.
            parseResponse(result, { mRecommendUser.postValue(it) }, { code, msg ->
                mRecommendUserError.postValue(null)
                LogUtils.v("getRecommendFriends error code:$code, msg:$msg")
            })
        }
    }

    /**
     * 关注/取消关注
     * @param isFollow 关注true，取关false
     */
    fun isFollowUser(userId: String?, isFollow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.isFollowUser(userId, isFollow)
            parseResponse(
                result,
                {
                    // Stamps the requested userId onto the result, so an observer of follow can
                    // tell which user's follow state changed.
                    it.user_id = userId
                    //取消关注时重置关注情况
                    if (!isFollow) {
                        // Applies only on unfollow, and overwrites whatever follow_type the server
                        // returned with 3.
                        it.follow_type = 3
                    }
                    follow.postValue(it)
                },
                { code, msg ->
                    LogUtils.v("isFollowUser error code:$code, msg:$msg")
                    // The toast text depends on the requested direction, not on the server's msg,
                    // which is only logged.
                    if (isFollow) {
                        ToastManager.instant.showShort("关注失败")
                    } else {
                        ToastManager.instant.showShort("取关失败")
                    }
                }
            )
        }
    }

    /**
     * 标签用户
     * @param tag_id 标签id
     */
    fun tagUser(tag_id: String?, page: Int, page_size: Int = 20) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.tagUser(tag_id, page, page_size)
            // Results go into fansData, the same field getFansList fills, so a fans-list observer
            // also receives tag-user pages.
            parseResponse(result, { fansData.postValue(it) }, { code, msg ->
                LogUtils.v("tagUser error code:$code, msg:$msg")
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 上传用户通讯录
     * @param contacts  通讯录用户列表
     */
    fun uploadUserContacts(contacts: ContactUserWrapBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.uploadUserContacts(contacts)
            // On success the result is only logged and nothing is posted, so observers get no
            // success notification.
            parseResponse(result, {
                LogUtils.v("uploadUserContacts success")
            }, { code, msg ->
                LogUtils.v("uploadUserContacts error code:$code, msg:$msg")
                ToastManager.instant.showShort(msg)
            })
        }
    }
}
