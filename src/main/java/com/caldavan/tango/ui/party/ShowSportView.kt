/*
 * Shows the Bluetooth-disconnect tips text, doing nothing if binding or the view is null.
 */
package com.caldavan.tango.ui.party

import android.view.View

fun FreeRideActivity.showSportView() {
    binding?.bleDisconnectTipsText?.visibility = View.VISIBLE
}
