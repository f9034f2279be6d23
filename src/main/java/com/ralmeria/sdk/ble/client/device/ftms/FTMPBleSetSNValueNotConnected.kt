package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomSNSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * The payload is shown through CustomSNSetData's toString, whatever that prints.
 */
internal class FTMPBleSetSNValueNotConnected(private val customSNSetData: CustomSNSetData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send customSNSetData: $customSNSetData failed, device is not connected"
    }
}
