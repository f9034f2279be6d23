/*
 * Fixed log text for a readADValue send that fails because no device is connected.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ReadAdValueNotConnectedLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "Send readADValue:  failed, device is not connected"
}
