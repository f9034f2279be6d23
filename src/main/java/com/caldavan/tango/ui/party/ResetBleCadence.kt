package com.caldavan.tango.ui.party

/**
 * 重置 BLE 踏频显示
 *
 * 将底部数据视图中的踏频显示重置为 0。
 */
fun PartyDetailActivity.resetBleCadence() {
    // Cadence is shown as text, so zero is passed as "0".
    binding?.bleBottomDataView?.setCurrentCadence("0")
}
