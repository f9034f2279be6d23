/*
 * Binds coupon rows whose look depends on the type given at construction. showType first sets the
 * status text, colours and background, and in the two selection modes the constraints of the
 * time-limit text. convert then fills in the amount, condition, name, expiry and check state that
 * every mode shares. The amount is a SpannableString that sizes the currency prefix and the digits
 * separately. Status codes 0 to 3 map to labels and colours through getStatus, getStatusColor and
 * getUseStatus, and LoadMoreModule lets the list page in more coupons.
 */
package com.caldavan.tango.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CouponBean
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 优惠券
 */
class CouponAdapter(var type: Int): BaseQuickAdapter<CouponBean, BaseViewHolder>(
    R.layout.item_coupon ), LoadMoreModule {


    /**
     * These are the mode values passed as type and matched by showType; any other value sets none
     * of the status views, so they stay as the layout or a recycled row left them.
     */
    companion object {

        /**我的优惠券*/
        val TYPE_MY_COUPON = 0x01;
        /**优惠券历史记录*/
        val TYPE_COUPON_HISTORY = 0x02;
        /**可用优惠券使用选择*/
        val TYPE_COUPON_SELECT_AVAILABLE = 0x03;
        /**不可用优惠券使用选择*/
        val TYPE_COUPON_SELECT_UNAVAILABLE = 0x04;
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        showType(holder, item)

        //设置优惠券金额
        val discountValue = item.discountValue
        // A null amount shows as 0, so the string always starts with the currency sign and a
        // space, the two characters the next span sizes at sp_12.
        val setPriceSpannableString =
            SpannableString("¥ ${discountValue ?: 0}")
        setPriceSpannableString.setSpan(
            AbsoluteSizeSpan(
                context.resources.getDimension(R.dimen.sp_12).toInt()
            ),
            0,
            2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Amounts above 9999, that is five digits or more, get the smaller sp_20 digits; for
        // example 12000 gives "¥ 12000" with index 2 to the end at sp_20, while 500 uses sp_24.
        val discountValue1 = item.discountValue ?: 0
        if (discountValue1 > 9999) {
            //大于4位数,将数值改为小一些
            setPriceSpannableString.setSpan(
                AbsoluteSizeSpan(
                    context.resources.getDimension(R.dimen.sp_20).toInt()
                ),
                2,
                setPriceSpannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            setPriceSpannableString.setSpan(
                AbsoluteSizeSpan(
                    context.resources.getDimension(R.dimen.sp_24).toInt()
                ),
                2,
                setPriceSpannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        holder.getView<TextView>(R.id.mTvCouponPrice).text = setPriceSpannableString
        holder.setText(R.id.mTvCouponCondition,item.discountTypeDesc)
            .setText(R.id.mTvCouponType, item.couponName)
            .setText(R.id.mTvTimeLimit,item.expireDesc)

        // A null selected flag counts as unchecked, and setting the flag on every bind stops a
        // recycled row from keeping the previous coupon's check.
        holder.getView<RadioButton>(R.id.mRBAvailable).isChecked = item.selected == true

    }

    /**
     * @param holder
     * @param bean 根据状态值设置颜色和显示
     */
    private fun showType(holder: BaseViewHolder, bean: CouponBean) {
        when(type){
            TYPE_MY_COUPON->{
                // A null status becomes -1, which getStatus and getStatusColor treat like status
                // 1: the use-coupon label in white.
                holder.setText(R.id.mTvGetCoupon, getStatus(bean.status?:-1))
                holder.setTextColor(R.id.mTvGetCoupon,getStatusColor(bean.status?:-1))
                val tvMyCoupon = holder.getView<TextView>(R.id.mTvGetCoupon)
                // Only status 1 gets the button background; every other status clears it, so a
                // recycled row does not keep the button look.
                when(bean.status){
                    1->{
                        tvMyCoupon.background = context.resources.getDrawable(R.drawable.shape_coupon_use_btn_bg)
                    }
                    else ->{
                        tvMyCoupon.background = null
                    }
                }
            }

            TYPE_COUPON_HISTORY->{
                // History rows use the unavailable background and grey text; a null status
                // defaults to 2 and so reads as used.
                holder.setBackgroundResource(R.id.mConLayItemCoupon,R.mipmap.ic_coupon_unavailable)
                    .setTextColor(R.id.mTvCouponPrice,context.resources.getColor(R.color.c_666666))
                    .setTextColor(R.id.mTvCouponCondition,context.resources.getColor(R.color.c_999999))
                    .setTextColor(R.id.mTvCouponType,context.resources.getColor(R.color.c_666666))
                    .setTextColor(R.id.mTvTimeLimit,context.resources.getColor(R.color.c_999999))
                    .setTextColor(R.id.mTvGetCoupon,context.resources.getColor(R.color.c_CCCCCC))
                    .setText(R.id.mTvGetCoupon, getUseStatus(bean.status?:2))

            }

            TYPE_COUPON_SELECT_AVAILABLE->{
                holder.setBackgroundResource(R.id.mConLayItemCoupon,R.drawable.shape_coupon_item_bg)
                    .setVisible(R.id.mTvGetCoupon,false)
                    .setVisible(R.id.mRBAvailable,true)


                // The time-limit text is re-anchored on every bind: its right edge sits 12dp left
                // of the radio button, its bottom 18dp above the parent's bottom and its left 85dp
                // from the parent's left, where 0 is ConstraintSet's parent id.
                val mSet = ConstraintSet()
                val con = holder.getView<ConstraintLayout>(R.id.mConLayItemCoupon)
                mSet.clone(con)
                mSet.connect(R.id.mTvTimeLimit, ConstraintSet.RIGHT,R.id.mRBAvailable,ConstraintSet.LEFT, context.resources.getDimension(R.dimen.dp_12).toInt())
                mSet.connect(R.id.mTvTimeLimit,ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM,context.resources.getDimension(R.dimen.dp_18).toInt())
                mSet.connect(R.id.mTvTimeLimit,ConstraintSet.LEFT,0,ConstraintSet.LEFT,context.resources.getDimension(R.dimen.dp_85).toInt())
                mSet.applyTo(con)

            }

            TYPE_COUPON_SELECT_UNAVAILABLE->{
                // Unavailable rows hide both the button and the radio button and show the reason
                // text, which the time-limit text is then anchored against.
                holder.setBackgroundResource(R.id.mConLayItemCoupon,R.drawable.shape_coupon_item_bg)
                    .setVisible(R.id.mTvGetCoupon,false)
                    .setVisible(R.id.mRBAvailable,false)
                    .setVisible(R.id.mTvCouponStatus,true)
                    .setText(R.id.mTvCouponStatus,bean.reason)


                val mSet = ConstraintSet()
                val con = holder.getView<ConstraintLayout>(R.id.mConLayItemCoupon)
                mSet.clone(con)
                mSet.connect(R.id.mTvTimeLimit, ConstraintSet.RIGHT,R.id.mTvCouponStatus,ConstraintSet.LEFT, context.resources.getDimension(R.dimen.dp_12).toInt())
                mSet.connect(R.id.mTvTimeLimit,ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM,context.resources.getDimension(R.dimen.dp_18).toInt())
                mSet.connect(R.id.mTvTimeLimit,ConstraintSet.LEFT,0,ConstraintSet.LEFT,context.resources.getDimension(R.dimen.dp_85).toInt())
                mSet.applyTo(con)
            }
        }
    }

    /**
     * Status 1 and any unknown code give white; 0, 2 and 3 give c_999999.
     */
    private fun getStatusColor(status: Int): Int {
        return when(status){
            1-> { context.resources.getColor(R.color.white)}
            2-> context.resources.getColor(R.color.c_999999)
            3->{context.resources.getColor(R.color.c_999999)}
            0->{context.resources.getColor(R.color.c_999999)}
            else -> context.resources.getColor(R.color.white)
        }
    }

    /**
     * @param status
     * @return 0：未开始、1：可用、2：已使用、3：已过期
     */
    private fun getStatus(status: Int): String{
        // Codes outside 0 to 3, including the -1 that a null status becomes, fall back to the
        // use-coupon label, as 1 does.
        return when(status){
            1-> context.resources.getString(R.string.use_coupon)
            2->context.resources.getString(R.string.coupon_status_used)
            3->context.resources.getString(R.string.coupon_status_expired)
            0->context.resources.getString(R.string.coupon_status_not_start)
            else -> context.resources.getString(R.string.use_coupon)
        }
    }
    /**历史记录的使用状态*/
    private fun getUseStatus(status:Int):String{
        // Unlike getStatus, code 1 here gives the unused label instead of the use action; unknown
        // codes still give the use-coupon label.
        return when(status){
            1-> context.resources.getString(R.string.coupon_status_unuse)
            2-> context.resources.getString(R.string.coupon_status_used)
            3-> context.resources.getString(R.string.coupon_status_expired)
            0->context.resources.getString(R.string.coupon_status_not_start)
            else -> context.resources.getString(R.string.use_coupon)
        }
    }
}
