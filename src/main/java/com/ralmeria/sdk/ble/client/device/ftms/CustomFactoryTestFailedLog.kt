/*
 * Fixed log message, ignoring the metadata argument, reported when sending custom factory test
 * data fails.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object CustomFactoryTestFailedLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send customFactoryTestData failed"
}
