/*
 * Shows the current user's TAI overview: it asks the view model for the user's level and fills a
 * list of three purpose rows. Each row pairs an icon with a title and a body taken from two
 * string-array resources at the same index. The rows appear in a vertical recycler view with 1dp
 * dividers. The layout reaches the view model through the binding variable returned by
 * initVariableId.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.TaiPurposeAdapter
import com.caldavan.tango.databinding.FragmentMineTangoScoreBinding
import com.caldavan.tango.entity.user.TaiPurposeBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.widget.SimpleDividerItemDecoration
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * 关于我的太值
 */
class MineTangoScoreFragment : BaseToolbarFragment<FragmentMineTangoScoreBinding, MineTangoScoreViewModel>() {

    val mAdapter: TaiPurposeAdapter = TaiPurposeAdapter()

    /**
     * The icon order sets the row order, and index i here pairs with PurposeTitle[i] and
     * PurposeContent[i].
     */
    private val mPurposeImgRes = arrayOf(
        R.mipmap.ic_tai_activity,
        R.mipmap.ic_tai_vote,
        R.mipmap.ic_tai_party
    )

    override fun getToolbarTitleText(): String {
        return getString(R.string.about_my_tai)
    }

    override fun initData() {
        // Only the request is made here; any result reaches the screen through the bound view
        // model.
        viewModel.getUserLevel(UserManager.instant.userId)
        val arrayTitle = resources.getStringArray(R.array.PurposeTitle)
        val arrayContent = resources.getStringArray(R.array.PurposeContent)

        val list = ArrayList<TaiPurposeBean>()
        // The loop runs over the three icons, so both string arrays need at least three entries,
        // or indexing throws ArrayIndexOutOfBoundsException.
        for (i in mPurposeImgRes.indices) {
            list.add(
                TaiPurposeBean(
                    mPurposeImgRes[i],
                    arrayTitle[i],
                    arrayContent[i]
                )
            )
        }

        mAdapter.setList(list)
    }

    override fun initViews() {
        binding.rvTaiPurpose.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTaiPurpose.adapter = mAdapter
        // SizeUtils turns 1dp into pixels, so the divider is one density-independent pixel thick.
        binding.rvTaiPurpose.addItemDecoration(SimpleDividerItemDecoration(SizeUtils.dp2px(1f)))
    }

    override fun initViewModel(): MineTangoScoreViewModel {
        return getViewModel()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine_tango_score
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
