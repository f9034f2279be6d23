/*
 * Debug message for a received machine-status payload; the hex text is built only when invoke
 * runs.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class MachineStatusReceivedLog(private val bytes: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "Receive machine status: ${bytes.toHexString()}"
}
