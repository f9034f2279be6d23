/*
 * Holds the state for a screen that lists visas and lets the user follow or unfollow other users.
 * Each request runs in a coroutine on the IO dispatcher and goes through parseResponse with two
 * handlers: one for success and one for failure. A successful result is posted to a LiveData for
 * the screen to observe, and a failure shows a short toast.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.VisaListBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineVisaViewModel(application: Application, userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {

    private var repository = userRepository
    /**
     * These fields are bound to the layout, and nothing in this class changes them.
     */
    var visaTips = ObservableField("")
    var visaNum = ObservableField("0")

    val mVisaListLiveData = MutableLiveData<VisaListBean>()
    val follow = MediatorLiveData<FansInfo>()

    fun getVisaList() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.getVisaList(), {
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                mVisaListLiveData.postValue(it)
            }, { _, msg ->
              ToastManager.instant.showShort(msg)
            })
        }
    }

    //关注用户
    fun isFollowUser(userId: String?, isFollow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.isFollowUser(userId, isFollow), {
                // The result is tagged with the userId that was passed in, so observers can tell
                // which user changed.
                it.user_id = userId
                // An unfollow sets follow_type to 3. A follow keeps whatever value the server
                // returned.
                if (!isFollow) it.follow_type = 3
                follow.postValue(it)
            }, { _, _ ->
                if (isFollow) ToastManager.instant.showShort("关注失败") else ToastManager.instant.showShort("取关失败")
            })
        }
    }

}
