/*
 * Hosts a TagFragment child for the user given in the arguments and reports clicks to its owner
 * through a listener with code 1 or 2. It listens on the event bus for "GET_TAG_SUM" strings
 * carrying the current tag count, and updates the view model's empty state, the visibility of
 * contentLayout and a "(count/max)" subtitle from them.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentMyTagBinding
import com.cydefen.lib_mvvm.base.BaseFragment
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.EventBusHelper

class MyTagFragment : BaseFragment<FragmentMyTagBinding, MyTagViewModel>() {

    /**
     * Set only through newInstance and not kept in the arguments, so a fragment rebuilt by the
     * system has no listener and its clicks do nothing.
     */
    var listener: ((Int) -> Unit)? = null

    /**
     * Read from the arguments, which the system keeps when it builds the fragment again.
     */
    val userId: String? get() = arguments?.getString("userId")

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int = R.layout.fragment_my_tag

    override fun initVariableId(): Int  = BR.viewModel

    override fun initViewModel(): MyTagViewModel = getViewModel()

    override fun initViews() {
        // A restored child is kept, so the list is not added twice.
        if (childFragmentManager.findFragmentById(R.id.mTagControl) == null) childFragmentManager.beginTransaction().apply {
            val mTagControl = R.id.mTagControl
            add(mTagControl, TagFragment.newInstance(1,userId))
            commit()
        }

        binding.contentLayout.setOnClickListener {
            // contentLayout and actionButton both send 1; the title sends 2.
            listener?.invoke(1)
        }

        binding.titleText.setOnClickListener {
            listener?.invoke(2)
        }

        binding.actionButton.setOnClickListener {
            listener?.invoke(1)
        }

        EventBusHelper.getDefault().register(
            this,
            "GET_TAG_SUM",
            String::class.java
        ) {
            // A count of "0" sets state 2 and any other count sets 1, replacing the view model's
            // starting 0.
            viewModel.mIsEmpty.set(if (it == "0") 2 else 1)
            // Strings are compared as text: "3" against a maximum of "5" shows contentLayout and
            // the subtitle "(3/5)", while "5" or "0" hides it.
            if (it == viewModel.mMAxTag || it == "0") {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
            binding.subtitleText.text = "($it/${viewModel.mMAxTag})"
        }
    }


    override fun onResume() {
        super.onResume()
        // Toggling flips the keyboard state, so it is called only when the keyboard is showing,
        // which closes it.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.toggleSoftInput();
        }
    }


    companion object {
        fun newInstance(userId:String?,listener: ((Int) -> Unit)? = null): MyTagFragment {
            val fragment = MyTagFragment()
            fragment.listener = listener
            fragment.arguments = bundleOf("userId" to userId)
            return fragment
        }
    }
}
