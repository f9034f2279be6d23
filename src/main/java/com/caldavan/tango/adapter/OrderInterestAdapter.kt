/*
 * Fills each order interest row with an InterestBean's name as the label and its desc as the text.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.InterestBean

class OrderInterestAdapter : BaseQuickAdapter<InterestBean, BaseViewHolder>(R.layout.item_order_interest) {
    override fun convert(holder: BaseViewHolder, item: InterestBean) {
        holder
            .setText(R.id.tv_order_interest_label, item.name)
            .setText(R.id.tv_order_interest, item.desc)
    }
}
