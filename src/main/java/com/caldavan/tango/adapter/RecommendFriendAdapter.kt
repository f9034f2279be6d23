/*
 * Lists recommended users with nickname, recommendation message, avatar, supreme frame and a
 * follow button, and supports paging through LoadMoreModule. The logged-in user's own row shows a
 * myself label with no button background. Every other row gets its button from pullAttentionUI.
 * The payload overload also calls pullAttentionUI, so an isFollow payload refreshes only the
 * button without rebinding the whole row.
 */
package com.caldavan.tango.adapter

import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.RecommendUserBean
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame
import com.chad.library.adapter.base.module.LoadMoreModule

class RecommendFriendAdapter :
    BaseQuickAdapter<RecommendUserBean, BaseViewHolder>(R.layout.item_fans),
    LoadMoreModule {

    private fun pullAttentionUI(
        holder: BaseViewHolder,
        item: RecommendUserBean
    ) {
        val tvAttention = holder.getView<TextView>(R.id.mTVAttention)
        // The background is restored on every bind because the self row clears it and the view may
        // be recycled.
        tvAttention.setBackgroundResource(R.drawable.select_fans_attention_bg)


        // followType 1 shows followed and 2 shows followed each other, both selected. Any other
        // value shows follow, unselected.
        val selected = item.followType == 1 || item.followType == 2
        var title = when (item.followType) {
            1 -> Utils.getApp().getString(R.string.followed)
            2 -> Utils.getApp().getString(R.string.followed_each_other)
            else -> Utils.getApp().getString(R.string.follow)
        }
        tvAttention.text = title

        tvAttention.isSelected = selected
    }

    override fun convert(holder: BaseViewHolder, item: RecommendUserBean) {
        holder.setText(R.id.mTVNickname, item.nickname)
            .setText(R.id.mTVCity, item.recMsg)
        //头像，vip处理
        val avatarImageFrame = holder.getView<SupremeAvatarImageFrame>(R.id.mAvatarFrame)
        avatarImageFrame.setAvatar(item.avatar)
        avatarImageFrame.setSupreme(item.extendAvatar)

        //关注状态
        if (item.userId.toString() == UserManager.instant.userId) {
            val tvAttention = holder.getView<TextView>(R.id.mTVAttention)
            tvAttention.background = null
            tvAttention.isSelected = true
            tvAttention.text = Utils.getApp().getString(R.string.myself)
        } else {
            pullAttentionUI(holder, item)
        }


    }

    override fun convert(
        holder: BaseViewHolder,
        item: RecommendUserBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Other payloads are ignored, and the myself check from the full bind is not repeated
            // here.
            if (payload is String && payload == "isFollow") {
                pullAttentionUI(holder, item)
            }
        }
    }
}
