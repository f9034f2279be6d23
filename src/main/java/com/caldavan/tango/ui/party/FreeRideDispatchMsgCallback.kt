/*
 * Returns a callback that ignores its Int, calls releaseAll, then finishes the activity.
 */
package com.caldavan.tango.ui.party

internal fun FreeRideActivity.createDispatchMsgCallback(): (Int) -> Unit =
    {
        releaseAll()
        finish()
    }
