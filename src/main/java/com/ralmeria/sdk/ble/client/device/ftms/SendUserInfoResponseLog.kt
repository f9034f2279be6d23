package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomUserInfoData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * The PreferenceSetter argument is ignored, and the message comes only from the captured data.
 */
internal class SendUserInfoResponseLog(private val data: CustomUserInfoData) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send userInfo response:$data"
    }
}
