package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.TagBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The row (tagType 2) a search puts first when no tag has the keyword's name: its create button
 * (mTVCreateTag) makes the tag.
 */
class TagAddProvider : BaseItemProvider<TagBean>() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_user_tag_add

    override fun convert(helper: BaseViewHolder, item: TagBean) {
    }
}
