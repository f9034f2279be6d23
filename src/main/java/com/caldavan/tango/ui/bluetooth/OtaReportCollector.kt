/*
 * Flow collector that hands every emitted byte array to the activity's dealOtaReportInfo.
 */
package com.caldavan.tango.ui.bluetooth

import kotlinx.coroutines.flow.FlowCollector

class OtaReportCollector(private val activity: DownCtrOtaActivity) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        activity.dealOtaReportInfo(value)
    }
}
