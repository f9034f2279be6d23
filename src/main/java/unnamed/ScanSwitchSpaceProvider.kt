package unnamed

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.ScanInfo

/**
 * Draws the blank spacer entries (view type 1) at both ends of the scan mode switch.
 */
class ScanSwitchSpaceProvider : BaseItemProvider<ScanInfo>() {

    override val layoutId: Int
        get() = R.layout.item_scan_switch_space

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: ScanInfo) {
    }
}
