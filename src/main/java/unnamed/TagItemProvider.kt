package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.TagBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A tag row (tagType 1) of TagAdapter: the select icon shows whether the user wears the tag
 * (is_use 1); on another user's tags (isOtherUser) the upvote animation is shown instead.
 */
class TagItemProvider(val isOtherUser: Boolean, val type: Int) : BaseItemProvider<TagBean>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_user_tag

    override fun convert(helper: BaseViewHolder, item: TagBean) {
        helper.setGone(R.id.mLAVUpvote, !isOtherUser)
        helper.getView<android.view.View>(R.id.mIVSelect).isSelected = item.is_use == 1
    }
}
