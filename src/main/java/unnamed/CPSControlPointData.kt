/*
 * Pairs a control point status flag with an optional extra value of any type that can be changed
 * later.
 */
package unnamed

import com.ralmeria.sdk.ble.profile.cps.CPSControlPointFlag

data class CPSControlPointData(
    val status : CPSControlPointFlag,
    var extend : Any? = null
)
