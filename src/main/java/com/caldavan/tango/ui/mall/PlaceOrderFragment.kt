/*
 * Builds the order screen for one goods item passed in the arguments and works out the amount to
 * pay from the order price, an optional visa price or coupon discount, and the chosen value-added
 * services. initViews sets up the goods and price lists. initData reads the arguments and requests
 * the user address, and each address result triggers a goods detail load. The detail observer
 * fills the screen and, when there is no visa price, queries coupons. The coupon observer, the
 * coupon picker and the service checkboxes change mCouponPrice, mSelectCoupon or mServicePrice,
 * and each change ends in updateCouponShow, which derives the payable sum and passes it to
 * updatePriceShow. Price rows live in the shared priceDesc list shown by mPriceAdapter and are
 * rewritten in place, matched by priceEnum.
 */
package com.caldavan.tango.ui.mall

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.GiftsAdapter
import com.caldavan.tango.adapter.GoodsCustomServiceAdapter
import com.caldavan.tango.adapter.PrimeDataListAdapter
import com.caldavan.tango.adapter.ProductAdapter
import com.caldavan.tango.databinding.FragmentPlaceOrderBinding
import com.caldavan.tango.dialog.CommonTipsBlackDialog
import com.caldavan.tango.dialog.InputInvitePwdDialog
import com.caldavan.tango.dialog.InviteInterestsDialog
import com.caldavan.tango.dialog.SelectCouponDialog
import com.caldavan.tango.dialog.SelectSkuDialog
import com.caldavan.tango.entity.mall.GoodsCustomServicesBeanItem
import com.caldavan.tango.entity.mall.GoodsGift
import com.caldavan.tango.entity.mall.GoodsInfoBean
import com.caldavan.tango.entity.mall.GoodsPriceDescBean
import com.caldavan.tango.entity.mall.OrderGiftBean
import com.caldavan.tango.entity.mall.ServiceBean
import com.caldavan.tango.entity.user.CouponBean
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.caldavan.tango.ui.TangoWebActivity
import com.cydefen.lib_mvvm.widget.lastClickTime
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CountdownTimer
import unnamed.GlideEngine
import unnamed.OnCountDownTimerListener
import unnamed.MobileFormatUtils
import unnamed.SystemBarUtils.formatPriceShow
import kotlin.math.abs

class PlaceOrderFragment : BaseToolbarFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>() {
    /**
     * Separate view model for coupon queries; its result and error LiveData are observed in
     * initData and feed the coupon row of the price list.
     */
    private val mCouponViewModule: CouponViewModel by viewModel()

    //是否有可用优惠券
    private var mCouponAvailable = false

    //优惠券可用数量
    private var mCouponAvailableNum = 0
    private var mCollapseAnimator: ObjectAnimator? = null

    //是否设置过地址
    private var mIsAddressSet = false

    //选中优惠券的金额
    var mCouponPrice = 0f
    /**
     * Coupon currently applied; it is passed to SelectCouponDialog as the preselection, and its
     * name is written into the GOODS_COUPON row when the discount is capped.
     */
    var mSelectCoupon: CouponBean? = null

    //订单金额
    private var mOrderPrice = 0f

    //增值服务价格
    var mServicePrice = 0f

    // 计算visa的价格
    var mTimer: CountdownTimer? = null

    /**
     * Mutable copy of the detail's priceDescNew; the coupon row is inserted into it, and
     * mPriceAdapter shows it.
     */
    var priceDesc: MutableList<GoodsPriceDescBean>? = null

    /**
     * Gifts that have specifications and so wait for the buyer to pick them; gifts without
     * specifications are added to the order directly in initData.
     */
    private val mGiftList = mutableListOf<GoodsGift>()

    private var goodInfo: GoodsInfoBean? = null
    /**
     * Kept in a field so its own confirm callback can dismiss it.
     */
    var mInputInvitePwdDialog: InputInvitePwdDialog? = null
    /**
     * Created only once the invite person comes back with interests; until then a tap on the
     * reward view shows nothing.
     */
    private var mInviteInterestsDialog: InviteInterestsDialog? = null

    private val mPriceAdapter by lazy { PrimeDataListAdapter() }
    private val mProductAdapter = ProductAdapter()
    private val mGiftsAdapter = GiftsAdapter()
    /**
     * Value-added services; its data keeps the selection flags, which are carried over when the
     * detail reloads.
     */
    val mOrderItemsAdapter = GoodsCustomServiceAdapter()

