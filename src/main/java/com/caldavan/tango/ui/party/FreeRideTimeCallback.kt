/*
 * Builds a callback that forwards each time value to the progress view only when free is false.
 */
package com.caldavan.tango.ui.party

internal fun FreeRideActivity.createFreeRideTimeCallback(free: Boolean): (Long) -> Unit =
    {
        if (!free) {
            binding!!.progressView.setTime(it)
        }
    }
