/*
 * Logs each received training status at info level; a null status is printed as null.
 */
package com.caldavan.tango.ui.party

import com.blankj.utilcode.util.LogUtils
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus

fun FreeRideActivity.logTrainingStatus(it: TrainingStatus?) {
    LogUtils.i("9527 收到灵动台状态：$it")
}