    /**
     * Reads the goods from the GOODS_INFO argument into goodInfo and the view model, and shows
     * either the visa price line or the invite phone field, depending on whether visa_price is
     * present.
     */
    private fun initArguments() {
        arguments?.let {
            goodInfo = it.getParcelable("GOODS_INFO")
            viewModel.goodsInfo.set(goodInfo)
            if (goodInfo?.visa_price.isNullOrEmpty()) {
                binding.visaPriceView.visibility = View.GONE
                binding.invitePhoneView.visibility = View.VISIBLE
            } else {
                binding.visaPriceView.visibility = View.VISIBLE
                binding.invitePhoneView.visibility = View.GONE
                binding.visaPriceView.text = goodInfo?.visa_desc + "￥" + goodInfo?.visa_price
                // A sale price of zero or below is raised to 0.01 before the animation, so "0"
                // becomes "0.01".
                if (!goodInfo?.sale_price.isNullOrEmpty() && goodInfo?.sale_price?.toFloat()!! <= 0f) {
                    goodInfo?.sale_price = "0.01"
                }
                // Starts the animated sale price text; updatePrice returns at once if either value
                // is null.
                updatePrice(goodInfo?.visa_price?.toFloat(), goodInfo?.sale_price?.toFloat())
            }

        }
    }

    private fun onInitProduct() {
        binding.productListView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // The gifts whose colour or size the buyer picks are listed after the goods.
        binding.productListView.adapter = ConcatAdapter(mProductAdapter, mGiftsAdapter)
        // On confirm, the view model resolves the sku for the chosen specs, the chosen values
        // joined by spaces become the row text, and only that row is redrawn.
        mGiftsAdapter.setOnItemClickListener { _, _, position ->
            val gift = mGiftsAdapter.data[position]
            SelectSkuDialog.newInstance(gift) { specs ->
                viewModel.getSkuId(gift, specs)
                gift.selectText = specs.values.joinToString(" ") { it.spec_value.orEmpty() }
                mGiftsAdapter.notifyItemChanged(position)
            }.show(childFragmentManager, "SelectSkuDialog")
        }
    }

