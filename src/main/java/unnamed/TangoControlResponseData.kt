package unnamed

import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse
import com.ralmeria.sdk.ble.profile.ftms.TangoControlFlags

/**
 * The answer on the Tango extension characteristic: `0x80, requestOpCode, resultCode`, with the
 * FTMS result codes.
 */
data class TangoControlResponseData(val requestOpCode: TangoControlFlags?, val result: FitnessControlResponse?)
