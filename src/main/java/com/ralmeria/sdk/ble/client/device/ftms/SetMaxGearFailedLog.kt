package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Fixed text for a max gear send that got no usable reply.
 */
internal object SetMaxGearFailedLog : (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String = "Send maxGearData failed"
}
