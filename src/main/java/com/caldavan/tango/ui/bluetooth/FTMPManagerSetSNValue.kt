/*
 * Sends SN data through ftmpBle, and sends nothing while ftmpBle is null.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomSNSetData

suspend fun FTMPManager.setSNValue(customSNSetData: CustomSNSetData) {
    FTMPManager.ftmpBle?.apply {
        this.setSNValue(customSNSetData)
    }
}
