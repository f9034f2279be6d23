/*
 * Puts a SettingInfoBean's name into the title text view of the settings adapter's group rows.
 */
package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.SettingInfoBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A group title (itemType 0) of the settings list. */
class Level0Provider : BaseItemProvider<SettingInfoBean>() {
    /**
     * Matches the item type the adapter reports for a row. Any other value means this provider is
     * not used for that row.
     */
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_setting_level0

    override fun convert(helper: BaseViewHolder, item: SettingInfoBean) {
        helper.setText(R.id.tv_setting_name, item.name)
    }
}
