package unnamed

import com.ralmeria.sdk.ble.profile.ftms.FitnessControlStopOrPause

/**
 * A Fitness Machine Status (FTMS 0x2ADA) notification: the opcode [status] and its first parameter
 * byte [extend], null when the opcode has none.
 */
data class MachineStatus(val status: Int, val extend: Int? = null) {
    /** Stopped by the user (opcode 0x02 with parameter STOP) or by the safety key (0x03). */
    val isStopped: Boolean
        get() = status == STOPPED_OR_PAUSED_BY_USER && extend == FitnessControlStopOrPause.STOP.bitNumber ||
                status == STOPPED_BY_SAFETY_KEY

    companion object {
        const val RESET = 0x01
        const val STOPPED_OR_PAUSED_BY_USER = 0x02
        const val STOPPED_BY_SAFETY_KEY = 0x03
        const val STARTED_OR_RESUMED_BY_USER = 0x04
        const val TARGET_RESISTANCE_LEVEL_CHANGED = 0x07
    }
}
