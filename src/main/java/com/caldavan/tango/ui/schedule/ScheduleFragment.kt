/*
 * Supplies the layout and the data binding variable for a schedule screen built on BaseFragment,
 * using an EmptyViewModel and doing no view setup of its own.
 */
package com.caldavan.tango.ui.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentScheduleBinding
import com.caldavan.tango.ui.EmptyViewModel
import com.cydefen.lib_mvvm.base.BaseFragment

class ScheduleFragment : BaseFragment<FragmentScheduleBinding, EmptyViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Returns the layout resource id rather than an inflated view.
        return R.layout.fragment_schedule
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {

    }
}
