package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.LinkAccountInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A linked account's row (itemType 1) under the main account: swiping it reveals tv_delete, which
 * removes the account from the membership.
 */
class LinkAccountSecondProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_link_account_second

    override fun convert(helper: BaseViewHolder, item: Any) {
        convertAccount(helper, item as LinkAccountInfo)
    }
}
