/*
 * Shows the user's orders in a paged list with pull-to-refresh and load-more. currentPage is
 * shared state: refresh, onResume and the initial load work on page 1, onLoadMore increments it,
 * and loadData requests that page. The orderListData observer reads currentPage when a result
 * arrives. On page 1 it replaces the list; on later pages it appends. A page with fewer than five
 * items ends load-more. Tapping an order opens its detail screen.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.OrderListAdapter
import com.caldavan.tango.databinding.FragmentOrderListBinding
import com.caldavan.tango.entity.user.OrderBeanResult
import com.caldavan.tango.entity.user.OrderItemBean
import com.caldavan.tango.ui.mall.OrderDetailFragment
import com.caldavan.tango.utils.AppState
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.viewmodel.user.OrderListViewModel
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Description: 订单列表
 */
class OrderListFragment : BaseToolbarFragment<FragmentOrderListBinding, OrderListViewModel>(), OnLoadMoreListener {

    var mAdapter = OrderListAdapter()

    /**
     * Lazy, so it binds to whichever adapter mAdapter holds the first time it is accessed.
     */
    val loadMoreModule by lazy { mAdapter.loadMoreModule }

    /**
     * The 1-based page of the latest request. The observer relies on it to decide how to apply
     * each result.
     */
    var currentPage = 1

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_order_list

    override fun initViewModel(): OrderListViewModel {
        val orderListViewModel: OrderListViewModel by viewModel()
        return orderListViewModel
    }

    override fun getToolbarTitleText(): String = getString(R.string.order_list_text)

    override fun initViewObservable() {
        super.initViewObservable()
        binding.listView.run {
            layoutManager = LinearLayoutManager(this@OrderListFragment.context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            BuryingUtil.instance.onActionEvent("Orderlist_order-detail")
            // The tapped item's order_id is passed to the detail fragment as a string under the
            // key orderId.
            val data = adapter.data[position] as OrderItemBean
            val bundle = Bundle().apply { putString("orderId", data.order_id.toString()) }
            startContainerActivity(OrderDetailFragment::class.java.canonicalName, bundle)
        }

        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // A page is still loading; its result must be handled as that page.
                if (loadMoreModule.isLoading) {
                    binding.refreshLayout.finishRefreshing()
                    return
                }
                // No further page is requested until the first page is back.
                loadMoreModule.isEnableLoadMore = false
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                currentPage = 1
                loadData()
            }
        })

        binding.refreshLayout.setHeaderView(UnifyRefreshLayout(requireContext()))

        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // Load-more triggers when the list scrolls to within five items of its end.
        loadMoreModule.preLoadNumber = 5
        viewModel.orderListData.observe(this, object : Observer<OrderBeanResult> {
            override fun onChanged(result: OrderBeanResult) {
                val list = result.list
                // For a page 1 result, the observer stops the refresh animation, turns load-more
                // back on after onRefresh disabled it, and replaces the list. For example, 3 items
                // show 3 rows and end load-more, while 0 items show the empty view.
                if (currentPage == 1) {
                    //下拉刷新
                    binding.refreshLayout.finishRefreshing()
                    loadMoreModule.isEnableLoadMore = true
                    mAdapter.setList(list)
                    if (list.isNullOrEmpty()) {
                        //没有信息
                        mAdapter.setEmptyView(getEmptyView())
                    } else {
                        if (list.size < 5) {
                            loadMoreModule.loadMoreEnd(true)
                        }
                    }
                } else {
                    //加载更多
                    if (list.isNullOrEmpty()) {
                        // An empty later page means there are no further pages.
                        loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.addData(list)
                        // Example: pages of 5, 5 and then 2 items show 12 rows. Full pages call
                        // loadMoreComplete so another page can load, and the 2-item page ends
                        // load-more.
                        if (list.size < 5) {
                            loadMoreModule.loadMoreEnd(true)
                        } else {
                            loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            }
        })
    }

    override fun initViews() {
        // Any pending refresh request is dropped, because this call already loads page 1.
        AppState.mIsOrderListNeedRefresh = false
        loadData()
    }

    fun loadData() {
        // Requests currentPage. The result arrives through orderListData, not as a return value.
        viewModel.getOrderList(currentPage)
    }

    override fun onDestroy() {
        // Reports leaving the order list before the base class is destroyed.
        BuryingUtil.instance.onActionEvent("Orderlist_return")
        super.onDestroy()
    }

    override fun onLoadMore() {
        // Incremented before the request so the observer treats the result as a page to append.
        currentPage++
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // When the shared flag is set, it is cleared so the reload happens only once. The list
        // then scrolls to the top, and page 1 is fetched to replace the current rows.
        if (AppState.mIsOrderListNeedRefresh) {
            AppState.mIsOrderListNeedRefresh = false
            currentPage = 1
            binding.listView.smoothScrollToPosition(0)
            loadData()
        }
    }

    /**
     * 空列表
     */
    private fun getEmptyView(): View {
        // Inflated without a parent and filled with the order icon and an empty-orders message. A
        // new view is built on each call.
        val empty = LayoutInflater.from(context)
            .inflate(R.layout.view_commond_empty, null)
        val mIVEmpty = empty.findViewById<ImageView>(R.id.mIVEmpty)
        val mTVEmpty = empty.findViewById<TextView>(R.id.mTVEmpty)
        mIVEmpty.setImageResource(R.mipmap.ic_empty_order)
        mTVEmpty.text = "还没有任何订单"
        return empty
    }

}