    /**
     * Wires the invite, address, goods detail and coupon flows; the goods detail request is made
     * from the address observer, so it waits for the address answer.
     */
    override fun initData() {
        super.initData()
        //解析传递过来的参数
        initArguments()
        // Gifts without good_id are skipped. Each other gift raises giftsNum. A gift with no
        // specifications is added with quantity 1, using its first sku id or an empty id when it
        // has no skus. A gift with specifications goes to mGiftList instead.
        viewModel.goodsInfo.get()?.goods_gifts?.forEach {
            if (!it.good_id.isNullOrEmpty()) {
                viewModel.giftsNum = viewModel.giftsNum + 1
                if (it.good_specifications.isNullOrEmpty()) {
                    if (it.good_skus.isNullOrEmpty()) {
                        viewModel.addGifts(OrderGiftBean(it.good_id, "", 1))
                    } else {
                        viewModel.addGifts(OrderGiftBean(it.good_id, it.good_skus[0].sku_id, 1))
                    }

                } else {
                    mGiftList.add(it)
                }
            }

        }
        mGiftsAdapter.setList(mGiftList)


        // Shows a tip about the optional invite phone; closing the dialog does nothing else.
        binding.invitePhoneView.setOnQuestionListener {
            CommonTipsBlackDialog.newInstance(
                "提示",
                "正确填写（无则不填），以方便核实“邀请有礼”活动信息，详情请咨询邀请人、TANGO 管家或客服。",
                "知道了"
            ) {

            }.show(childFragmentManager, "CommonTipsBlackDialog")

        }
        binding.inviteInfoPwdView.setOnClickListener {
            mInputInvitePwdDialog =
                InputInvitePwdDialog.newInstance {
                    // Dismisses only while the dialog is showing, then stores the password before
                    // the lookup so the observer can put it into the field.
                    if (mInputInvitePwdDialog?.dialog?.isShowing == true) {
                        mInputInvitePwdDialog?.dismiss()
                    }
                    viewModel.mSelectInvitePwd = it
                    viewModel.getInvitePerson(it)
                }
            mInputInvitePwdDialog?.show(childFragmentManager, "InputInvitePwdDialog")
        }

        binding.inviteRewardView.setOnClickListener {
            mInviteInterestsDialog?.show(
                childFragmentManager,
                "InviteInterestsDialog"
            )
        }

        viewModel.mInvitePersonLiveData.observe(this) {
            binding.inviteInfoPwdView.contentText = viewModel.mSelectInvitePwd
            binding.inviteInfoPersonView.visibility = View.VISIBLE
            // The phone is shown masked by hideMobilePhone4; a null avatar or tel becomes an empty
            // string.
            binding.inviteInfoPersonView.setShowImgText(it.avatar ?: "", MobileFormatUtils.hideMobilePhone4(it.tel ?: ""))
            // The reward text and the detail dialog are replaced only when interests are
            // non-empty; otherwise any earlier dialog stays in place.
            if (!it.interests.isNullOrEmpty()) {
                viewModel.mInviteReward.set(it.interests)
                mInviteInterestsDialog = InviteInterestsDialog.newInstance(it.interestsDetail)
            }
        }
        viewModel.getUserAddress_2()
        viewModel.userAddress.observe(this) {
            // An empty name counts as no address; the view model fields and addressBean are then
            // left as they were.
            if (TextUtils.isEmpty(it.name)) {
                mIsAddressSet = false
                viewModel.mNameObserve.set("")
            } else {
                mIsAddressSet = true
                // name and tel are asserted non-null here; a missing region id becomes 0 and then
                // the string "0".
                viewModel.mNameObserve.set(it.name!!)
                viewModel.mName = it.name!!
                viewModel.mPhone = it.tel!!
                viewModel.mPhoneFromat.set(it.formatTel())
                viewModel.mAddress = it.address ?: ""
                viewModel.mSelectProvince = it.province ?: ""
                viewModel.mSelectCity = it.city ?: ""
                viewModel.mSelectDistrict = it.district ?: ""
                viewModel.mAddressDetail.set(it.province + it.city + it.district + it.address)
                viewModel.province_id = (it.province_id ?: 0).toString()
                viewModel.city_id = (it.city_id ?: 0).toString()
                viewModel.district_id = (it.district_id ?: 0).toString()

                // addressBean mirrors the address; its region ids are the ones sent with the goods
                // detail request below.
                viewModel.addressBean.province = it.province
                viewModel.addressBean.city = it.city
                viewModel.addressBean.district = it.district
                viewModel.addressBean.address = it.address
                viewModel.addressBean.name = it.name
                viewModel.addressBean.tel = it.tel
                viewModel.addressBean.province_id = (it.province_id ?: 0).toString()
                viewModel.addressBean.city_id = (it.city_id ?: 0).toString()
                viewModel.addressBean.district_id = (it.district_id ?: 0).toString()
            }
            // Runs for every address emission, whether or not an address is set, so the detail is
            // reloaded with the current region ids, each falling back to "0".
            viewModel.getGoodsDetail(
                goodInfo?.goodsId ?: "",
                goodInfo?.goodsSkuId ?: "",
                goodInfo?.code,
                viewModel.addressBean.province_id ?: "0",
                viewModel.addressBean.city_id ?: "0",
                viewModel.addressBean.district_id ?: "0"
            )
        }

        viewModel.goodsDetail.observe(this) {
            run {
                // Loads the first file url, or an empty url when there are no files, with
                // ic_goods_default as the placeholder.
                GlideEngine.createGlideEngine().loadImage(
                    requireContext(),
                    it.goodsFiles?.takeIf { it.isNullOrEmpty().not() }
                        ?.let { it.first().url.toString() } ?: "",
                    R.mipmap.ic_goods_default,
                    binding.goodsPicView
                )

                binding.productTitleView.text = it.goodsName
                if (!goodInfo?.goodsSkuId.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    it.goodsSkus?.forEach { bean ->
                        val isNeedShow = goodInfo?.goodsSkuId?.toInt() == bean.skuId
                        if (isNeedShow) {
                            bean.skuSpec.forEach { item ->
                                builder.append("${item.specName} ${item.specValue}; ")
                            }
                        }
                    }
                    // Deletes the last ';' of the trailing "; ", so "Color Red; Size L; " becomes
                    // "Color Red; Size L " with the space kept.
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 2)
                    }
                    binding.specView.text = builder.toString()
                }
                // A copy, so the coupon row can be inserted without touching the detail object.
                priceDesc = it.priceDescNew?.toMutableList()

                // With no price rows, the whole pricing block is skipped and mOrderPrice keeps its
                // earlier value.
                if (!priceDesc.isNullOrEmpty()) {
                    val visa = goodInfo?.visa_price
                    // The detail price is replaced by the sale price of the sku whose id matches
                    // goodsSkuId; for example, 199 becomes 159 when that sku costs 159.
                    var price = it.salePrice?.toFloat() ?: 0f
                    //套餐的时候，下单金额要用选中的套餐价格
                    it.goodsSkus?.forEach { item ->
                        if (item.skuId.toString() == goodInfo?.goodsSkuId) {
                            price = item.salePrice
                        }
                    }
                    mOrderPrice = price
                    updateOrderPrice(price)
                    // Without a visa price, the order price is shown, written back to sale_price,
                    // and coupons are queried; with a visa price, the rows are shown as they are,
                    // with no coupon query and no coupon row.
                    if (visa.isNullOrEmpty()) {
                        binding.salePriceTextView.text = "¥ $mOrderPrice"
                        goodInfo?.sale_price = mOrderPrice.toString()
                        //查询一次当前订单的优惠券
                        mCouponViewModule.getOrderCoupon(goodInfo?.goodsId!!.toInt(), mOrderPrice)
                    } else {
                        mPriceAdapter.setList(priceDesc)
                    }
                }
                // The section is hidden only when there are no included goods and no gifts waiting
                // for specs.
                if (it.includeGoodsNew.isNullOrEmpty() && mGiftList.isEmpty()) {
                    binding.productTitleView.visibility = View.GONE
                    binding.productListView.visibility = View.GONE
                } else {
                    binding.productTitleView.visibility = View.VISIBLE
                    binding.productListView.visibility = View.VISIBLE
                    mProductAdapter.setList(it.includeGoodsNew)
                }
                if (it.goodsEquity.isNullOrEmpty()) {
                    binding.memberTitleView.visibility = View.GONE
                    binding.memberContentView.visibility = View.GONE
                } else {
                    binding.memberTitleView.visibility = View.VISIBLE
                    binding.memberContentView.visibility = View.VISIBLE
                    val equities = it.goodsEquity!!
                    // Index of the last equity; entries are separated by a blank line with none
                    // after the last, so ["A", "B"] gives "A\n\nB".
                    val equitiesSize = equities.size - 1
                    binding.memberContentView.text = ""
                    for ((index, item) in equities.withIndex()) {
                        if (index == equitiesSize) {
                            binding.memberContentView.append(item)
                        } else {
                            binding.memberContentView.append("$item\n\n")
                        }
                    }
                }

                // Unlike the product section, this title ignores gifts and depends only on
                // included goods and equities.
                if (it.includeGoodsNew.isNullOrEmpty() && it.goodsEquity.isNullOrEmpty()) {
                    binding.priceDetailDividerView.visibility = View.GONE
                    binding.priceDetailTitleView.visibility = View.GONE
                } else {
                    binding.priceDetailDividerView.visibility = View.VISIBLE
                    binding.priceDetailTitleView.visibility = View.VISIBLE
                }

                if (it.deliveryDesc.isNullOrEmpty()) {
                    binding.tipsView.visibility = View.GONE
                } else {
                    binding.tipsView.text = it.deliveryDesc
                    binding.tipsView.visibility = View.VISIBLE
                }

                //格式化增值服务
                binding.memberListView.adapter = mOrderItemsAdapter
                val oldData = mOrderItemsAdapter.data
                // On the first load every service starts selected. On later loads each service
                // copies mIsSelect from the old entry with the same goodsId, and a service with no
                // old match keeps the value it came with.
                it.customServices.list?.forEach { item ->
                    if (oldData.isNullOrEmpty()) {
                        // 第一次进来时，展示是默认选中
                        item.mIsSelect = true
                    } else {
                        oldData.forEach { server ->
                            if (server.goodsId == item.goodsId) {
                                item.mIsSelect = server.mIsSelect
                            }
                        }
                    }
                }
                mOrderItemsAdapter.setList(it.customServices.list)

                //计算增值服务价格
                mServicePrice = 0f
                viewModel.serviceList.clear()
                it.customServices.list?.forEach { item ->
                    // 默认选中
                    val isDefaultSelected = item.ext.isInclude == 1
                    val isSelectByUser = item.mIsSelect == true
                    if (isDefaultSelected || isSelectByUser) {
                        mServicePrice += item.salePrice ?: 0f
                        if (item.type != 2) {
                            viewModel.serviceList.add(ServiceBean(item.goodsId, item.type))
                        }
                    }
                }
                // Recomputes the payable amount now that mServicePrice is known.
                updateCouponShow()

                // Set again on each detail emission, which replaces the earlier listener.
                mOrderItemsAdapter.addChildClickViewIds(R.id.mTVDes, R.id.mCBSelect)
                mOrderItemsAdapter.setOnItemChildClickListener { adapter, view, position ->
                    //500ms内的重复点击不处理
                    val currentTime = System.currentTimeMillis()
                    // Uses the imported lastClickTime, so a tap within 500 ms of the last recorded
                    // click is dropped.
                    if ((currentTime - lastClickTime) < 500L) {
                        return@setOnItemChildClickListener
                    }
                    lastClickTime = currentTime

                    val item = mOrderItemsAdapter.data[position]
                    when (view.id) {
                        R.id.mCBSelect -> {
                            val oldData = adapter.data
                            val thisItem = oldData[position] as GoodsCustomServicesBeanItem
//                                如果该条目是非强制选中，则可以反选
                            if (thisItem.ext.isInclude == 0) {
                                thisItem.mIsSelect = !(thisItem.mIsSelect ?: false)
                            }
                            // Same counting rule as in the detail load above; the two must stay in
                            // step, or the price would differ after a tap.
                            mServicePrice = 0f
                            viewModel.serviceList.clear()
                            oldData.forEach { data ->
                                val server = data as GoodsCustomServicesBeanItem
                                val isDefaultSelected = server.ext.isInclude == 1
                                val isSelectByUser = server.mIsSelect == true
                                if (isDefaultSelected || isSelectByUser) {
                                    mServicePrice += server.salePrice ?: 0f
                                    if (server.type != 2) {
                                        viewModel.serviceList.add(ServiceBean(server.goodsId, server.type))
                                    }
                                }
                            }

                            mOrderItemsAdapter.notifyDataSetChanged()
                            updateCouponShow()
                        }

                        // Opens the service description page using its redirectUrl and name.
                        R.id.mTVDes -> {
                            val bundle = Bundle()
                            bundle.putString("URL", item.redirectUrl)
                            bundle.putString("TITLE", item.name)
                            startActivity(TangoWebActivity::class.java, bundle)
                        }
                    }
                }
            }
        }

        mCouponViewModule.getMOrderCoupon().observe(this) {
            it ?: return@observe
            val couponDesc: GoodsPriceDescBean
            //使用优惠券
            if (it.validList.isNullOrEmpty()) {
                mCouponAvailable = false
                mCouponAvailableNum = 0
                viewModel.couponCode = null
                viewModel.discountValue = null
                viewModel.pushDiscountValue = null
                binding.visaPriceView.visibility = View.GONE
                couponDesc =
                    GoodsPriceDescBean(
                        getString(R.string.use_discount),
                        getString(R.string.coupon_unavailable), "CLICK", "GOODS_COUPON"
                    )
                mCouponPrice = 0f
                updateCouponShow()
            } else {
                // The first valid coupon is applied by default. updateCouponShow runs before the
                // row text is built because it fills viewModel.discountValue, which that text
                // shows through formatPriceShow.
                val item = it.validList[0]
                mCouponAvailable = true
                mCouponAvailableNum = it.validList.size
                viewModel.couponCode = item.couponCode.toString()
                mSelectCoupon = item
                mCouponPrice = (item.discountValue ?: 0).toFloat()
                updateCouponShow()
                couponDesc =
                    GoodsPriceDescBean(
                        getString(R.string.use_discount),
                        "${item.couponName} - ¥${formatPriceShow(
                            viewModel.discountValue.orEmpty()
                        )}", "CLICK", "GOODS_COUPON"
                    )
            }
            // Puts the coupon row before the last two rows when there are at least two, otherwise
            // at the end; with 4 rows it lands at index 2. When priceDesc is null, nothing is
            // added.
            if ((priceDesc?.size ?: 0) >= 2) {
                priceDesc?.add((priceDesc?.size ?: 0) - 2, couponDesc)
            } else {
                priceDesc?.add(couponDesc)
            }
            mPriceAdapter.setList(priceDesc)
            // Runs again after setList because updateCouponShow rewrites the VISA, GOODS_COUPON
            // and PAY_PRICE rows of the adapter's current data.
            updateCouponShow()
        }

        //查询优惠券接口失败
        mCouponViewModule.getMOrderCouponError().observe(this) {
            // On failure, the price rows are shown without a coupon row.
            mPriceAdapter.setList(priceDesc)
        }
    }

    /**
     * Works out the payable amount from mOrderPrice, the visa price or coupon, and mServicePrice.
     * It stores the discount text in discountValue and pushDiscountValue and passes the amount to
     * updatePriceShow. The discount line stays visible while a coupon is active or a visa price
     * exists.
     */
    fun updateCouponShow() {
        //设置价格
        if (mCouponPrice > 0f) {
            binding.visaPriceView.visibility = View.VISIBLE
        } else {
            if (goodInfo?.visa_price.isNullOrEmpty()) {
                binding.visaPriceView.visibility = View.GONE
            } else {
                binding.visaPriceView.visibility = View.VISIBLE
            }
        }

        // When visa_price is present it is used and the coupon is ignored; p1 is the goods amount
        // after the discount.
        val p1 = if (!goodInfo?.visa_price.isNullOrEmpty()) {
            mOrderPrice - goodInfo?.visa_price?.toFloat()!!
        } else {
            mOrderPrice - mCouponPrice
        }
        // When the discount reaches the order price, the goods cost 0.01 plus services and the
        // discount is shown as the order price minus 0.01. For example, order 100, coupon 120 and
        // services 20 give p1 -20, pay 20.01 and discount "99.99".
        val p2 = if (p1 <= 0) {
            var price = 0.01f + if (mServicePrice > 0) {
                mServicePrice
            } else {
                0f
            }
            //价格不能<0
            val tempPrice = String.format("%.2f", abs(mOrderPrice - 0.01))
            val price2Show = formatPriceShow(tempPrice)
            if (!goodInfo?.visa_price.isNullOrEmpty()) {
                binding.visaPriceView.text = "${goodInfo?.visa_desc}￥$price2Show"
            } else {
                binding.visaPriceView.text =
                    "${resources.getString(R.string.coupon_discount_price)} ¥${price2Show}"
            }
            viewModel.discountValue = price2Show
            viewModel.pushDiscountValue = price2Show
            // Rewrites the VISA row (only with a visa price) and the GOODS_COUPON row (only with a
            // coupon) to the capped discount.
            mPriceAdapter.data.forEach {
                if (!goodInfo?.visa_price.isNullOrEmpty() && it.priceEnum.equals("VISA")) {
                    it.price = "${goodInfo?.visa_desc} - ¥${price2Show}"
                }

                if (it.priceEnum.equals("GOODS_COUPON") && mCouponPrice > 0f) {
                    it.price = "${mSelectCoupon?.couponName} - ¥${price2Show}"
                }
            }

            mPriceAdapter.notifyDataSetChanged()
            price
        } else {
            // For example, order 100, coupon 30 and services 20 give p1 70 and pay 90.
            // discountValue is set from mCouponPrice here even when the visa price was used.
            val temp = p1 + mServicePrice
            if (!goodInfo?.visa_price.isNullOrEmpty()) {
                binding.visaPriceView.text = "${goodInfo?.visa_desc}￥${goodInfo?.visa_price}"
            } else {
                binding.visaPriceView.text =
                    "${resources.getString(R.string.coupon_discount_price)} ¥${
                        formatPriceShow(
                            mCouponPrice.toString()
                        )
                    }"
            }
            viewModel.discountValue = mCouponPrice.toString()
            viewModel.pushDiscountValue = mCouponPrice.toString()
            temp
        }
        updatePriceShow(p2)
    }

    /**
     * Shows decimals only when there is a fractional part: 99.5 gives 9950 % 100 = 50, shown as "¥
     * 99.5", while 100.0 gives 0, shown as "¥ 100".
     */
    private fun updateOrderPrice(price: Float) {
        val temp = price * 100 % 100
        if (temp > 0) {
            binding.productNameView.text = "¥ $price"
        } else {
            binding.productNameView.text = "¥ ${price.toInt()}"
        }
    }

    private fun updatePrice(
        price: Float?,
        salePrice: Float?
    ) {
        if (salePrice == null || price == null) return
        // The text goes from salePrice, when millisUntilFinished is 1000, up to price + salePrice
        // at 0. With visa 20 and sale 80, the step is 1 and the value reads 80, then 90 at 500,
        // then 100.
        val step = price / 20
        mTimer = CountdownTimer(1000L, 50L)
        mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onFinish() {
                // At the end, the animated value is replaced by the payable amount from
                // updateCouponShow.
                updateCouponShow()
            }

            override fun onTick(millisUntilFinished: Long) {
                val currentValue = price + salePrice - step * millisUntilFinished / 50
                binding.salePriceTextView.text = "￥$currentValue"
            }

            override fun onCancel() {
            }
        })
        mTimer?.start()
    }

    /**
     * Writes the payable amount to the sale price text, goodInfo.sale_price and the PAY_PRICE row,
     * using the same decimal test as updateOrderPrice, so 90.0 gives "¥ 90" and "90", and 20.01
     * keeps its decimals.
     */
    private fun updatePriceShow(price: Float) {
        val temp = price * 100 % 100
        if (temp > 0) {
            binding.salePriceTextView.text = "¥ $price"
            goodInfo?.sale_price = price.toString()
            mPriceAdapter.data.forEach {
                if (it.priceEnum.equals("PAY_PRICE")) {
                    it.price = "¥ $price"
                }
            }
        } else {
            binding.salePriceTextView.text = "¥ ${price.toInt()}"
            goodInfo?.sale_price = price.toInt().toString()
            mPriceAdapter.data.forEach {
                if (it.priceEnum.equals("PAY_PRICE")) {
                    it.price = "¥ ${price.toInt()}"
                }
            }
        }
        mPriceAdapter.notifyDataSetChanged()
    }

    override fun initViews() {
        onInitProduct()
        initPrimeListData()
    }

    private fun initPrimeListData() {
        binding.primeListView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.primeListView.adapter = mPriceAdapter
        // Only rows of type "CLICK", the coupon row, react; they open the coupon picker.
        mPriceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as GoodsPriceDescBean
            if (item.type == "CLICK") {
                // With a visa price the coupon cannot be changed.
                if (!goodInfo?.visa_price.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                val selectCouponDialog =
                    SelectCouponDialog.newInstance(
                        goodInfo?.goodsId!!.toInt(),
                        mOrderPrice,
                        mSelectCoupon
                    ) {
                        // A null choice removes the coupon and resets the row to the unavailable
                        // text.
                        if (it == null) {
                            mSelectCoupon = null
                            viewModel.couponCode = null
                            viewModel.discountValue = null
                            viewModel.pushDiscountValue = null
                            binding.visaPriceView.visibility = View.GONE
                            mCouponPrice = 0f
                            updateCouponShow()
                            item.name = getString(R.string.use_discount)
                            item.price = getString(R.string.coupon_unavailable)
                        } else {
                            mSelectCoupon = it
                            viewModel.couponCode = it.couponCode.toString()
                            mCouponPrice = (it.discountValue ?: 0).toFloat()
                            // Runs before the row text is built because it fills
                            // viewModel.discountValue, which that text shows.
                            updateCouponShow()
                            item.name = getString(R.string.use_discount)
                            item.price = "${it.couponName} - ¥${formatPriceShow(
                                viewModel.discountValue.orEmpty()
                            )}"
                        }
                        mPriceAdapter.notifyItemChanged(position)
                    }
                selectCouponDialog.show(childFragmentManager, "SelectCouponDialog")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the price animation timer started in updatePrice.
        mTimer?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCollapseAnimator?.cancel()
    }

    override fun initViewModel(): PlaceOrderViewModel {
        // Obtains the screen's view model through the Koin viewModel delegate.
        val placeOrderViewModel: PlaceOrderViewModel by viewModel()
        return placeOrderViewModel
    }

    override fun getToolbarTitleText(): String = "订购"


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        R.layout.fragment_place_order

    //布局中view model变量的BR id
    override fun initVariableId() = BR.viewModel

}
