package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.CustomADCorrectData as CustomAdCorrectData

/**
 * Message is built only when the logger invokes it; context is unused.
 */
internal class CustomAdCorrectDataNotConnected(private val customADCorrectData: CustomAdCorrectData) :
    (LogContext) -> String {
    override fun invoke(context: LogContext) =
        "Send customADCorrectData: $customADCorrectData failed, device is not connected"
}
