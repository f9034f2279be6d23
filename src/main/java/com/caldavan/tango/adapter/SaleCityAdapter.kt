/*
 * Lists sale cities by name, reusing the SKU selection row layout and its content text view for
 * each city.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.SaleCityBean

class SaleCityAdapter : BaseQuickAdapter<SaleCityBean, BaseViewHolder>(R.layout.item_select_sku) {

    override fun convert(holder: BaseViewHolder, item: SaleCityBean) {
        holder.setText(R.id.tv_sku_content, item.city_name)
    }
}
