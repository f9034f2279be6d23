package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomFactoryTestData
import com.juul.tuulbox.logging.WriteMetadata as LogContext

internal class CustomFactoryTestWriteLabel(
    private val customFactoryTestData: CustomFactoryTestData,
) : (LogContext) -> String {
    override fun invoke(args: LogContext): String {
        // The data text comes from its toString at invocation time.
        return "Send customFactoryTestData write: $customFactoryTestData"
    }
}
