/*
 * Applies a successful follow or unfollow result to PersonalViewModel. It stamps the response with
 * the user id, derives the follow status, and sets the button style and label from it. It then
 * broadcasts the response on the FriendISFollow event bus channel.
 */
package com.caldavan.tango.ui.user

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import unnamed.EventBusHelper

/**
 * 关注成功回调
 */
internal class FollowUserSuccessHandler (private val userId: String?, private val viewModel: PersonalViewModel,
                                        private val isFollow: Boolean)
    : (FansInfo) -> Unit {
    override fun invoke(fansInfo: FansInfo) {
        fansInfo.user_id = userId
        // Unfollowing forces status 3, which falls into the else branch below; for example,
        // isFollow false gives style 0 and the label 关注 whatever follow_type the response carries.
        viewModel.followStatus = if (isFollow) fansInfo.follow_type else 3
        when (viewModel.followStatus) {
            1 -> {
                viewModel.btnStyle.set(4)
                viewModel.followTypeText.set(Utils.getApp().getString(R.string.followed))
            }

            2 -> {
                // 已互关
                viewModel.btnStyle.set(4)
                viewModel.followTypeText.set(Utils.getApp().getString(R.string.followed_each_other))
            }
            else -> {
                // 未关注
                viewModel.btnStyle.set(0)
                viewModel.followTypeText.set("关注")
            }

        }

        EventBusHelper.getDefault().send(fansInfo,"FriendISFollow")
    }
}
