/*
 * Shows a screen-wide sheet at the bottom of the screen where the user picks one coupon for an
 * order, or none. newInstance stores the order type, total price, any earlier coupon and a
 * callback. onInitFastData then asks CouponViewModel for the coupons that match that type and
 * price, and fills a usable list and an unusable list from the observed result. Taps on usable
 * items keep at most one coupon marked and record it in selectedCoupon. The tab group switches
 * which list is shown, and confirm passes selectedCoupon to mListener before closing.
 */
package com.caldavan.tango.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.CouponAdapter
import com.caldavan.tango.entity.user.CouponBean
import com.cydefen.lib_mvvm.widget.lastClickTime
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.widget.SpaceItemDecorationNoFirst
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_select_coupon.*
import org.koin.android.viewmodel.ext.android.viewModel

class SelectCouponDialog : BaseDialog() {
    /**
     * orderType and totalPrice are set only by newInstance and are passed unchanged to
     * getOrderCoupon; they keep these defaults if the dialog is built another way.
     */
    private var orderType: Int = 0
    private var totalPrice: Float = 0.0f
    /**
     * Gets the chosen coupon on confirm, or null when none is marked; closing with the close icon
     * does not call it.
     */
    var mListener: ((CouponBean?) -> Unit)? = null
    /**
     * Starts as the coupon given to newInstance so that coupon can be marked again, then follows
     * taps on usable items.
     */
    private var selectedCoupon: CouponBean? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_coupon
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    private val viewModule: CouponViewModel by viewModel()

    private val availableAdapter = CouponAdapter(CouponAdapter.TYPE_COUPON_SELECT_AVAILABLE)
    private val unavailableAdapter = CouponAdapter(CouponAdapter.TYPE_COUPON_SELECT_UNAVAILABLE)

    /**
     * Lets the available tab keep confirm hidden when the last result had no usable coupons; it
     * stays true until the first result arrives.
     */
    private var validListEmpty = true

