/*
 * Lists one specification's values as selectable text items, highlighting the single row whose
 * position equals mCurrentSpecPosition.
 */
package com.caldavan.tango.adapter

import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.SpecValue

@StabilityInferred(parameters = 0)
class SkuAdapter : BaseQuickAdapter<SpecValue, BaseViewHolder>(R.layout.item_select_sku, null) {

    /**
     * -1 highlights nothing; the owner sets this and then refreshes the list so the isSelected
     * flags are redrawn.
     */
    var mCurrentSpecPosition = -1

    override fun convert(holder: BaseViewHolder, item: SpecValue) {
        holder.setText(R.id.tv_sku_content, item.spec_value)
        holder.getView<TextView>(R.id.tv_sku_content).isSelected = holder.absoluteAdapterPosition == mCurrentSpecPosition
    }
}
