/*
 * Fetches a user's level and pages of score log entries through UserRepository on the IO
 * dispatcher, then publishes the results for the UI. Each call launches in viewModelScope, so a
 * pending fetch is cancelled when the ViewModel is cleared. A level result goes to both
 * userLevelData and the mUserLevel binding field. Score pages go to scoreLogData.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.UserLevelResult
import com.caldavan.tango.entity.user.UserScoreLogResult
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserLevelViewModel(application: Application, userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {
    private val repository: UserRepository = userRepository
    var scoreLogData = MediatorLiveData<UserScoreLogResult>()
    var userLevelData = MediatorLiveData<UserLevelResult>()
    var mUserLevel=ObservableField<UserLevelResult>()
    fun getUserLevel(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserLevel(userId).parseResponse({
                // postValue is required because this runs on an IO thread, where setValue would
                // throw.
                userLevelData.postValue(it)
                mUserLevel.set(it)

            })
        }
    }
    fun getUserScoreRecord(page: Int,page_size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserScoreRecord(page,page_size).parseResponse({
                scoreLogData.postValue(it)
            })
        }
    }
}
