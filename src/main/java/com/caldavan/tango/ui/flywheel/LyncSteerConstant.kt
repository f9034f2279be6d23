package com.caldavan.tango.ui.flywheel

/**
 * SPUtils keys of the power values kept for the bound bike; cleared when it is unbound.
 */
object LyncSteerConstant {
    const val MAX_WATT = "max_watt"
    const val WATT = "watt"
}
