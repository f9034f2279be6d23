/*
 * Supplies the fixed warning text for an AD correction characteristic that is not ready, ignoring
 * the metadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object CustomAdCorrectDataInboundNotReady : (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) = "customADCorrectData characteristic is not ready"
}
