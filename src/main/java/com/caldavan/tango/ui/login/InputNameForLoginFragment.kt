/*
 * Collects a name and avatar after a code login that reported an unfinished profile. initData
 * takes the RegisterBean parcel that InputAuthCodeFragment passes. It opens an avatar picker each
 * time the view model's selectAvatar fires, and it finishes the host activity when a
 * "FinishInputNameActivity" event arrives.
 */
package com.caldavan.tango.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentInputNameForLoginBinding
import com.caldavan.tango.dialog.SelectPictureDialog
import com.caldavan.tango.entity.user.DefaultAvatarInfo
import com.cydefen.lib_mvvm.base.BaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.EventBusHelper

class InputNameForLoginFragment :
    BaseFragment<FragmentInputNameForLoginBinding, InputNameForLoginViewModel>() {

    override fun initViewModel(): InputNameForLoginViewModel {
        val model: InputNameForLoginViewModel by viewModel()
        return model
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_input_name_for_login

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        arguments?.let {
            // getParcelable yields null if the key is missing, so registerBean can be null here.
            viewModel.registerBean = it.getParcelable("RegisterBean")
        }

        viewModel.selectAvatar.observe(this, Observer {

            SelectPictureDialog.newInstance(
                singleListener = { bean: DefaultAvatarInfo? ->
                    viewModel.updateAvatar = bean?.pic
                    viewModel.avatar.set(bean?.avatar)
                }
            ).show(
                childFragmentManager,
                "SelectPictureDialog"
            )

        })


        // Registers this fragment on the event bus, and the message finishes the whole hosting
        // activity, not just this fragment.
        EventBusHelper.getDefault().register(this, "FinishInputNameActivity") {
            requireActivity().finish()
        }
    }

    override fun initViews() {
    }
}
