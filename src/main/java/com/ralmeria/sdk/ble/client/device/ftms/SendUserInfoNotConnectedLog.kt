package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomUserInfoData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Logged when the write is skipped because the device is not connected.
 */
internal class SendUserInfoNotConnectedLog(private val userInfo: CustomUserInfoData): (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send userInfo: $userInfo failed, device is not connected"
    }
}
