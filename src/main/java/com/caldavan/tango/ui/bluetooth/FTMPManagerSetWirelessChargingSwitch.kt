/*
 * Forwards the wireless charging switch setting to ftmpBle, and does nothing whenever ftmpBle is
 * null.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomWirelessChargingSetData

suspend fun FTMPManager.setWirelessChargingSwitch(customWirelessChargingSetData: CustomWirelessChargingSetData) {
    FTMPManager.ftmpBle?.apply {
        this.setWirelessChargingSwitch(customWirelessChargingSetData)
    }
}
