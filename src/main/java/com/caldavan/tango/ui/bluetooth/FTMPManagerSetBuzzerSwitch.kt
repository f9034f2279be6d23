/*
 * Passes buzzer settings to the shared ftmpBle link, and skips the call when no link exists.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomBuzzerSetData

suspend fun FTMPManager.setBuzzerSwitch(customBuzzerSetData: CustomBuzzerSetData) {
    FTMPManager.ftmpBle?.apply {
        this.setBuzzerSwitch(customBuzzerSetData)
    }
}
