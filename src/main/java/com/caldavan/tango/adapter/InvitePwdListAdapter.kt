/*
 * Shows invite codes and marks one as selected, both with a check icon and with the text view's
 * selected state.
 */
package com.caldavan.tango.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.InvitePwdInfo

@Suppress("PrivatePropertyName")
class InvitePwdListAdapter : BaseQuickAdapter<InvitePwdInfo, BaseViewHolder>(R.layout.item_invite_pwd) {
    //当前选中item位置
    var mCurrentPwdIndex: Int = 0

    override fun convert(holder: BaseViewHolder, item: InvitePwdInfo) {
        val isSelected = holder.absoluteAdapterPosition == mCurrentPwdIndex
        holder
            .setText(R.id.tv_invite_pwd, item.code)
            .setVisible(R.id.mIVSelect, isSelected)
        holder.getView<TextView>(R.id.tv_invite_pwd).isSelected = isSelected
    }
}
