/*
 * Shows each TaxDetailBean as one item_tax_list row whose tv_tax_title text is the bean's
 * unitName.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.TaxDetailBean

class TaxListAdapter :
    BaseQuickAdapter<TaxDetailBean, BaseViewHolder>(R.layout.item_tax_list) {

    public override fun convert(holder: BaseViewHolder, item: TaxDetailBean) {
        holder.setText(R.id.tv_tax_title, item.unitName)
    }
}
