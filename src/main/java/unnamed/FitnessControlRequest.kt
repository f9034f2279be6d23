package unnamed

import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags

/**
 * A Fitness Machine Control Point request: the opcode and its parameter (a number in the flag's
 * units, or a [com.ralmeria.sdk.ble.profile.ftms.FitnessControlStopOrPause]).
 */
data class FitnessControlRequest(val opCode: FitnessControlFlags, var parameter: Any? = null)
