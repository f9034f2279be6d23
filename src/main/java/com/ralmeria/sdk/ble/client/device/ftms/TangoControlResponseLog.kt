package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.TangoControlResponseData as TangoControlResponse

/**
 * Shows the response through its toString; the log context is ignored.
 */
internal class TangoControlResponseLog(
    private val data: TangoControlResponse
) : (LogContext) -> String {

    override fun invoke(context: LogContext) = "Send control response:$data"
}
