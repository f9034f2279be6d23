package standin.ble

import java.util.UUID

/**
 * Stands in for a heart-rate strap: Heart Rate Service (0x180D) with the measurement (0x2A37,
 * notify) and body sensor location, and the Battery Service (0x180F), on [GattDevice]. [beat] sends
 * one Heart Rate Measurement with the given rate; [battery] sets the level read and notified.
 */
class Strap(address: String = "E4:11:22:33:44:55", name: String = "HRM-Strap") : GattDevice(address, name) {
    init {
        service(sig("180d"),
            characteristic(sig("2a37"), NOTIFY),
            characteristic(sig("2a38"), READ, byteArrayOf(1)))
        service(sig("180f"), characteristic(sig("2a19"), READ or NOTIFY, byteArrayOf(90)))
    }

    /** One measurement: flags 0 (uint8 rate) below 256 bpm, else flags 1 (uint16). */
    fun beat(bpm: Int) = notify(UUID.fromString(sig("2a37")),
        if (bpm < 256) byteArrayOf(0, bpm.toByte()) else byteArrayOf(1, bpm.toByte(), (bpm shr 8).toByte()))

    fun battery(level: Int) = notify(UUID.fromString(sig("2a19")), byteArrayOf(level.toByte()))

    override fun onWrite(characteristic: UUID, value: ByteArray): ByteArray? = null
}
