package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter
import unnamed.toHexString

internal class MachineStatusReceivedLog(private val bytes: ByteArray) : (PreferenceSetter) -> String {
    /**
     * The raw notification bytes are written in hex so they stay readable.
     */
    override fun invoke(it: PreferenceSetter) = "Receive machine status: ${bytes.toHexString()}"
}