    /**
     * Builds a new empty-state view on each call, since one view can belong to only one adapter.
     * It clones the layout's constraints, moves the icon 50dp below the top, and applies the
     * change back.
     */
    private fun getEmptyView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_empty_coupon, null)
        val set = ConstraintSet()
        val mConLay = view.findViewById<ConstraintLayout>(R.id.mConLayEmpty)
        set.clone(mConLay)
        set.connect(
            R.id.mIVEmpty,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            resources.getDimension(R.dimen.dp_50).toInt()
        )
        set.applyTo(mConLay)
        view.findViewById<TextView>(R.id.mTVEmpty).text = "暂无优惠券"
        return view
    }


    override fun onInitFastData() {

        // Only one list shows at a time. The available tab shows confirm only when usable coupons
        // exist and sets the bottom area to 98dp; the unavailable tab hides confirm and shrinks
        // that area to 12dp.
        mRGTab.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mRBAvailable -> {
                    mRVUnAvailableCoupon.visibility =
                        View.GONE
                    mRVAvailableCoupon.visibility =
                        View.VISIBLE
                    if (validListEmpty) {
                        mTvConfirm.visibility = View.GONE
                    } else {
                        mTvConfirm.visibility = View.VISIBLE
                    }
                    var layoutParams = mRelLayConfirm.layoutParams
                    layoutParams.height=resources.getDimension(R.dimen.dp_98).toInt()
                    mRelLayConfirm.layoutParams=layoutParams
                }
                R.id.mRBUnAvailable -> {
                    mRVUnAvailableCoupon.visibility =
                        View.VISIBLE
                    mRVAvailableCoupon.visibility =
                        View.GONE
                    mTvConfirm.visibility = View.GONE
                    var layoutParams = mRelLayConfirm.layoutParams
                    layoutParams.height=resources.getDimension(R.dimen.dp_12).toInt()
                    mRelLayConfirm.layoutParams=layoutParams
                }
            }
        }

        mRVUnAvailableCoupon.layoutManager =
            LinearLayoutManager(requireContext())
        mRVAvailableCoupon.layoutManager =
            LinearLayoutManager(requireContext())

        mRVUnAvailableCoupon.adapter = unavailableAdapter
        mRVAvailableCoupon.adapter = availableAdapter

        // containFirst = true adds the 12dp gap to every item, including the first.
        mRVUnAvailableCoupon.addItemDecoration(
            SpaceItemDecorationNoFirst(
                space = resources.getDimension(R.dimen.dp_12).toInt(),
                containFirst = true
            )
        )
        mRVAvailableCoupon.addItemDecoration(
            SpaceItemDecorationNoFirst(
                space = resources.getDimension(R.dimen.dp_12).toInt(),
                containFirst = true
            )
        )

        viewModule.getOrderCoupon(orderType,totalPrice)

        // Null results are ignored. The coupon whose couponCode matches the earlier choice gets
        // selected = true, so it shows as ticked; when there is no match, indexOfFirst returns -1
        // and nothing is marked.
        viewModule.getMOrderCoupon().observe(this, Observer {
            it ?: return@Observer
            // Mark the previously chosen coupon as selected
            var index = it.validList?.indexOfFirst {
                it.couponCode == selectedCoupon?.couponCode
            }

            if (index!=null&&index>=0){
                it.validList?.get(index)?.selected=true
            }


            // A null or empty list gets the empty-state view instead of data.
            if (it.validList == null || it.validList!!.isEmpty()) {
                availableAdapter.setEmptyView(getEmptyView())
                mTvConfirm.visibility = View.GONE
                validListEmpty = true
            } else {
                validListEmpty = false
                mTvConfirm.visibility = View.VISIBLE
                availableAdapter.setList(it.validList)
            }

            if (it.invalidList == null || it.invalidList!!.isEmpty()) {
                unavailableAdapter.setEmptyView(getEmptyView())
            } else {
                unavailableAdapter.setList(it.invalidList)
            }
        })

        // A tap on the whole item or on its radio button both count as choosing the coupon.
        availableAdapter.addChildClickViewIds(R.id.mConLayItemCoupon,R.id.mRBAvailable)
        val mInterval = 500L
        availableAdapter.setOnItemChildClickListener { adapter, view, position ->

            var currentClickTime = System.currentTimeMillis()  //获取系统时间
            if (currentClickTime - lastClickTime < mInterval) {
                return@setOnItemChildClickListener
            }
            lastClickTime = currentClickTime

            var list = availableAdapter.data
            when (view.id) {
                R.id.mConLayItemCoupon, R.id.mRBAvailable -> {
                    // Tapping the marked coupon clears every mark and selectedCoupon. Tapping
                    // another coupon clears all marks and marks only that one; with item 0 marked,
                    // a tap on item 2 leaves only item 2 selected. setList on the same list
                    // redraws the rows.
                    if (list[position].selected==true){
                        list.forEach {
                            it.selected=false
                        }
                        selectedCoupon=null
                    }else {
                        list.forEach {
                            it.selected=false
                        }
                        list[position].selected=true
                        selectedCoupon=list[position]
                    }
                    availableAdapter.setList(list)
                }
            }
        }

        // A timestamp held by the click lambda. A rejected tap also updates it, so taps that keep
        // coming less than 500 ms apart are all dropped until there is a 500 ms pause.
        var mRVConfirmLastclick: Long = 0
        mTvConfirm.setOnClickListener {
            var currentClickTime = System.currentTimeMillis()  //获取系统时间
            if (currentClickTime - mRVConfirmLastclick < mInterval) {
                mRVConfirmLastclick = currentClickTime
                return@setOnClickListener
            }
            mRVConfirmLastclick = currentClickTime

            this.mListener?.invoke(selectedCoupon)
            dismiss()
        }

        // Uses the same timing rule as confirm.
        var mIvCloseLastclick: Long = 0
        mIvClose.setOnClickListener {
            var currentClickTime = System.currentTimeMillis()  //获取系统时间
            if (currentClickTime - mIvCloseLastclick < mInterval) {
                mIvCloseLastclick = currentClickTime
                return@setOnClickListener
            }
            mIvCloseLastclick = currentClickTime

            dismiss()
        }

    }

    companion object {
        /**
         * The fields are set right after construction and before the dialog is shown, so
         * onInitFastData can use them when it requests coupons.
         */
        fun newInstance(orderType: Int, totalPrice: Float, couponBean:CouponBean?,listener:((CouponBean?)->Unit) ?=null) =
            SelectCouponDialog().apply {
                this.orderType=orderType
                this.totalPrice=totalPrice
                this.selectedCoupon=couponBean
                this.mListener=listener
            }
    }
}
