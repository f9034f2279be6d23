package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.CustomADCorrectData as CustomAdCorrectData

/**
 * Formats through the data's toString when logged; the log context is ignored.
 */
internal class CustomAdCorrectDataWriteLog(
    private val customADCorrectData: CustomAdCorrectData
) : (LogContext) -> String {
    override fun invoke(context: LogContext) = "Send customADCorrectData write: $customADCorrectData"
}
