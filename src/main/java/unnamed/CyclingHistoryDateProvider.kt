package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CyclingHistoryInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The month header (historyType 2) put in front of each month's rides: the month, and in times the
 * month's ride count.
 */
class CyclingHistoryDateProvider : BaseItemProvider<CyclingHistoryInfo>() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_cycling_history_date

    override fun convert(helper: BaseViewHolder, item: CyclingHistoryInfo) {
        helper.setText(R.id.tv_history_month, item.section)
            .setText(R.id.tv_history_times, "${item.times ?: 0}次")
    }
}
