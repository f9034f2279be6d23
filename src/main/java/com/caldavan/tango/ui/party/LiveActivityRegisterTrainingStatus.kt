/*
 * Extension on LiveActivity that writes a received training status to the info log.
 */
package com.caldavan.tango.ui.party

import com.blankj.utilcode.util.LogUtils
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus

fun LiveActivity.registerTrainingStatusLog(status: TrainingStatus) {
    LogUtils.i("9527 收到灵动台状态：$status")
}
