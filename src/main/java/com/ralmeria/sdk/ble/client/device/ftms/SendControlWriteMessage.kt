/*
 * Builds the log line for an outgoing control command, pairing its toString with its encoded bytes
 * in hex.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.FitnessControlRequest
import unnamed.FitnessControlCodec
import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class SendControlWriteMessage(
    private val control: FitnessControlRequest,
) : (WriteMetadata) -> String {
    override fun invoke(metadata: WriteMetadata): String {
        return "Send control write: $control ### ${FitnessControlCodec.encode(control).toHexString()}"
    }
}
