/*
 * Fixed log message for a failed user info write, with no captured state; the metadata is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object SendUserInfoFailedLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send userInfo failed"
}
