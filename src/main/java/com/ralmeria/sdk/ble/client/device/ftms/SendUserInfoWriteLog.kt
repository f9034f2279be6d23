package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomUserInfoData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * The message relies on the toString of CustomUserInfoData.
 */
internal class SendUserInfoWriteLog(private val userInfo: CustomUserInfoData): (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String = "Send userInfo write: $userInfo"
}
