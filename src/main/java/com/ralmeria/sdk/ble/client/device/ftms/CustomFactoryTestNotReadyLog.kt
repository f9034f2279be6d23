/*
 * Fixed log message, ignoring the metadata argument, used when the custom factory test
 * characteristic is unavailable.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object CustomFactoryTestNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "customFactoryTestData characteristic is not ready"
}
