package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

/**
 * A single stateless object serves every call; metadata is ignored.
 */
internal object ReadAdValueFailedMessage : (WriteMetadata) -> String {
    override fun invoke(metadata: WriteMetadata): String {
        return "Send readADValue failed"
    }
}
