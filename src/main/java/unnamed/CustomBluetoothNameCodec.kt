package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Bluetooth name characteristic, opcode 0x01: request `0x01` then the name in ASCII; answer
 * `0x01, responseCode`.
 */
object CustomBluetoothNameCodec : Codec<CustomBluetoothNameData> {
    const val opcode = 0x01

    override fun decode(data: ByteArray): CustomBluetoothNameData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        return CustomBluetoothNameData(responseCode = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null)
    }

    override fun encode(data: CustomBluetoothNameData): ByteArray =
        byteArrayOf(opcode.toByte()) + data.name.toByteArray(Charsets.US_ASCII)
}
