/*
 * encode and decode both take the parameter's size, format and resolution from the opcode's
 * FitnessControlFlags entry, so a request round-trips up to rounding.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlStopOrPause

/**
 * Control Point request: byte 0 the opcode, then, for an opcode with a parameter, the value
 * divided by the flag's resolution in its format (resistance 20 at 0.1 is written as 200).
 */
object FitnessControlCodec : Codec<FitnessControlRequest> {
    override fun encode(data: FitnessControlRequest): ByteArray {
        val parameter = data.parameter
        // The buffer is the opcode byte plus the opcode's byteSize only when a parameter is set,
        // so a null parameter sends the bare opcode.
        val writer = ByteWriter(ByteArray(if (parameter == null) 1 else 1 + data.opCode.byteSize))
        writer.setValue(data.opCode.bitNumber, IntFormat.FORMAT_UINT8, 0)
        // A parameter of any other type writes nothing and leaves the parameter bytes zero.
        when (parameter) {
            is FitnessControlStopOrPause -> writer.setValue(parameter.bitNumber, data.opCode.format, 1)
            is Number -> writer.setValue(Math.round(parameter.toDouble() / data.opCode.resolution).toInt(), data.opCode.format, 1)
        }
        return writer.value
    }

    override fun decode(data: ByteArray): FitnessControlRequest? {
        val reader = ByteReader(data)
        // An empty array or an unknown opcode decodes to null.
        val opCode = FitnessControlFlags.getEnum(reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: return null) ?: return null
        // With too few bytes for the parameter, the request has no parameter.
        val raw = reader.getIntValue(opCode.format, 1) ?: return FitnessControlRequest(opCode)
        return FitnessControlRequest(opCode, when {
            opCode == FitnessControlFlags.StopOrPause -> FitnessControlStopOrPause.getEnum(raw)
            // When the resolution is 1 the raw Int is kept; otherwise the value is scaled to a
            // Float, so raw 200 at 0.1 gives 20.0.
            opCode.resolution == 1.0 -> raw
            else -> (raw * opCode.resolution).toFloat()
        })
    }
}
