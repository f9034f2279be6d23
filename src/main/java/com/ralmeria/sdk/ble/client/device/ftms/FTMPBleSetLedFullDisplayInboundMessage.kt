package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Fixed warning text that FTMPBleSetLedFullDisplayInbound logs when invoked.
 */
internal object FTMPBleSetLedFullDisplayInboundMessage : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "setLedFullDisplay: error reading inbound"
    }
}
