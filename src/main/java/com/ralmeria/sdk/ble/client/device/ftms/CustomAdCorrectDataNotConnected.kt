package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.CustomADCorrectData as CustomAdCorrectData

/**
 * Message is built only when the logger invokes it; context is unused.
 */
internal class CustomAdCorrectDataNotConnected(private val customADCorrectData: CustomAdCorrectData) :
    (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) =
        "Send customADCorrectData: $customADCorrectData failed, device is not connected"
}
