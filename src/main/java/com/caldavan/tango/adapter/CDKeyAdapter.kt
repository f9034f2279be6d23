/*
 * Shows one character per item_cdkey row; convert casts each item to Char, so the list must hold
 * only Char values.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R

class CDKeyAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_cdkey){
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindCharacter(holder,item as Char)
    }

    fun bindCharacter(holder: BaseViewHolder, c: Char) {
        holder.setText(R.id.tv_cdkey,c.toString())
    }

}
