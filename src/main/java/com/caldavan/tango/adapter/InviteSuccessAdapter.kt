/*
 * Binds each FansInfo row of the invite success list, and can redraw only a row's follow button
 * when it gets a payload.
 */
package com.caldavan.tango.adapter

import android.widget.TextView
import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

/**
 * The friends who accepted the user's invitation: avatar, nickname, join time and the follow
 * button by follow_type (1 followed, 2 mutual, else follow); the "isFollow" payload redraws only
 * the button.
 */
class InviteSuccessAdapter : BaseQuickAdapter<FansInfo, BaseViewHolder>(R.layout.item_invite_success) {

    /**
     * Full bind: every field is written again on each call, so a recycled holder never keeps the
     * previous friend's text, avatar or button state.
     */
    override fun convert(holder: BaseViewHolder, item: FansInfo) {
        holder.setText(R.id.mTVNickname, item.nickname)
            .setText(R.id.mTVTime, item.ctime)
        val avatarImageFrame = holder.getView<SupremeAvatarImageFrame>(R.id.mAvatarFrame)
        avatarImageFrame.setAvatar(item.avatar)
        avatarImageFrame.setSupreme(item.extendAvatar)
        setFollow(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: FansInfo, payloads: List<Any>) {
        // A payload list that holds "isFollow" redraws only the button; any other payload list
        // falls back to the full bind above.
        if (payloads.contains("isFollow")) setFollow(holder, item) else convert(holder, item)
    }

    private fun setFollow(holder: BaseViewHolder, item: FansInfo) {
        val btnFollow = holder.getView<TextView>(R.id.btn_follow)
        // Selected only for 1 or 2, so a follow_type of 0 or 3 leaves the button unselected and
        // shows the plain follow text from the else branch.
        btnFollow.isSelected = item.follow_type == 1 || item.follow_type == 2
        btnFollow.text = when (item.follow_type) {
            1 -> context.getString(R.string.followed)
            2 -> context.getString(R.string.followed_each_other)
            else -> context.getString(R.string.follow)
        }
    }
}
