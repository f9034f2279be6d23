/*
 * Applies the same binding as PrimeDataListAdapter to PriceDescBean items, using the same item
 * layout.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.PriceDescBean

class PrimeDataListDetailAdapter :
    BaseQuickAdapter<PriceDescBean, BaseViewHolder>(R.layout.item_prime_data_list) {
    override fun convert(holder: BaseViewHolder, item: PriceDescBean) {
        if (item.price.equals(context.getString(R.string.coupon_unavailable))) {
            holder.setGone(R.id.mTvCouponNoAvailable, false)
            holder.setGone(R.id.mTvPrimeDataMoney, true)
        } else {
            holder.setGone(R.id.mTvCouponNoAvailable, true)  // 隐藏 TextView
            holder.setGone(R.id.mTvPrimeDataMoney, false)    // 显示 mTvPrimeDataMoney
        }
        holder.setText(R.id.mTvPrimeDataTitle, item.name)
            .setText(R.id.mTvPrimeDataMoney, item.price)
            .setGone(R.id.mTvPackageRightsArrow, item.type != "CLICK")
    }
}
