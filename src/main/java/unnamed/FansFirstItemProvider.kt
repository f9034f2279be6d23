package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The empty row of the followings list (itemType 1): the hint in its emptyText, so recommendations can follow it.
 */
class FansFirstItemProvider : BaseItemProvider<FansInfo>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.view_commond_empty

    override fun convert(helper: BaseViewHolder, item: FansInfo) {
        helper.setText(R.id.mTVEmpty, item.emptyText)
    }
}
