package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Fitness Machine Status: byte 0 opcode, byte 1 (when sent) the parameter; an empty notification
 * reads as opcode 0.
 */
object MachineStatusCodec : Codec<MachineStatus> {
    override fun decode(data: ByteArray): MachineStatus {
        val reader = ByteReader(data)
        return MachineStatus(reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0, reader.getIntValue(IntFormat.FORMAT_UINT8, 1))
    }

    override fun encode(data: MachineStatus): ByteArray = ByteWriter(ByteArray(if (data.extend == null) 1 else 2)).apply {
        setValue(data.status, IntFormat.FORMAT_UINT8, 0)
        data.extend?.let { setValue(it, IntFormat.FORMAT_UINT8, 1) }
    }.value
}
