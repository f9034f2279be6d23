package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * A singleton, because the message holds no per-call data.
 */
internal object FTMPBleSetSNValueFailed : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send customSNSetData failed"
    }
}
