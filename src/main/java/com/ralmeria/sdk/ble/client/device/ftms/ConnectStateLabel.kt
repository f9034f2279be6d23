package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

internal class ConnectStateLabel(
    private val ftmpBle: FTMPBle,
) : (LogContext) -> String {
    override fun invoke(args: LogContext): String {
        // The peripheral state is read when invoked, not when constructed.
        return "state: ${ftmpBle.peripheral.state.value}"
    }
}
