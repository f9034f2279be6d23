/*
 * Wraps a suspend lambda as a FlowCollector of machine status values.
 */
package com.caldavan.tango.ui.bluetooth

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MachineStatus

class MachineStatusCollector(
    private val block : suspend (machineStatus: MachineStatus?) -> Unit,
) : FlowCollector<MachineStatus?> {
    override suspend fun emit(machineStatus: MachineStatus?) {
        // The ?. calls make a null status log null for both fields instead of throwing, and
        // logging happens before forwarding.
        LogUtils.i("9527 收到machineStatus:${machineStatus?.status} ### ${machineStatus?.extend}")
        block(machineStatus)
    }
}
