package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Stateless, so one shared instance serves every log call.
 */
internal object InitDataEmptyServiceLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter) = "The service is empty."
}
