package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomFactoryTestData
import com.juul.tuulbox.logging.WriteMetadata as LogContext

internal class CustomFactoryTestFailedLabel(
    private val customFactoryTestData: CustomFactoryTestData,
) : (LogContext) -> String {
    override fun invoke(args: LogContext): String {
        // The data shows through its toString; the context argument is ignored.
        return "Send customFactoryTestData: $customFactoryTestData failed, device is not connected"
    }
}
