package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.TagBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A row (tagType 3) of the user's own tags: the main-tag mark (is_main_tag 1) or the button to make
 * it the main tag, and the select icon to take it off.
 */
class TagFooterProvider : BaseItemProvider<TagBean>() {
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_user_tag_main

    override fun convert(helper: BaseViewHolder, item: TagBean) {
        helper.getView<android.view.View>(R.id.mIVMainTag).isSelected = item.is_main_tag == 1
        helper.setText(R.id.mTVMainTag, if (item.is_main_tag == 1) R.string.user_tag_main else R.string.user_tag_set_main)
        helper.getView<android.view.View>(R.id.mIVSelect).isSelected = item.is_use == 1
    }
}
