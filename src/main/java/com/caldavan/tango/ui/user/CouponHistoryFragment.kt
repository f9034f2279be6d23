/*
 * Lists the user's coupons fetched with the invalid-coupon filter, page by page, in a RecyclerView
 * with pull-to-refresh at the top and load-more at the bottom. currentPage is the shared state:
 * refresh resets it to 1, onLoadMore raises it, and both then call loadData. The single LiveData
 * observer then hands every page to setData. setData reads currentPage to choose between replacing
 * the list and appending to it, so the page number must be set before each request goes out. A
 * page of fewer than 20 items is taken as the last one.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.CouponAdapter
import com.caldavan.tango.databinding.FragmentOrderListBinding
import com.caldavan.tango.entity.user.MyCouponBean
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.widget.SpaceItemDecorationNoFirst
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 历史优惠券
 */
class CouponHistoryFragment : BaseToolbarFragment<FragmentOrderListBinding, CouponViewModel>(),
    OnLoadMoreListener {

    private var mAdapter = CouponAdapter(CouponAdapter.TYPE_COUPON_HISTORY)

    val loadMoreModule by lazy { mAdapter.loadMoreModule }

    /**
     * Number of the page last requested; starts at 1 for the first request.
     */
    var currentPage: Int = 1

    override fun getToolbarTitleText(): String {
        return getString(R.string.coupon_history)
    }

    override fun initViews() {
        val mRefreshListView: RecyclerView = binding.listView
        mRefreshListView.layoutManager = LinearLayoutManager(context)
        mRefreshListView.adapter = mAdapter
        val mCouponItemDMOffset: Int = resources.getDimension(R.dimen.dp_12).toInt()
        val mCouponItemDMFirstTop: Int = resources.getDimension(R.dimen.dp_18).toInt()
        val itemDecoration =
            SpaceItemDecorationNoFirst(mCouponItemDMOffset, mCouponItemDMFirstTop, true)
        binding.listView.addItemDecoration(itemDecoration)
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
                currentPage = 1
                loadData()
            }
        })

        val refreshLayout = binding.refreshLayout
        val headerView = UnifyRefreshLayout(requireContext())
        refreshLayout.setHeaderView(headerView)
        loadMoreModule.setOnLoadMoreListener(this);
        loadMoreModule.isEnableLoadMore = true
        // Load-more is not triggered when the first page does not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        viewModel.getMCouponHistory().observe(this,
            Observer<MyCouponBean> { bean ->
                dismissDialog()
                setData(bean)
            }
        )
        // Shown only for the first load; the observer closes it on every result.
        showDialog("")
        loadData()

    }

    private fun setData(bean: MyCouponBean) {
        var list = bean.list
        // Page 1 comes from the first load or a refresh, and this branch also turns load-more back
        // on after onRefresh switched it off.
        if (currentPage == 1) {
            binding.refreshLayout.finishRefreshing()
            loadMoreModule.isEnableLoadMore = true
            mAdapter.setList(list)
            if (list.isNullOrEmpty()) {
                mAdapter.setEmptyView(getEmptyView())
            } else if (list.size < 20){
                loadMoreModule.loadMoreEnd(true)
            }
        } else {
            // An empty later page means the previous full page was the last, as when 40 coupons
            // fill pages 1 and 2 and page 3 comes back empty.
            if (list.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd(true)
                return
            }
            mAdapter.addData(list)
            if (list.size < 20){
                loadMoreModule.loadMoreEnd(true)
            } else {
                // On a full page, load-more is reset so that reaching the end again can request
                // the next page.
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun getEmptyView(): View {
        val view = View.inflate(requireContext(), R.layout.view_empty_coupon, null)
        val mTvEmpty = view.findViewById<TextView>(R.id.mTVEmpty)
        mTvEmpty.text = "暂无优惠券"
        return view
    }

    fun loadData() {
        viewModel.getMyCoupon(currentPage, validFilter = CouponViewModel.MY_COUPON_INVALID)
    }

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_order_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CouponViewModel {
        val couponViewModel: CouponViewModel by viewModel()
        return couponViewModel
    }

    override fun onLoadMore() {
        // Raised before the request so that setData treats the result as an appended page.
        currentPage++
        loadData()
    }


}
