/*
 * Sends a max gear config through ftmpBle, and does nothing while ftmpBle is null.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.GearConfig

suspend fun FTMPManager.setCustomMaxGear(maxGear: GearConfig) {
    FTMPManager.ftmpBle?.apply {
        this.setCustomMaxGear(maxGear)
    }
}
