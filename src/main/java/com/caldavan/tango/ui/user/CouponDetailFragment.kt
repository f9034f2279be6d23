/*
 * Shows the products a single coupon applies to. The coupon arrives as a parcelable argument and
 * its code is sent to CouponViewModel. The product list that LiveData returns fills a RecyclerView
 * beneath a header card built from the coupon's own fields. Pull-to-refresh repeats the same
 * request, and each result rebuilds the header and replaces the list, so there is no paging.
 * Tapping a product row is handled by CouponProductClickListener, which reads the tapped item back
 * out of this fragment's adapter.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.CouponProductAdapter
import com.caldavan.tango.databinding.FragmentOrderListBinding
import com.caldavan.tango.entity.user.CouponBean
import com.caldavan.tango.entity.user.CouponProductBean
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel

class CouponDetailFragment : BaseToolbarFragment<FragmentOrderListBinding, CouponViewModel>() {

    /**
     * Left public because CouponProductClickListener looks up the tapped item through it.
     */
    var mAdapter = CouponProductAdapter()

    val loadMoreModule by lazy { mAdapter.loadMoreModule }

    /**
     * Null when no COUPON_BEAN argument was passed; every use falls back to a default value or a
     * null text instead of failing.
     */
    private var mCouponBean: CouponBean? = null

    override fun getToolbarTitleText(): String {
        return getString(R.string.coupon_detail)
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            mCouponBean = it.getParcelable("COUPON_BEAN")
        }
        // The loading dialog is closed by the product observer, so it stays up until the first
        // response arrives.
        showDialog("")
        loadData()
    }

    override fun initViews() {
        val mRefreshListView: RecyclerView = binding.listView
        mRefreshListView.layoutManager = LinearLayoutManager(context)
        mRefreshListView.adapter = mAdapter
        val refreshLayout = binding.refreshLayout
        val headerView = UnifyRefreshLayout(requireContext())
        refreshLayout.setHeaderView(headerView)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadData()
            }
        })
        // Marks load-more as ended with its footer hidden, since the whole product list comes back
        // in one response.
        loadMoreModule.loadMoreEnd(true)

        viewModel.getMCouponProduct().observe(this, Observer<CouponProductBean> { bean ->
            binding.refreshLayout.finishRefreshing()
            dismissDialog()
            val list = bean.goodsList
            // Headers are cleared before one is added, so repeated refreshes never stack several
            // coupon cards above the list.
            mAdapter.removeAllHeaderView()
            addHeader()
            mAdapter.setList(list)
            if (list.isNullOrEmpty()) {
                mAdapter.setEmptyView(getEmptyView())
            }
        })

        mAdapter.addChildClickViewIds(R.id.mConLayItemCouponProduct)
        mAdapter.setOnItemChildClickListener(CouponProductClickListener(500L, this))
    }

    private fun addHeader() {
        val couponHeader = View.inflate(requireContext(), R.layout.item_coupon_product_header, null)
        couponHeader.findViewById<TextView>(R.id.mTvGetCoupon).visibility = View.GONE
        val mTvCouponPrice: TextView = couponHeader.findViewById(R.id.mTvCouponPrice)
        val mTvCouponCondition: TextView = couponHeader.findViewById(R.id.mTvCouponCondition)
        // The first two characters are the currency sign and a space; a missing coupon shows a
        // value of 0.
        val str = "¥ ${mCouponBean?.discountValue ?: 0}"
        val spanCouponPrice: SpannableString = Spannable.Factory.getInstance().newSpannable(str) as SpannableString
        val mCouponItemSP12 = resources.getDimension(R.dimen.sp_12).toInt()
        // The prefix gets the smaller size: for "¥ 50", characters 0 to 2 get sp_12 here and
        // characters 2 to 4 get sp_24 in the next span.
        spanCouponPrice.setSpan(
            AbsoluteSizeSpan(mCouponItemSP12),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val mCouponItemSP24 = resources.getDimension(R.dimen.sp_24).toInt()
        spanCouponPrice.setSpan(
            AbsoluteSizeSpan(mCouponItemSP24),
            2,
            spanCouponPrice.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mTvCouponPrice.text = spanCouponPrice
        mTvCouponCondition.text = spanCouponPrice

        val mConLayItemCoupon = couponHeader.findViewById<ConstraintLayout>(R.id.mConLayItemCoupon)
        mConLayItemCoupon.setBackgroundResource(R.drawable.shape_coupon_item_bg)
        // This is the same view as mTvCouponCondition, so the type description set here is the
        // text it ends up showing.
        val mTvCondition = couponHeader.findViewById<TextView>(R.id.mTvCouponCondition)
        mTvCondition.text =
                mCouponBean?.discountTypeDesc
        val mTvCouponType = couponHeader.findViewById<TextView>(R.id.mTvCouponType)
        mTvCouponType.text = mCouponBean?.couponName
        val mTvTimeLimit = couponHeader.findViewById<TextView>(R.id.mTvTimeLimit)
        mTvTimeLimit.text = mCouponBean?.expireDesc

        mAdapter.addHeaderView(couponHeader)
    }

    private fun getEmptyView(): View {
        val view = View.inflate(requireContext(), R.layout.view_empty_coupon, null)
        val mTvEmpty = view.findViewById<TextView>(R.id.mTVEmpty)
        mTvEmpty.text = "暂无匹配商品"
        return view
    }

    fun loadData() {
        // Without a coupon the request is still sent, with an empty code.
        val couponCode = mCouponBean?.couponCode ?: ""
        viewModel.getCouponProduct(couponCode)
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



}
