/*
 * Shows two lists of rule text taken from the fragment arguments, each in its own vertical
 * RecyclerView with its own LevelRuleAdapter, below a toolbar whose back button closes the host
 * activity. The base-class hooks supply the layout, binding variable and title, and all list setup
 * happens in initViewObservable.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.LevelRuleAdapter
import com.caldavan.tango.databinding.FragmentLevelRuleBinding
import com.caldavan.tango.ui.EmptyViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarFragment

class LevelRuleFragment : BaseToolbarFragment<FragmentLevelRuleBinding, EmptyViewModel>() {

    /**
     * Both adapters stay null until initViewObservable runs, which then creates new ones.
     */
    var mHowGetScoreAdapter: LevelRuleAdapter? = null
    var mSpecialAdapter: LevelRuleAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_level_rule
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.level_rule_text)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The two lists are read under the keys "how_get_score" and "level_special"; when
        // arguments or a key is absent, null goes on to setList.
        val howGetScoreList = arguments?.getStringArrayList("how_get_score")
        val specialList = arguments?.getStringArrayList("level_special")

        binding.topBar.toolbarBack.setOnClickListener {
            // This finishes the whole activity rather than popping only this fragment.
            activity?.finish()
        }

        mHowGetScoreAdapter = LevelRuleAdapter()
        binding.rvHowGetScoreList.run {
            layoutManager = LinearLayoutManager(this@LevelRuleFragment.context)
        }
        // The `!!` holds because the adapter was assigned just above, and the data is set before
        // the adapter is attached.
        mHowGetScoreAdapter!!.setList(howGetScoreList)
        binding.rvHowGetScoreList.adapter = mHowGetScoreAdapter


        mSpecialAdapter = LevelRuleAdapter()
        binding.rvRuleLevelSpecial.run {
            layoutManager = LinearLayoutManager(this@LevelRuleFragment.context)
        }
        // This follows the same order as the first list, with its own adapter, so the two lists
        // never share data.
        mSpecialAdapter!!.setList(specialList)
        binding.rvRuleLevelSpecial.adapter = mSpecialAdapter
    }
}
