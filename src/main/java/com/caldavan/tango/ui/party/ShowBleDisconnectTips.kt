/*
 * Shows the BLE disconnect tip; a null binding or view skips it.
 */
package com.caldavan.tango.ui.party

import android.view.View

/**
 * 显示 BLE 连接断开提示
 */
fun PartyDetailActivity.showBleDisconnectTips() {
    binding?.tvBleDisconnectTips?.visibility = View.VISIBLE
}
