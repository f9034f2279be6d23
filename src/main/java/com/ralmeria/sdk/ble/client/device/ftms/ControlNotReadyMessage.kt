package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ControlNotReadyMessage : (WriteMetadata) -> String {

    /**
     * A single stateless message object; the metadata argument is never read.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "Control characteristic is not ready"
    }
}
