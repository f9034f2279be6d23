/*
 * Binds TeamUserBean members into item_team_member rows with nickname, avatar, a captain badge and
 * the mIvPrepared icon.
 */
package com.caldavan.tango.ui.team.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.ui.team.bean.TeamUserBean
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo

class TeamDetailMemberAdapter : BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_team_member) {

    override fun convert(holder: BaseViewHolder, item: TeamUserBean) {
        holder.setText(R.id.item_member_nickname, item.nickname)
        // When the avatar URL is null or empty, the avatar frame is left as it was.
        if (!item.avatar.isNullOrEmpty()) {
            val view = holder.getView<SupremeAvatarImageFrame>(R.id.item_member_avatar)
            view.setAvatar(item.avatar)
            view.setSupreme(item.extendAvatar)
        }
        //队员队长标志
        if (item.role != null && item.role == TeamMessageProtoInfo.roleVal.CaptainRole.number) {
            holder.setGone(R.id.item_member_captain, false)
            holder.setGone(R.id.mIvPrepared, true)
        } else {
            if (item.userStatus == null || item.userStatus != 6) {
                holder.setGone(R.id.mIvPrepared, true)
            } else {
                holder.setGone(R.id.mIvPrepared, false)
            }
            holder.setGone(R.id.item_member_captain, true)
        }
    }
}
