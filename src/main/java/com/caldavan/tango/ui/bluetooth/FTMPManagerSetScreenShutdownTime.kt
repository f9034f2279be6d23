/*
 * Forwards the screen shutdown time setting to ftmpBle, and while ftmpBle is null the call returns
 * with no effect.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomScreenShutdownTimeSetData

suspend fun FTMPManager.setScreenShutdownTime(customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData) {
    FTMPManager.ftmpBle?.apply {
        this.setScreenShutdownTime(customScreenShutdownTimeSetData)
    }
}
