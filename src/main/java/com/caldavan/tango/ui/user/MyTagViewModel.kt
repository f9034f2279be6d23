/*
 * Holds the state that MyTagFragment binds and updates: mIsEmpty starts at 0 and the fragment sets
 * it to 1 or 2, while mMAxTag is the maximum tag count kept as text for comparing with event bus
 * counts.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import androidx.databinding.ObservableField
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel

class MyTagViewModel (application: Application, userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {

    val userRepository : UserRepository = userRepository
    var mIsEmpty = ObservableField<Int>(0)
    //最大添加标签个数
    var mMAxTag = "5"
}
