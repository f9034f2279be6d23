package com.caldavan.tango.ui.user

import android.os.Bundle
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

    var userId: String? = null
    companion object {
        fun newInstance(userId: String?) : HotTagFragment {
            return HotTagFragment().apply {
                this.userId = userId
            }
        }
    }



    override fun initViews() {
        childFragmentManager.beginTransaction().apply {
            // userId must be set before the view is built, because it is passed to the child
            // fragment here and may be null.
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
