/*
 * Loads and deletes ride-history entries through UserRepository, each call running on the IO
 * dispatcher. The raw response goes to parseResponse, and then to a success or failure lambda.
 * Results reach observers through the two LiveData fields via postValue, so the UI gets them on
 * the main thread.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.CyclingHistoryListInfo
import com.caldavan.tango.entity.user.DeleteLessonBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 class CyclingHistoryViewModel(application: Application, private var userRepository: UserRepository) : BaseViewModel<UserRepository>(application,userRepository) {
    val cyclingHistory = MediatorLiveData<CyclingHistoryListInfo>()
    var deleteHistoryLiveData = MutableLiveData<DeleteLessonBean?>()
    fun getCyclingHistory(userId: String?, date: Long? = null, up_down: Int? = null, lesson_id: Int? = null) {
        // The analytics event is logged on every call, before the request runs and whatever its
        // outcome.
        BuryingUtil.instance.onActionEvent("Ridehistory_pageloading")

        // This block runs off the main thread, so results must be posted with postValue rather
        // than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            val cyclingHistory = userRepository.getCyclingHistory(userId, date, up_down, lesson_id)
            parseResponse(cyclingHistory, { data ->
                data.up_down = (up_down)
                // The local cyclingHistory shadows the property, so the property needs the
                // qualified name.
                this@CyclingHistoryViewModel.cyclingHistory.postValue(data)
            }, { _, msg ->
                // 加载失败时不做处理
            })
        }
    }

    /**
     * 删除骑行记录
     */
    fun deleteHistory(position: Int, lessonId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val deleteResult = userRepository.deleteHistory(lessonId)
            parseResponse(deleteResult,
                {
                    // The caller's list position is attached to the result so the observer knows
                    // which row it belongs to.
                    it.position = position
                    deleteHistoryLiveData.postValue(it)
                },
                { code, msg ->
                    if (code == -5) { // 错误码-5时发送空值
                        // Observers must handle null, which marks this error code rather than a
                        // successful deletion.
                        deleteHistoryLiveData.postValue(null)
                    } else {
                        //删除失败的情况下
                        ToastManager.instant.showShort(msg)
                    }
                }
            )
        }
    }
}
