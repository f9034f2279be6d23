package com.ralmeria.sdk.ble.client.device.ftms

import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse
import com.juul.tuulbox.logging.WriteMetadata

internal class ControlResponseMessage(
    private val data: FitnessControlResponse,
) : (WriteMetadata) -> String {
    /**
     * The metadata argument is ignored; output comes from data's toString.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "Send control response:$data"
    }
}
