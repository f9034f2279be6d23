package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

internal class StartConnectVersionLabel : (LogContext) -> String {
    /**
     * The text is fixed and ignores the log context argument.
     */
    override fun invoke(args: LogContext): String {
        return "connect Ver:26-SNAPSHOT"
    }
}
