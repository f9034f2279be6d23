/*
 * Shows a cadence of 0 on the control view; throws if binding is null.
 */
package com.caldavan.tango.ui.party

fun FreeRideActivity.resetCadence() {
    binding!!.controlView.setCadence("0")
}
