package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.CustomADCorrectData as CustomAdCorrectData

/**
 * Shows the response through its toString; the log context is ignored.
 */
internal class CustomAdCorrectDataResponseLog(
    private val data: CustomAdCorrectData
) : (LogContext) -> String {

    override fun invoke(context: LogContext) = "Send customADCorrectData response:$data"
}
