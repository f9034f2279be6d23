package unnamed

import com.ralmeria.sdk.ble.profile.ftms.TangoControlFlags

/**
 * A request on the Tango extension characteristic: the opcode and its parameter.
 */
data class TangoControlData(val status: TangoControlFlags, var extend: Any? = null)
