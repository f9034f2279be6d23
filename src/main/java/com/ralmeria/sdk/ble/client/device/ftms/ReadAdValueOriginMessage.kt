package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter
import unnamed.toHexString

internal class ReadAdValueOriginMessage(
    private val bytes: ByteArray,
) : (PreferenceSetter) -> String {
    override fun invoke(preference: PreferenceSetter): String {
        // The bytes are logged twice: as hex, then as signed decimal values.
        return "readBuzzerWirelessCharging() origin data : ${bytes.toHexString()} ### $preference ### ${bytes.toList()}"
    }
}
