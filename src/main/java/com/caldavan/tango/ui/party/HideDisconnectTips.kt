/*
 * Hides the disconnect tip view, and does nothing when binding is null.
 */
package com.caldavan.tango.ui.party

import android.view.View

// 隐藏网动提示
internal fun LiveActivity.hideDisconnectTips() {
    binding?.disconnectTipsView?.visibility = View.GONE
}
