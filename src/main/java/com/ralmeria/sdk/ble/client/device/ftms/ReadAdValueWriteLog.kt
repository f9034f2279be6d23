/*
 * Fixed log text marking the readADValue write; the metadata is not used.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ReadAdValueWriteLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "Send readADValue write: "
}
