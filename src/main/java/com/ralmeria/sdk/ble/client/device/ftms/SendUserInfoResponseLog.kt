package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomUserInfoData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * The WriteMetadata argument is ignored, and the message comes only from the captured data.
 */
internal class SendUserInfoResponseLog(private val data: CustomUserInfoData) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send userInfo response:$data"
    }
}
