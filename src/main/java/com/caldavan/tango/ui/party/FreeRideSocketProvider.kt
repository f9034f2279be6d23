/*
 * Supplies GlobalSocketHelper.getInstance, fetched anew each time the lambda is called.
 */
package com.caldavan.tango.ui.party

import com.caldavan.tango.manager.GlobalSocketHelper

internal val freeRideSocketProvider: () -> GlobalSocketHelper = {
    GlobalSocketHelper.getInstance()
}
