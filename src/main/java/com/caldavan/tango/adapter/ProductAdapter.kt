/*
 * Shows a product's name and joins its content strings into one text block, with a blank line
 * between entries.
 */
package com.caldavan.tango.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.IncludeGoodsNewBean

class ProductAdapter :
    BaseQuickAdapter<IncludeGoodsNewBean, BaseViewHolder>(R.layout.item_product) {

    override fun convert(holder: BaseViewHolder, item: IncludeGoodsNewBean) {
        holder.setText(com.cydefen.lib_mvvm.R.id.mTVTitle, item.name)
        val tvContent = holder.getView<TextView>(R.id.mTVContent)
        // Cleared first because a recycled view keeps the previous item's text and append would
        // add to it.
        tvContent.text = ""
        var size = item.content?.size ?: 0
        item.content?.forEachIndexed { index, s ->
            if (size-1 == index) {
                tvContent.append("$s")
            } else {
                tvContent.append(s+"\n\n")
            }
        }
    }
}
