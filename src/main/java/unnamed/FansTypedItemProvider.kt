/*
 * convert fills the nickname, the city line and both avatar layers, then the follow button. The
 * payload overload redraws only the button through pullAttentionUI when the payloads hold
 * "isFollow", and otherwise runs the full convert, so a follow change refreshes the row without
 * reloading the avatar.
 */
package unnamed

import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.manager.UserManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

/**
 * A user row (itemType 3) of a followings (type 0), followers (1) or tag users (2) list: avatar,
 * nickname, city or recommendation reason, and the follow button by follow_type (1 followed,
 * 2 mutual, else follow); the "isFollow" payload redraws only the button.
 */
class FansTypedItemProvider(val type: Int) : BaseItemProvider<FansInfo>() {
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_fans

    override fun convert(helper: BaseViewHolder, item: FansInfo) {
        helper.setText(R.id.mTVNickname, item.nickname)
            .setText(R.id.mTVCity, item.label ?: item.city)
        val avatarImageFrame = helper.getView<SupremeAvatarImageFrame>(R.id.mAvatarFrame)
        avatarImageFrame.setAvatar(item.avatar)
        avatarImageFrame.setSupreme(item.extendAvatar)
        pullAttentionUI(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: FansInfo, payloads: List<Any>) {
        // Any payload list without "isFollow", including an empty one, falls back to the full
        // bind.
        if (payloads.contains("isFollow")) pullAttentionUI(helper, item) else convert(helper, item)
    }

    private fun pullAttentionUI(helper: BaseViewHolder, item: FansInfo) {
        val tvAttention = helper.getView<TextView>(R.id.mTVAttention)
        // The signed-in user's own row is always selected and shows the myself text, whatever its
        // follow_type.
        if (item.user_id == UserManager.instant.userId) {
            tvAttention.isSelected = true
            tvAttention.text = Utils.getApp().getString(R.string.myself)
            return
        }
        // Only follow_type 1 and 2 select the button; any other value, such as 0, leaves it
        // unselected with the follow text.
        tvAttention.isSelected = item.follow_type == 1 || item.follow_type == 2
        tvAttention.text = when (item.follow_type) {
            1 -> Utils.getApp().getString(R.string.followed)
            2 -> Utils.getApp().getString(R.string.followed_each_other)
            else -> Utils.getApp().getString(R.string.follow)
        }
    }
}
