package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.SettingInfoBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A setting row (itemType 1): its name and the arrow, which only a row that can be clicked shows. */
class Level1Provider : BaseItemProvider<SettingInfoBean>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_setting_level1

    override fun convert(helper: BaseViewHolder, item: SettingInfoBean) {
        helper.setText(R.id.tv_setting_name, item.name)
            .setGone(R.id.iv_setting_arrow, item.isCanClick == false)
    }
}
