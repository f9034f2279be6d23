/*
 * Disconnects through FTMPManager, then clears the stored BLE_DOWNCTR_MAC.
 */
package com.caldavan.tango.ui.bluetooth

import com.caldavan.tango.utils.AppConstants

internal suspend fun stopConnect() {
    FTMPManager.doStopConnect()
    // This runs only after doStopConnect returns, so if that call throws, the MAC stays set.
    AppConstants.instant.BLE_DOWNCTR_MAC = ""
}
