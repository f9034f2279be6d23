/*
 * Shows condition tags with at most one highlighted, the row whose id equals selectId.
 */
package com.caldavan.tango.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.PartyListConditionItemBean
import com.chad.library.adapter.base.module.LoadMoreModule

@StabilityInferred(parameters = 0)
class TagSelectAdapter : BaseQuickAdapter<PartyListConditionItemBean, BaseViewHolder>(
    R.layout.item_tag_condition,
    null
), LoadMoreModule {

    /**
     * Setting this refreshes every row so the old highlight clears; null or an unmatched id
     * highlights nothing.
     */
    var selectId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: PartyListConditionItemBean) {
        holder.setText(R.id.mTVPartyListType, item.itemTitle)
        holder.itemView.isSelected = item.id == selectId

    }
}
