/*
 * Binds each InviteTaskListInfo to a single tag text view that shows its task name.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.InviteTaskListInfo

class InvitePersonItemAdapter : BaseQuickAdapter<InviteTaskListInfo, BaseViewHolder>(R.layout.item_invite_person_item) {
    override fun convert(holder: BaseViewHolder, item: InviteTaskListInfo) {
        holder.setText(R.id.mTVTag, item.taskName)
    }
}
