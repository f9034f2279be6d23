package standin.ble

import java.util.UUID

/**
 * Stands in for the indoor bike: a Fitness Machine Service (0x1826) device with Device Information
 * (0x180A) and the vendor service, on [GattDevice]. It keeps what a bike keeps (control holder,
 * running or stopped, target resistance, buzzer, wireless charging, screen shutdown time, serial
 * number, name) and answers each write from that state as an FTMS bike does: control point writes
 * are indicated back as `0x80, opcode, result` and change the machine status and training status;
 * the vendor characteristics answer with their opcode, the value now set and the response code (a
 * resistance written in percent is set as that share of its levels). Device Information reads what
 * [model] and [firmware] hold now.
 * [pedal] sends one Indoor Bike Data record of what the rider does at the current resistance.
 */
class Bike(address: String = "C8:47:80:00:12:34", name: String = "TANGO-1234", var serialNumber: String = "TG2024000123") :
    GattDevice(address, name) {
    var model = "TG-S1"
        set(value) { field = value; setValue(sig("2a24"), value.toByteArray()) }
    var firmware = "1.0.5"
        set(value) { field = value; setValue(sig("2a26"), value.toByteArray()); setValue(sig("2a28"), value.toByteArray()) }
    /** The highest level, which the vendor's gear write sets; a resistance in percent is that share of it. */
    var maxGear = 25
    var resistanceLevel = 1f
        private set
    var running = false
        private set
    var buzzer = 1
    var wirelessCharging = 0
    var screenShutdownTime = 5
    var hasControl = false
        private set
    /**
     * Every request written to the vendor's lower-controller upgrade characteristic, in order. The
     * version query ("INFO") is answered with the firmware version; the later steps of the upgrade
     * are kept here unanswered.
     */
    val firmwarePackets = mutableListOf<ByteArray>()

    init {
        service(sig("1826"),
            characteristic(sig("2ad2"), NOTIFY),
            characteristic(sig("2ad3"), READ or NOTIFY, byteArrayOf(0, 1)),
            characteristic(sig("2ad6"), READ, le16(10, 250, 10)),
            characteristic(sig("2ad9"), WRITE or INDICATE),
            characteristic(sig("2ada"), NOTIFY))
        service(sig("180a"),
            characteristic(sig("2a29"), READ, "Tango".toByteArray()),
            characteristic(sig("2a24"), READ, model.toByteArray()),
            characteristic(sig("2a25"), READ, serialNumber.toByteArray()),
            characteristic(sig("2a27"), READ, "1.0".toByteArray()),
            characteristic(sig("2a26"), READ, firmware.toByteArray()),
            characteristic(sig("2a28"), READ, firmware.toByteArray()),
            characteristic(sig("2a23"), READ, byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)))
        service(VENDOR_SERVICE, *(1..8).map { characteristic(vendor(it), WRITE or NOTIFY) }.toTypedArray())
    }

    /**
     * The vendor's own firmware (a Tango bike: serial number T3B1…, as the app tells its bikes apart) reports the
     * resistance in Indoor Bike Data in tenths of a level, as the app reads its bikes; any other bike in whole levels,
     * the field's unit (resolution 1) in FTMS and the app's codec (IndoorBikeDataFields.ResistanceLevel).
     */
    private val tenths get() = serialNumber.startsWith("T3B1")

    /** One Indoor Bike Data notification: speed (km/h), cadence (rpm) and power (W) at the current resistance. */
    fun pedal(speed: Float, cadence: Float, power: Int) = notify(UUID.fromString(sig("2ad2")),
        // flags: cadence (bit 2), resistance (bit 5), power (bit 6); speed is present with bit 0 clear
        byteArrayOf(0x64, 0x00) + le16(Math.round(speed * 100), Math.round(cadence * 2), Math.round(resistanceLevel * if (tenths) 10 else 1), power))

    override fun onWrite(characteristic: UUID, value: ByteArray): ByteArray? {
        val op = value[0].toInt() and 0xFF
        fun u8(i: Int) = value.getOrNull(i)?.toInt()?.and(0xFF)
        return when (characteristic.toString()) {
            sig("2ad9") -> byteArrayOf(0x80.toByte(), op.toByte(), control(op, u8(1)).toByte())
            // resistance in percent of the highest level (op 1), the user's figures (op 2), the highest level (op 3)
            vendor(1) -> when (op) {
                1 -> { resistanceLevel = Math.round(maxGear * (u8(1) ?: 0) / 100f).coerceIn(1, maxGear).toFloat(); byteArrayOf(1, SUCCESS) }
                3 -> { maxGear = u8(1)?.takeIf { it > 0 } ?: return byteArrayOf(3, NOT_SUPPORTED); byteArrayOf(3, SUCCESS) }
                else -> byteArrayOf(op.toByte(), SUCCESS)
            }
            vendor(2) -> when (op) {
                1 -> { buzzer = u8(1) ?: buzzer; byteArrayOf(1, buzzer.toByte(), SUCCESS) }
                2 -> { wirelessCharging = u8(1) ?: wirelessCharging; byteArrayOf(2, wirelessCharging.toByte(), SUCCESS) }
                3 -> { screenShutdownTime = u8(1) ?: screenShutdownTime; byteArrayOf(3, screenShutdownTime.toByte(), SUCCESS) }
                4 -> byteArrayOf(4, buzzer.toByte(), screenShutdownTime.toByte(), wirelessCharging.toByte())
                else -> byteArrayOf(op.toByte(), NOT_SUPPORTED)
            }
            vendor(4), vendor(5) -> byteArrayOf(op.toByte(), SUCCESS)
            vendor(6) -> value + SUCCESS
            vendor(7) -> if (op == 6) { serialNumber = String(value, 1, value.size - 1); byteArrayOf(6, SUCCESS) } else value + SUCCESS
            vendor(8) -> { firmwarePackets += value; if (String(value) == "INFO") firmware.toByteArray() else null }
            else -> null
        }
    }

    /** Carries out one control point procedure; the FTMS result code. */
    private fun control(op: Int, parameter: Int?): Int {
        if (op == 0x00) { hasControl = true; return 0x01 }
        if (!hasControl) return 0x05 // control not permitted
        when (op) {
            0x01 -> { running = false; resistanceLevel = 1f }
            0x04 -> {
                val level = (parameter ?: return 0x03) / 10f
                if (level < 1f || level > 25f) return 0x03 // invalid parameter
                resistanceLevel = level
                status(0x07, parameter)
            }
            0x07 -> { running = true; status(0x04); training(0x0D) }
            0x08 -> { running = false; status(0x02, parameter ?: 1); training(0x01) }
            else -> return 0x02 // op code not supported
        }
        return 0x01
    }

    private fun status(op: Int, parameter: Int? = null) =
        notify(UUID.fromString(sig("2ada")), if (parameter == null) byteArrayOf(op.toByte()) else byteArrayOf(op.toByte(), parameter.toByte()))

    private fun training(status: Int) = notify(UUID.fromString(sig("2ad3")), byteArrayOf(0, status.toByte()))

    companion object {
        const val VENDOR_SERVICE = "ff99ca92-f8b6-81c7-df9c-eeb091899ab8"
        const val SUCCESS: Byte = 1
        const val NOT_SUPPORTED: Byte = 2
        fun vendor(n: Int) = "00003a0$n-0000-1000-8000-2821981d64f9"
        fun le16(vararg v: Int) = ByteArray(v.size * 2) { i -> (v[i / 2] shr (8 * (i % 2))).toByte() }
    }
}
