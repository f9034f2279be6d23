/*
 * Log message for a user info write skipped because the device is not connected, built only when
 * invoked from the data's toString.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomUserInfoData
import com.juul.tuulbox.logging.WriteMetadata

internal class SendUserInfoNotConnectedLog(private val userInfo: CustomUserInfoData): (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send userInfo: $userInfo failed, device is not connected"
    }
}
