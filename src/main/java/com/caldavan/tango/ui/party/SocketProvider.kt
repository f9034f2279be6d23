package com.caldavan.tango.ui.party

import com.caldavan.tango.manager.GlobalSocketHelper

internal object SocketProvider : () -> GlobalSocketHelper {
    override fun invoke(): GlobalSocketHelper {
        // Reads GlobalSocketHelper.getInstance() on every call instead of caching it here.
        return GlobalSocketHelper.getInstance()
    }
}
