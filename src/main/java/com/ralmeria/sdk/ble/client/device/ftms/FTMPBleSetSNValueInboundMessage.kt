package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Fixed warning text that FTMPBleSetSNValueInbound logs when invoked.
 */
internal object FTMPBleSetSNValueInboundMessage : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "customSNSetData characteristic is not ready"
    }
}
