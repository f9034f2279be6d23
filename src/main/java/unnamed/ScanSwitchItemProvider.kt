/*
 * Binds one scan mode entry of the switch list: its name, and full opacity with bold text when the
 * entry is selected.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.ScanInfo

/**
 * Draws a selectable scan mode (view type 2); the selected one is white and bold.
 */
class ScanSwitchItemProvider : BaseItemProvider<ScanInfo>() {

    override val layoutId: Int
        get() = R.layout.item_scan_switch

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: ScanInfo) {
        val text = helper.getView<TextView>(R.id.mFMText)
        text.text = item.name
        // Unselected entries are drawn at half opacity; alpha and typeface are both set on every
        // bind because rows are recycled.
        text.alpha = if (item.select) 1f else 0.5f
        text.typeface = if (item.select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
