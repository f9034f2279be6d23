/*
 * Builds a log message that embeds the given CustomFactoryTestData's string form, built only when
 * the logger invokes it.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomFactoryTestData
import com.juul.tuulbox.logging.WriteMetadata

class CustomFactoryTestResponseLog(private val data: CustomFactoryTestData) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send customFactoryTestData response:${data}"
}
