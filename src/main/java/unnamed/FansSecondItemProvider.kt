package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The header row (itemType 2) above the recommended users appended to the followings list.
 */
class FansSecondItemProvider : BaseItemProvider<FansInfo>() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.view_list_empty

    override fun convert(helper: BaseViewHolder, item: FansInfo) {
        helper.setText(R.id.mTVEmpty, R.string.recommend_friend_title)
    }
}
