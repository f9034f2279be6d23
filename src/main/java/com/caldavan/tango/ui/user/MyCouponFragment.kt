/*
 * Shows the user's valid coupons in a paged list with pull-to-refresh, and opens the products a
 * coupon applies to. Every request goes through loadData with currentPage, and the view model's
 * coupon LiveData then feeds setData. setData replaces the rows for page 1 and appends them for
 * later pages, treating a page with fewer than 20 items as the last one. Refresh and the adapter's
 * load-more module share currentPage, so a refresh is refused while a page is still loading.
 * Tapping a coupon's button asks for its products; that result opens a web page for one product or
 * CouponDetailFragment for several.
 */
package com.caldavan.tango.ui.user

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.CouponAdapter
import com.caldavan.tango.databinding.FragmentOrderListBinding
import com.caldavan.tango.entity.user.CouponBean
import com.caldavan.tango.entity.user.MyCouponBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.utils.lastClickTime
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.widget.CouponLoadMoreView
import com.caldavan.tango.widget.SpaceItemDecorationNoFirst
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.IBottomView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel

class MyCouponFragment : BaseToolbarFragment<FragmentOrderListBinding, CouponViewModel>() , OnLoadMoreListener {

    /**
     * Reuses the order-list layout, whose binding supplies listView and refreshLayout.
     */
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_order_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CouponViewModel {
        // Obtained through Koin's viewModel delegate and handed to the base class.
        val model: CouponViewModel by viewModel()
        return model
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.my_coupon)
    }

    var mAdapter = CouponAdapter(CouponAdapter.TYPE_MY_COUPON)
    /**
     * The coupon whose products were last requested; it is read when that result holds several
     * goods.
     */
    var mCurrentCoupon :CouponBean? = null
    /**
     * One-based page number; setData compares it to 1 to decide between replacing and appending
     * rows.
     */
    var currentPage = 1
    private var mTVEmpty: TextView? = null
    private var noCouponView: View? = null

    /**
     * Builds the empty-list view shown when page 1 has no coupons; its underlined label opens the
     * coupon history screen.
     */
    private fun getEmptyView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_coupon, null)
        view.findViewById<TextView>(R.id.mTVEmpty).apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
            paint.isAntiAlias = true//抗锯齿
            var lastClick = 0L
            setOnClickListener {
                // ignore clicks that follow the previous one too closely
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClick < 500) {
                    // Unlike the item-click check, an ignored click also moves the window, so
                    // steady taps under 500 ms apart keep being ignored.
                    lastClick = currentTime
                    return@setOnClickListener
                }
                lastClick = currentTime
                startContainerActivity(CouponHistoryFragment::class.java.canonicalName)
            }
        }

        return view
    }

    override fun initViews() {
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = mAdapter
        binding.listView.addItemDecoration(
            SpaceItemDecorationNoFirst(
                resources.getDimension(R.dimen.dp_12)
                    .toInt(),
                resources.getDimension(R.dimen.dp_18)
                    .toInt(), true
            )
        )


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
        // Paging is left to the adapter's load-more module; the layout's bottom view only carries
        // the label that setData writes to.
        binding.refreshLayout.setEnableLoadmore(false)
        binding.refreshLayout.setBottomView(object : IBottomView {
            override fun getView(): View? {
                // mTVEmpty stays null until this runs, so setData's text writes are skipped before
                // then.
                noCouponView = View.inflate(context, R.layout.no_more_coupon_view, null)
                mTVEmpty = noCouponView?.findViewById(R.id.mTVEmpty)
                return noCouponView
            }

            override fun startAnim(canLoadHeight: Float, currentHeight: Float) {

            }

            override fun reset() {

            }

            override fun onFinish() {

            }

            override fun onPullingUp(downDistance: Float, maxHeadHeight: Float, headHeight: Float) {

            }

            override fun onPullReleasing(
                downDistance: Float,
                maxHeadHeight: Float,
                headHeight: Float
            ) {

            }
        })
        binding.refreshLayout.setHeaderView(UnifyRefreshLayout(requireContext()))
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isEnableLoadMore = true
        // A first page that does not fill the screen does not trigger a further page on its own.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // The next page is requested once the list scrolls within four items of its end.
        loadMoreModule.preLoadNumber = 4
        // The lambda opens the coupon history screen, the same target as the empty view's link.
        loadMoreModule.loadMoreView = CouponLoadMoreView {
            startContainerActivity(CouponHistoryFragment::class.java.canonicalName)
        }

        viewModel.getMMyCoupon().observe(this, {
            // Closes the dialog opened before the first load; this runs for every page result, not
            // only the first.
            dismissDialog()
            setData(it)
        })

        mAdapter.addChildClickViewIds(R.id.mTvGetCoupon)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            // ignore clicks that follow the previous one too closely
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 500) {
                return@setOnItemChildClickListener
            }
            lastClickTime = currentTime
            when (view.id) {
                R.id.mTvGetCoupon -> {
                    val item = mAdapter.getItem(position)
                    mCurrentCoupon = item
                    // Statuses 0, 2 and 3 do nothing; any other status asks for the coupon's
                    // products, and a missing code is sent as an empty string.
                    when (item.status) {
                        0, 2, 3 -> {
                        }
                        else -> {
                            //查询优惠卷商品
                            viewModel.getCouponProduct(item.couponCode.orEmpty())
                        }
                    }
                }
                else -> {}
            }
        }
        viewModel.getMCouponProduct().observe(this, Observer {

            val list = it.goodsList
            if (list.isNullOrEmpty()) {
                ToastManager.instant.showShort(R.string.coupon_has_no_available_product)
            } else {
                // With exactly one product the mall page opens directly; the current time appended
                // as version makes each URL different.
                if (list != null && list.size == 1) {
                    val goodsId = list[0].goodsId
                    UIManager.startWebActivity(
                        requireContext(),
                        HttpConstant.WebUrls.getMallUrl() +"/"+ goodsId + "?token=" + UserManager.instant.token + "&version=" + System.currentTimeMillis(),
                        ""
                    )
                } else if (list != null && list.size > 1) {
                    val bundle = Bundle()
                    bundle.putParcelable("COUPON_BEAN", mCurrentCoupon)
                    // Several products need the coupon itself, so the coupon stored at click time
                    // is passed in the bundle.
                    startContainerActivity(CouponDetailFragment::class.java.canonicalName, bundle)
                }
            }
        })


        showDialog("")
        loadData()
    }

    /**
     * For example, page 1 with 20 items keeps paging open; page 2 with 7 items is appended and
     * paging ends; page 1 with 12 items ends paging at once.
     */
    private fun setData(bean: MyCouponBean){
        val list = bean.list
        if (currentPage == 1) {
            mTVEmpty?.text = ""
            binding.refreshLayout.finishRefreshing()
            // Refresh turned load-more off; it is turned back on only when page 1 has arrived.
            loadMoreModule.isEnableLoadMore = true
            if (list.isNullOrEmpty()) {
                // Passing null empties the rows so the empty view set next can show.
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyView())
            } else {
                mAdapter.setList(list)
                if (list!!.size < 20) {
                    mTVEmpty?.text = "没有更多数据"
                    loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty later page adds nothing and ends paging.
            if (list.isNullOrEmpty()) {
                mTVEmpty?.text = "没有更多数据"
                loadMoreModule.loadMoreEnd()

            } else {

                mAdapter.addData(list)
                if (list.size < 20) {
                    mTVEmpty?.text = "没有更多数据"
                    loadMoreModule.loadMoreEnd()
                } else {
                    // A full page of 20 leaves paging open for the next onLoadMore.
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    fun loadData() {
        // Only valid coupons are asked for; the result comes back through getMMyCoupon to setData.
        viewModel.getMyCoupon(currentPage, validFilter = CouponViewModel.MY_COUPON_VALID)

    }

    /**
     * Resolved on first use in initViews. Because it is bound to the adapter present at that
     * moment, mAdapter must not be replaced afterwards.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy {mAdapter.loadMoreModule  }

    override fun onLoadMore() {

        // The page number is advanced before the request, so setData treats the result as a later
        // page and appends it.
        currentPage += 1
        loadData()

    }
}
