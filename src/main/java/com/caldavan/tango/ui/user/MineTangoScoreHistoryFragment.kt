/*
 * Shows the user's TAI score history in pages of 20, with pull-to-refresh and load-more.
 * Pull-to-refresh and load-more only set currentPage and call loadData. Results and failures come
 * back through two LiveData observers. The observers then use currentPage to choose between
 * replacing the list and appending to it, and to decide which footer state to set. This only works
 * because currentPage is changed before each request and still names that page when the answer
 * comes back.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.TangoScoreRecordQuickAdapter
import com.caldavan.tango.databinding.FragmentMineTangoScoreHistoryBinding
import com.caldavan.tango.entity.user.UserScoreLogResult
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 *TAI纪录
 */
class MineTangoScoreHistoryFragment :
    BaseToolbarFragment<FragmentMineTangoScoreHistoryBinding, MineTangoScoreViewModel>(),
    OnLoadMoreListener {
    val mAdapter: TangoScoreRecordQuickAdapter = TangoScoreRecordQuickAdapter()

    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
    }

    /**
     * This 1-based page index is shared by the request code and both observers, so it must name
     * the page most recently asked for.
     */
    var currentPage = 1

    override fun getToolbarTitleText(): String {
        return "TAI 值明细"
    }

    override fun initData() {
        // The request goes out before the observers attach. This is fine because LiveData hands a
        // new observer its latest value.
        loadData()
        viewModel.scoreLogData.observe(this, Observer {
            setData(it)
        })
        // A failed page closes the header or footer, and the next pull or load-more asks for it again.
        viewModel.scoreLogError.observe(this, Observer {
            if (currentPage == 1) {
                binding.refreshLayout.finishRefreshing()
            } else {
                // For example, if page 3 fails, the index falls back to 2, and the next onLoadMore
                // asks for 3 again.
                currentPage--
                loadMoreModule.loadMoreFail()
            }
        })
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter(){
            override fun onRefresh(layout: TwinklingRefreshLayout?) {
                super.onRefresh(layout)
                // Resetting to page 1 makes setData replace the list instead of appending to it.
                currentPage = 1
                loadData()
            }
        });
        binding.refreshLayout.setHeaderView(UnifyRefreshLayout(requireContext()))

        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire while the first page is shorter than the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // The page size of 20 must match the thresholds of 20 in setData.
        viewModel.getUserScoreRecord(currentPage, 20)
    }

    val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }

    override fun onLoadMore() {
        // The index is raised before the request so the observers see the page that was asked for.
        currentPage += 1
        loadData()
    }

    private fun setData(result: UserScoreLogResult) {
        val dataList = result.list
        // Page 1 replaces the list. An empty or null result shows the empty view. A short page,
        // say 13 rows, ends loading with true, which hides the end footer. A full page leaves
        // load-more on.
        if (currentPage == 1) {
            binding.refreshLayout.finishRefreshing()
            mAdapter.setList(dataList)
            if (dataList == null || dataList.isEmpty()){
                val emptyView = getEmptyView()
                emptyView.findViewById<TextView>(R.id.mTVEmpty).text = "您还没有订单记录"
                mAdapter.setEmptyView(emptyView)
            }else if (dataList.size < 20){
                loadMoreModule.loadMoreEnd(true)
            }
        } else {
            // On later pages, an empty or short page ends loading with the footer shown. A full
            // page of 20 completes, so the next scroll asks for the following page.
            if (dataList == null || dataList.isEmpty()) {
                loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.addData(dataList)
                if (dataList.size < 20) {
                    loadMoreModule.loadMoreEnd(false)
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun initViewModel(): MineTangoScoreViewModel {
        return getViewModel()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine_tango_score_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
