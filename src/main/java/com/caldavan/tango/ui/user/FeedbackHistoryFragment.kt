/*
 * Shows feedback history as a paged list with pull-to-refresh and load-more. Both gestures set
 * pageIndex and call loadData, which asks the view model for that page. The result comes back
 * through mFeedbackHistoryLivedata, whose observer replaces the rows for page 1 and appends them
 * for later pages. The observer then tells the load-more module whether more pages may follow,
 * judged by whether the page came back shorter than pageSize. Tapping a row opens the detail
 * screen with that entry's id.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.FeedbackHistoryAdapter
import com.caldavan.tango.databinding.FragmentFeedbackHistoryBinding
import com.caldavan.tango.entity.user.FeedbackDetailBean
import com.caldavan.tango.entity.user.FeedbackHistoryBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel

class FeedbackHistoryFragment: BaseToolbarFragment<FragmentFeedbackHistoryBinding, FeedbackViewModel>(), OnLoadMoreListener {

    override fun initVariableId(): Int = BR.viewModel
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_feedback_history

    override fun initViewModel(): FeedbackViewModel {
        return getViewModel()
    }

    private val mHistoryAdapter = FeedbackHistoryAdapter()
    /**
     * Taken from the adapter on first use, so initViews and the observer work on the same module.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy {
        mHistoryAdapter.loadMoreModule
    }

    override fun getToolbarTitleText(): String {
        return resources.getString(R.string.feedback_history)
    }

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
        view.findViewById<ImageView>(R.id.mIVEmpty).setImageResource(R.mipmap.ic_empty_order)
        view.findViewById<TextView>(R.id.mTVEmpty).text = "还没有进行过反馈"
        return view
    }
    /**
     * pageIndex is shared state: refresh resets it to 1, load-more raises it before each request,
     * and the observer reads it to tell the first page from later ones.
     */
    var pageIndex = 1
    var pageSize = 10
    override fun initData() {
        super.initData()
        loadData()

        //订阅者
        viewModel.mFeedbackHistoryLivedata.observe(this, object : Observer<FeedbackHistoryBean> {
            override fun onChanged(it: FeedbackHistoryBean) {
                val list = it.list
                // The page is judged by the current pageIndex, not by anything in the response.
                if(pageIndex==1) {//第一页
                    // Page 1 stops the refresh animation, then replaces every row.
                    binding.mTWRefresh.finishRefreshing()

                    mHistoryAdapter.setList(list)
                    if (list.isNullOrEmpty()) {
                        mHistoryAdapter.setEmptyView(getEmptyView())
                    }
                    else if(list.size < pageSize) {//size小于pageSize
                        // Example: with pageSize 10 and 7 rows on page 1 there is no further page,
                        // so load-more ends, and true asks the module to hide its end view.
                        loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    if (list.isNullOrEmpty())
                        loadMoreModule.loadMoreEnd()
                    else {
                        mHistoryAdapter.addData(list)
                        // A short later page, such as 4 rows of 10, is the last one; a full page
                        // lets the next scroll call onLoadMore again.
                        if(list.size < pageSize) {
                            loadMoreModule.loadMoreEnd()
                        } else {
                            loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            }
        })
    }

    override fun initViews() {
        binding.rvFeedback.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFeedback.adapter = mHistoryAdapter
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            Bundle().let {
                // The cast assumes every row is a FeedbackDetailBean, and its id becomes the
                // feedbackId extra for the detail screen.
                val item = adapter.data[position] as FeedbackDetailBean
                it.putString("feedbackId", item.id)
                UIManager.startActivity(requireContext(), FeedbackDetailActivity::class.java, it)
            }
        }
        binding.mTWRefresh.setOnRefreshListener(object : RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Refresh starts from page 1, so the observer replaces the list instead of
                // appending.
                pageIndex = 1
                loadData()
            }
        })
        binding.mTWRefresh.setHeaderView(UnifyRefreshLayout(requireContext()))
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false//不满一页时不自动加载更多
    }

    fun loadData() {
        viewModel.feedbackList(pageIndex, pageSize)
    }

    override fun onLoadMore() {
        // The page number is raised before the request, so the observer treats the reply as a
        // later page and appends it.
        pageIndex++
        loadData()
    }
}
