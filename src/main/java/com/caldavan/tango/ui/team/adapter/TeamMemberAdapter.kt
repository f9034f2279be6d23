/*
 * Binds TeamMemberItemBean rows into item_team_member, showing the nickname, the avatar and a
 * captain badge that follows isCaptain.
 */
package com.caldavan.tango.ui.team.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.ui.team.bean.TeamMemberItemBean
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

class TeamMemberAdapter : BaseQuickAdapter<TeamMemberItemBean, BaseViewHolder>(R.layout.item_team_member) {

    override fun convert(holder: BaseViewHolder, item : TeamMemberItemBean) {
        holder.setText(R.id.item_member_nickname, item.nickName)
        // When the avatar URL is null or empty, the frame keeps whatever it showed before.
        if (!item.userAvatar.isNullOrEmpty()) {
            val view = holder.getView<SupremeAvatarImageFrame>(R.id.item_member_avatar)
            view.setAvatar(item.userAvatar)
            view.setSupreme(item.extendAvatar)
        }
        //队员队长标志
        if (item.isCaptain) {
            holder.setGone(R.id.item_member_captain, false)
        } else {
            holder.setGone(R.id.item_member_captain, true)
        }
    }
}
