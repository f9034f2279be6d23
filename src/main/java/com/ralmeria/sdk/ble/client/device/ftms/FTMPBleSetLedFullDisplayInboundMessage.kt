package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

/**
 * Fixed warning text that FTMPBleSetLedFullDisplayInbound logs when invoked.
 */
internal object FTMPBleSetLedFullDisplayInboundMessage : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "setLedFullDisplay: error reading inbound"
    }
}
