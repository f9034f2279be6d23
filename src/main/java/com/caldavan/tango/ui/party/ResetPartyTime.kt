/*
 * Resets the party time panel by formatting zero with the times extension.
 */
package com.caldavan.tango.ui.party

import com.cydefen.lib_mvvm.widget.times

// 重置派对时间UI
internal fun LiveActivity.resetPartyTime() {
    binding.cyclePanelItemView.setContentText(0L.times())
}
