/*
 * Log-message builder that reads the peripheral's current state when invoked, not when
 * constructed.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class ConnectStateLabel(
    private val ftmpBle: FTMPBle,
) : (WriteMetadata) -> String {
    override fun invoke(args: WriteMetadata): String {
        return "state: ${ftmpBle.peripheral.state.value}"
    }
}
