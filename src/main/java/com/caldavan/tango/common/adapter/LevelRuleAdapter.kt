/*
 * Shows each level rule string as the text of one row and binds nothing else.
 */
package com.caldavan.tango.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R

class LevelRuleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_level_rule) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_context, item)
    }

}
