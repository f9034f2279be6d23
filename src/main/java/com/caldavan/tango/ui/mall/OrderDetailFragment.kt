/*
 * Shows the details of a single order. It reads the order id from the fragment arguments, asks the
 * view model for the CD key description and, on every resume, for the order detail. Two LiveData
 * observers then render the results: one lays out the key characters in a grid, and the other
 * fills the price, goods, equity, recommended-service and purchased-service sections, showing or
 * hiding each one by whether its data is empty. initViews wires the copy, explanation-dialog and
 * cancel-order clicks. onDestroy stops the view model's timer and handler work before the fragment
 * goes away.
 */
package com.caldavan.tango.ui.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.CDKeyAdapter
import com.caldavan.tango.adapter.CustomServiceAdapter
import com.caldavan.tango.adapter.PrimeDataListDetailAdapter
import com.caldavan.tango.adapter.ProductAdapter
import com.caldavan.tango.adapter.PurchasedServiceAdapter
import com.caldavan.tango.databinding.FragmentOrderDetailBinding
import com.caldavan.tango.dialog.CDKeyExplainDialog
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.mall.OrderDetailBean
import com.caldavan.tango.entity.mall.OrderRecommendServiceItem
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.widget.lastClickTime
import com.caldavan.tango.widget.CustomServiceItemDecoration
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.PayListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint

/**
 * Hosts the order detail screen inside the base toolbar fragment and takes PayListener callbacks,
 * which do nothing here.
 */
@Suppress("NAME_SHADOWING")
class OrderDetailFragment : BaseToolbarFragment<FragmentOrderDetailBinding, OrderDetailViewModel>(), PayListener {
    /**
     * Created lazily and only attached to productList once a non-empty key string arrives.
     */
    private val mCDKeyAdapter: CDKeyAdapter by lazy { CDKeyAdapter() }
    private val mProductAdapter: ProductAdapter = ProductAdapter()
    /**
     * Lazy, but initViews attaches it to logisticsList, so it is always created before the first
     * order detail arrives.
     */
    private val mPriceAdapter: PrimeDataListDetailAdapter by lazy { PrimeDataListDetailAdapter() }
    private val mCustomServiceAdapter: CustomServiceAdapter = CustomServiceAdapter()
    private val mPurchasedAdapter: PurchasedServiceAdapter = PurchasedServiceAdapter()

    private var mIncludeGoods: List<String>? = null
    private var mGoodsEquity: List<String>? = null

