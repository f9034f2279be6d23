/*
 * Log message for a user info write, built only when invoked from the data's toString; the
 * metadata argument is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomUserInfoData
import com.juul.tuulbox.logging.WriteMetadata

internal class SendUserInfoWriteLog(private val userInfo: CustomUserInfoData): (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send userInfo write: $userInfo"
}
