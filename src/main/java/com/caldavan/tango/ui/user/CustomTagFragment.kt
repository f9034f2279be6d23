/*
 * Hosts a TagFragment child, created with 3 and the user id, above a text field capped at 16
 * characters, and forwards values from the view model's tagUpdate to that child through updateTag.
 * The user id travels in the arguments bundle that newInstance sets, and onResume raises the soft
 * keyboard on the field.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentCustomTagBinding
import com.caldavan.tango.viewmodel.user.TagViewModel
import com.cydefen.lib_mvvm.base.BaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import android.text.InputFilter.LengthFilter

class CustomTagFragment : BaseFragment<FragmentCustomTagBinding, TagViewModel>() {

    // Read from the arguments, which the system keeps when it builds the fragment again.
    val userId: String? get() = arguments?.getString("userId")

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_custom_tag
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Lazy, so that a child the system restored is found and used instead of a second one.
     */
    val tagFragment: TagFragment by lazy{
        childFragmentManager.findFragmentById(R.id.mTagControl) as? TagFragment ?: TagFragment.newInstance(3, userId)
    }

    override fun initViews() {
        // When the lazy lookup returned a restored child it is already added, so this check keeps
        // it from being added a second time.
        if (!tagFragment.isAdded) childFragmentManager.beginTransaction().apply {
            add(R.id.mTagControl, tagFragment)
            commit()
        }
        viewModel.tagUpdate.observe(this, Observer {
            tagFragment.updateTag(it)
        })
        // Assigning the array replaces any filters set elsewhere, leaving only the 16-character
        // limit.
        binding.editText.filters = arrayOf<InputFilter>(LengthFilter(16))
    }

    override fun initViewModel(): TagViewModel {
        val tagViewModel: TagViewModel by viewModel()
        return tagViewModel
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.editText)
        // Puts the caret after existing text, for example at index 3 for "abc"; empty text is
        // skipped.
        if (!TextUtils.isEmpty(binding.editText.text.toString()))
            binding.editText.setSelection(binding.editText.text.toString().length)
    }

    companion object Factory {
        fun newInstance(userId: String?): CustomTagFragment {
            return CustomTagFragment().apply {
                // The key must match the one the userId getter reads.
                arguments = bundleOf("userId" to userId)
            }
        }
    }
}
