/*
 * Hands user info to ftmpBle, and skips the call when ftmpBle is null.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomUserInfoData

suspend fun FTMPManager.setCustomUserInfo(userInfo: CustomUserInfoData) {
    FTMPManager.ftmpBle?.apply {
        this.setCustomUserInfo(userInfo)
    }
}
