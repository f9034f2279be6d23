package unnamed

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CyclingHistoryInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A ride row (historyType 1) of the cycling history: swiping it reveals tv_delete, cl_history opens
 * the ride's detail and mIvHightLight, shown when the ride has a highlight video, opens it.
 */
class CyclingHistoryItemProvider : BaseItemProvider<CyclingHistoryInfo>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_cycling_history

    override fun convert(helper: BaseViewHolder, item: CyclingHistoryInfo) {
        helper.setText(R.id.tv_history_title, item.subject_title)
            .setText(R.id.tv_history_time, item.create_date_desc)
            .setText(R.id.tv_history_score, (item.total_score ?: 0).toString())
            .setText(R.id.tv_history_kcal, "${item.energy_calorie ?: 0} kcal")
            .setGone(R.id.mIvHightLight, item.isHighlight != 1)
        convertLine(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: CyclingHistoryInfo, payloads: List<Any>) {
        // "SHOW_LINE" rebinds only the line, when the next row becomes a month header.
        if (payloads.contains("SHOW_LINE")) convertLine(helper, item)
    }

    private fun convertLine(helper: BaseViewHolder, item: CyclingHistoryInfo) {
        helper.setGone(R.id.v_history_line, !item.showLine)
    }
}
