/*
 * Shows the account-closure confirmation screen. It fills the LogOffViewModel's avatar, nickname
 * and extendAvatar observables from a UserInfoBean passed in the fragment arguments under
 * "UserInfo". It watches logOffLiveData and opens OneKeyLoginActivity as a new task.
 */
package com.caldavan.tango.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentLogOffConfirmBinding
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel

//确认注销
class LogOffConfirmFragment :
    BaseToolbarFragment<FragmentLogOffConfirmBinding, LogOffViewModel>() {

    override fun initData() {
        super.initData()
        val arguments = arguments
        // Without arguments, userInfo and the three observables are left as they were.
        if (arguments != null) {
            val userInfo = arguments.getParcelable<UserInfoBean>("UserInfo")
            viewModel.userInfo = userInfo
            viewModel.avatar.set(viewModel.userInfo?.avatar)
            viewModel.nickname.set(viewModel.userInfo?.nickname)
            viewModel.extendAvatar.set(viewModel.userInfo?.extendAvatar)
        }

        //收到消息跳转到登录页
        viewModel.logOffLiveData.observe(this){
            UIManager.startActivityNewTask(requireContext(), OneKeyLoginActivity::class.java)
        }
    }

    override fun initViewModel(): LogOffViewModel {
        return getViewModel()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_log_off_confirm
    }

    /**
     * The layout gets this view model through its viewModel variable.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
    }
}
