/*
 * Forwards resistance data to ftmpBle, and a null ftmpBle makes this a no-op.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomResistanceData

suspend fun FTMPManager.setCustomResistance(resistanceData: CustomResistanceData) {
    FTMPManager.ftmpBle?.apply {
        this.setCustomResistance(resistanceData)
    }
}
