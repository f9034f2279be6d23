/*
 * Holds the current user's avatar, name and achievement for a medal share view. Three bound
 * commands post a share target code to shareData for the view to observe.
 */
package com.caldavan.tango.ui.user

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.caldavan.tango.entity.user.PersonalAchievementBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel

import unnamed.BindingCommand

class MedalShareViewModel constructor(application: Application, val userRepository: UserRepository) : BaseViewModel<UserRepository>(application, userRepository) {
    var avatar = ObservableField(UserManager.instant.mAvatar)
    var name = ObservableField(UserManager.instant.mName)
    var mAchievementBean = ObservableField<PersonalAchievementBean>()

    /**
     * 0 means save, 1 means a WeChat friend and 2 means the WeChat timeline; postValue is used, so
     * values also arrive when posted off the main thread.
     */
    val shareData = MutableLiveData<Int>()

    val shareSave = BindingCommand<Any?> {
        shareData.postValue(0)
    }

    val shareWechatFriend = BindingCommand<Any?> {
        shareData.postValue(1)
    }

    val shareWechatTimeLine = BindingCommand<Any?> {
        shareData.postValue(2)
    }
}
