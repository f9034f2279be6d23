package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus

/**
 * Training Status (FTMS 0x2AD3): byte 0 flags, byte 1 the status; an unknown or missing status
 * reads as Other. The optional status string is not read.
 */
object TrainingStatusCodec : Codec<TrainingStatus> {
    override fun decode(data: ByteArray): TrainingStatus =
        TrainingStatus.getEnum(ByteReader(data).getIntValue(IntFormat.FORMAT_UINT8, 1) ?: 0) ?: TrainingStatus.Other

    override fun encode(data: TrainingStatus): ByteArray = ByteWriter(ByteArray(2)).apply {
        setValue(0, IntFormat.FORMAT_UINT8, 0)
        setValue(data.bitNumber, IntFormat.FORMAT_UINT8, 1)
    }.value
}
