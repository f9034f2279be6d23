/*
 * Fills each order price row with a PriceDescBean's name and its price text, using chained holder
 * setters.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.PriceDescBean

class OrderPriceAdapter : BaseQuickAdapter<PriceDescBean, BaseViewHolder>(R.layout.item_order_price) {
    override fun convert(holder: BaseViewHolder, item: PriceDescBean) {
        holder
            .setText(R.id.tv_price_name, item.name)
            .setText(R.id.tv_price, item.price)
    }
}
