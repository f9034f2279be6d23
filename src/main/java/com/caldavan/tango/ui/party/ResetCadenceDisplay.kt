/*
 * Sets the cadence readout on the bottom data view back to zero.
 */
package com.caldavan.tango.ui.party

// 重置踏频显示
internal fun LiveActivity.resetCadenceDisplay() {
    binding.bleBottomDataView.setCurrentCadence("0")
}
