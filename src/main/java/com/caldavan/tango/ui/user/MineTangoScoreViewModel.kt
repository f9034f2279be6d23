/*
 * Loads a user's score and a page of score records on the IO dispatcher, passing each repository
 * response through parseResponse. The score becomes text in totalScore for data binding, while
 * records and error messages go out through two MediatorLiveData fields that the screen observes.
 * Two binding commands navigate: one opens the web activity with a URL and a title, and the other
 * opens a container activity hosting the history fragment.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.UserScoreLogResult
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import unnamed.BindingCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineTangoScoreViewModel(application: Application, val userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application) {

    /** 我的tango积分 */
    var totalScore = ObservableField<String>("")

    /** 我的积分 */
    var scoreLogData = MediatorLiveData<UserScoreLogResult>()

    /** 积分记录加载失败 */
    var scoreLogError = MediatorLiveData<String>()

    /** 积分规则 */
    val getDescriptionClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        val bundle = Bundle()
        // The extras go under the keys "URL" and "TITLE".
        bundle.putString("URL", HttpConstant.WebUrls.getTaiGetUrl())
        bundle.putString("TITLE", "获取方法")
        startActivity(TangoWebActivity::class.java, bundle)
    })

    /** 历史记录 */
    val historyClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        startContainerActivity(MineTangoScoreHistoryFragment::class.java.canonicalName!!)
    })


    /** 获取积分 */
    fun getUserLevel(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(userRepository.getUserLevel(userId), {
                // The numeric score is stored as text, so a score of 120 shows as "120".
                totalScore.set(it.info.score.toString())
            })
        }
    }


    /** 积分记录 */
    fun getUserScoreRecord(page: Int, page_size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // page and page_size are passed through unchanged to the repository.
            parseResponse(userRepository.getUserScoreRecord(page, page_size), {
                // postValue is needed here because this runs on Dispatchers.IO, and LiveData only
                // allows setValue on the main thread.
                scoreLogData.postValue(it)
            }, { _, msg -> scoreLogError.postValue(msg) })
        }
    }

}
