package com.caldavan.tango.ui.user

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentHotTagBinding
import com.caldavan.tango.ui.EmptyViewModel
import com.cydefen.lib_mvvm.base.BaseFragment

class HotTagFragment: BaseFragment<FragmentHotTagBinding, EmptyViewModel>() {


    override fun initVariableId(): Int = BR.viewModel
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_hot_tag

    // Read from the arguments, which the system keeps when it builds the fragment again.
    val userId: String? get() = arguments?.getString("userId")
    companion object {
        fun newInstance(userId: String?) : HotTagFragment {
            return HotTagFragment().apply {
                arguments = bundleOf("userId" to userId)
            }
        }
    }



    override fun initViews() {
        // A restored child is kept, so the list is not added twice.
        if (childFragmentManager.findFragmentById(R.id.mTagControl) == null) childFragmentManager.beginTransaction().apply {
            // userId is passed to the child fragment here and may be null.
            add(R.id.mTagControl, TagFragment.newInstance(2, userId))
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // toggleSoftInput flips the keyboard state, so it is only called when the keyboard is
        // showing. Otherwise it would open the keyboard.
        if(KeyboardUtils.isSoftInputVisible(requireActivity())) {
            //键盘如果是展开的状态，则关闭
            KeyboardUtils.toggleSoftInput()
        }
    }
}