    override fun getToolbarTitleText(): String {
        return resources.getString(R.string.order_details)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_order_detail
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            // A missing "orderId" argument falls back to an empty string. The id is set here so
            // the fetch in onResume uses it.
            viewModel.orderId = it.getString("orderId", "")
        }
        viewModel.getCDKeyDesc()
        viewModel.cdKeyData.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                // On an empty key the observer returns early, so isShowCDKey is never set and the
                // key section stays hidden.
                if (t.isNullOrEmpty()) {
                    return
                }
                // One column per character, so a key such as "AB12" gives a single row of 4
                // columns.
                binding.productList.layoutManager = GridLayoutManager(requireContext(), t.length)
                // The decoration is added only once, so repeated emissions do not stack extra
                // spacing on the grid.
                if (binding.productList.itemDecorationCount == 0) {
                    binding.productList.addItemDecoration(
                        GridSpacingItemDecoration(
                            t.length,
                            SizeUtils.dp2px(8f),
                            true,
                        ),
                    )
                }
                binding.productList.adapter = mCDKeyAdapter
                // Each character of the key becomes one adapter item.
                mCDKeyAdapter.setList(t.toCharArray().toList())
                viewModel.isShowCDKey.set(true)
            }
        })
        viewModel.mOrderDetailLiveData.observe(this, object : Observer<OrderDetailBean> {
            override fun onChanged(t: OrderDetailBean) {
                mIncludeGoods = t.good_info?.includeGoods
                mGoodsEquity = t.good_info?.goodsEquity
                // Fills the price breakdown list that initViews attached to logisticsList.
                mPriceAdapter.setList(t.priceDescNew)
                val leaveMessage = t.leave_message
                // The remark label and the remark text are shown or hidden together.
                if (leaveMessage.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_order_remark_label).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_order_remark).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_order_remark_label).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_order_remark).visibility =
                        View.VISIBLE
                }
                val includeGoodsNew = t.good_info?.includeGoodsNew
                // The status text and item list appear only when there are goods to list.
                if (includeGoodsNew.isNullOrEmpty()) {
                    binding.statusText.visibility = View.GONE
                    binding.itemList.visibility = View.GONE
                } else {
                    binding.statusText.visibility = View.VISIBLE
                    binding.itemList.visibility = View.VISIBLE
                    mProductAdapter.setList(includeGoodsNew)
                }
                val goodsEquity = t.good_info?.goodsEquity
                if (goodsEquity.isNullOrEmpty()) {
                    binding.subtitleText.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                    // The text is cleared first because the observer runs again after each
                    // resume's refetch, and appending without clearing would duplicate the lines.
                    // For example, ["A","B"] becomes "A\n\nB", with no separator after the last
                    // item.
                    binding.titleText.text = ""
                    goodsEquity.forEachIndexed { index, s ->
                        if (index == goodsEquity.size - 1) {
                            binding.titleText.append(s)
                        } else {
                            binding.titleText.append("$s\n\n")
                        }
                    }
                }
                // The price heading and middle divider stay visible if either the goods section or
                // the equity section has content.
                if (!includeGoodsNew.isNullOrEmpty() || !goodsEquity.isNullOrEmpty()) {
                    binding.priceText.visibility = View.VISIBLE
                    binding.dividerMiddle.visibility = View.VISIBLE
                } else {
                    binding.priceText.visibility = View.GONE
                    binding.dividerMiddle.visibility = View.GONE
                }
                // The recommended-service row shows only when the list is non-empty and status is
                // not 0, 40 or 60. Otherwise the row is hidden and the other-info divider is shown
                // instead.
                if ((t.recommend.list?.size ?: 0) > 0 && t.status != 0 && t.status != 40 && t.status != 60) {
                    requireView().findViewById<RecyclerView>(R.id.mRvCustomService).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.mVOtherInfoDivider).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.mRvCustomService).layoutManager =
                        LinearLayoutManager(requireContext()).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    // The horizontal gap is spread from whatever width is left after 324dp. For
                    // example, at density 3 on a 1080px screen, (1080 − 972) / 3 = 36px.
                    val screenWidth = resources.displayMetrics.widthPixels
                    val itemDecorationCount =
                        requireView().findViewById<RecyclerView>(R.id.mRvCustomService).itemDecorationCount
                    if (itemDecorationCount > 0) {
                        for (index in (0..itemDecorationCount - 1)) {
                            requireView().findViewById<RecyclerView>(R.id.mRvCustomService)
                                .removeItemDecorationAt(index)
                        }
                    }
                    requireView().findViewById<RecyclerView>(R.id.mRvCustomService).addItemDecoration(
                        CustomServiceItemDecoration(
                            (screenWidth - SizeUtils.dp2px(324f)) / 3,
                            SizeUtils.dp2px(20f),
                        ),
                    )
                    requireView().findViewById<RecyclerView>(R.id.mRvCustomService).adapter =
                        mCustomServiceAdapter
                    // No more than two recommendations are shown: a list of 5 keeps only its first
                    // 2, and a list of 2 or fewer is copied whole.
                    val list = ArrayList<OrderRecommendServiceItem>()
                    if (t.recommend.list!!.size > 2) {
                        list.addAll(t.recommend.list!!.subList(0, 2))
                    } else {
                        list.addAll(t.recommend.list!!)
                    }
                    mCustomServiceAdapter.setList(list)
                    // The click id and listener are registered again on every order detail
                    // emission.
                    mCustomServiceAdapter.addChildClickViewIds(R.id.mLinLayBuy)
                    mCustomServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
                        // ignore clicks within 500 ms of the previous one
                        val currentTimeMillis = System.currentTimeMillis()
                        // lastClickTime is the shared value imported from the library, so a click
                        // on either list within 500 ms of a click on the other is also dropped.
                        if (currentTimeMillis - lastClickTime < 500L) return@setOnItemChildClickListener
                        lastClickTime = currentTimeMillis
                        when (view.id) {
                            R.id.mLinLayBuy -> {
                                // The adapter reaches the listener untyped, so the item has to be
                                // cast back to OrderRecommendServiceItem.
                                val item = adapter.data[position] as OrderRecommendServiceItem
                                val bundle = Bundle().apply {
                                    putString("URL", item.redirectUrl)
                                    putString("TITLE", item.name)
                                }
                                // TangoWebActivity receives the link under "URL" and the service
                                // name under "TITLE", the same keys the purchased list uses.
                                startActivity(TangoWebActivity::class.java, bundle)
                            }
                        }
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.mRvCustomService).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.mVOtherInfoDivider).visibility =
                        View.VISIBLE
                }
                requireView().findViewById<RecyclerView>(R.id.mRvOrderItems).adapter =
                    mPurchasedAdapter
                // The purchased-service list is refreshed on every emission.
                mPurchasedAdapter.setList(t.customService.list)
            }
        })
        // Unlike the recommended list, this listener is registered once in initData rather than on
        // each emission.
        mPurchasedAdapter.addChildClickViewIds(R.id.tv_get_link)
        mPurchasedAdapter.setOnItemChildClickListener { _, view, position ->
            // ignore clicks within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 500L) return@setOnItemChildClickListener
            lastClickTime = currentTimeMillis
            // The item is looked up by position in the adapter's current data before the view id
            // is checked.
            val item = mPurchasedAdapter.data[position]
            when (view.id) {
                R.id.tv_get_link -> {
                    val bundle = Bundle().apply {
                        putString("URL", item.redirectUrl)
                        putString("TITLE", item.name)
                    }
                    startActivity(TangoWebActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initViews() {
        // This copy-click timestamp is local to initViews and captured by the listener, so it is
        // separate from the shared lastClickTime.
        var lastCopyClickTime = 0L
        binding.dateText.setOnClickListener {
            // ignore clicks within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Ignored taps still update the timestamp, so a run of taps each under 500 ms apart
            // keeps being suppressed until there is a pause.
            if (currentTimeMillis - lastCopyClickTime < 500L) {
                lastCopyClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastCopyClickTime = currentTimeMillis
            // Any exception while getting the clipboard or reading the order number shows
            // copy_fail instead of crashing.
            try {
                val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
                val mClipData =
                    ClipData.newPlainText(getString(R.string.order_num), requireView().findViewById<MontserratMediumTextView>(
                        R.id.tv_order_num).text);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.instant.showShort(R.string.copy_success)
            } catch (e: Exception) {
                ToastManager.instant.showShort(R.string.copy_fail)
            }
        }
        binding.nameLabel.setOnClickListener {
            // Shows mCDKeyDesc as it stands when tapped. That value is loaded by getCDKeyDesc in
            // initData, so a tap before it arrives shows whatever the view model holds at that
            // moment.
            CDKeyExplainDialog.newInstance("什么是激活码？", viewModel.mCDKeyDesc)
                .show(childFragmentManager, "SelectSkuDialog")
        }
        binding.primaryButton.setOnClickListener {
            CommonTipsDialog.newInstance(
                "取消订单", "确定取消该订单？", { viewId ->
                    when (viewId) {
                        // Only view id 1 from the tips dialog logs the event and closes the order
                        // with 40. Any other id just dismisses the dialog.
                        1 -> {
                            BuryingUtil.instance.onActionEvent("Memore_makesure-logout")
                            viewModel.closeOrder(40)
                        }
                    }
                },
            )
                .show(childFragmentManager, "CommonTipsDialog")
        }
        // Assigning flags replaces every paint flag with underline alone, which is why
        // anti-aliasing is turned back on in the next line.
        binding.orderNoLabel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.orderNoLabel.paint.isAntiAlias = true
        binding.logisticsList.adapter = mPriceAdapter
        // The goods list's layout manager and adapter are set up once here, before any order
        // detail is delivered.
        onInitProduct()
    }

    private fun onInitProduct() {
        // A vertical, non-reversed list for the included goods.
        binding.itemList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.itemList.adapter = mProductAdapter
    }

    override fun onDestroy() {
        // The timer and all pending handler callbacks are cleared before super.onDestroy, so none
        // of them runs after the fragment is destroyed.
        viewModel.mTimer?.reset()
        viewModel.mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initViewModel(): OrderDetailViewModel {
        // The Koin viewModel() delegate ties the view model to this fragment's lifecycle.
        val orderDetailViewModel: OrderDetailViewModel by viewModel()
        return orderDetailViewModel
    }

    override fun onPaySuccess() {

    }

    override fun onPayError() {

    }

    override fun onPayCancel() {

    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume refreshes the order, for example after returning from
        // TangoWebActivity. Every refetch runs the order detail observer again.
        viewModel.getOrderDetail()
    }

}
