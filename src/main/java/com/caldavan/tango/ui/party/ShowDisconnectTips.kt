/*
 * Makes the disconnect tip view visible, and is skipped when binding is null.
 */
package com.caldavan.tango.ui.party

import android.view.View

// 展示网动提示
internal fun LiveActivity.showDisconnectTips() {
    binding?.disconnectTipsView?.visibility = View.VISIBLE
}
