/*
 * Party tab list driven by a PartyViewModel from Koin. Loading starts in onInitLazyViews and on
 * pull-to-refresh through getRecommScreenHomePoses. The data LiveData fills the adapter and ends
 * the refresh, while the error LiveData ends it as failed and shows a toast. Tapping a party asks
 * the model for its subject info.
 */
package com.caldavan.tango.ui.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.MainPartyAdapter
import com.caldavan.tango.databinding.FragmentPartyBinding
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.OnPartyItemClickListener

/**
 * 派对 tab (first page of the main screen): the recommended rows of parties, pulled down to
 * reload; a party opens its class page.
 */
class PartyFragment : BaseFragment<FragmentPartyBinding, PartyViewModel>() {

    private val mAdapter = MainPartyAdapter()

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_party

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PartyViewModel {
        // Koin's viewModel delegate resolves the model for this fragment, and reading it here
        // creates it.
        val model: PartyViewModel by viewModel()
        return model
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.mPartyClickListener = OnPartyItemClickListener { adapter, _, position ->
            val party = adapter.getItem(position) as PartyBean
            // subject_id is preferred, falling back to the party id; when both are null, null is
            // passed on.
            viewModel.getMobileSubjectInfo((party.subject_id ?: party.id)?.toString())
        }
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.getRecommScreenHomePoses() }
    }

    override fun initViewObservable() {
        viewModel.getMPartyRecommData().observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            mAdapter.setList(it.recomms)
        }
        viewModel.getMPartyRecommError().observe(viewLifecycleOwner) {
            // false marks the refresh as failed, so the header shows a failure state instead of
            // success.
            binding.smartRefreshLayout.finishRefresh(false)
            ToastManager.instant.showShort(it)
        }
    }

    override fun onInitLazyViews() {
        viewModel.getRecommScreenHomePoses()
    }
}
