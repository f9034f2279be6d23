package unnamed

import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse

/**
 * A Control Point indication `0x80, requestOpCode, resultCode`; unknown codes are null.
 */
data class FitnessControlResponseData(val requestOpCode: FitnessControlFlags?, val result: FitnessControlResponse?)
