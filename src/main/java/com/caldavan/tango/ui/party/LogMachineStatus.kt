/*
 * Logs a machine status's status and extend fields, and a null status logs both as null.
 */
package com.caldavan.tango.ui.party

import com.blankj.utilcode.util.LogUtils
import unnamed.MachineStatus

// 打印机器状态日志
internal fun logMachineStatus(machineStatus: MachineStatus?) {
    LogUtils.i("9527 收到machineStatus:${machineStatus?.status} ### ${machineStatus?.extend}")
}
