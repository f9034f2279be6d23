/*
 * Returns GlobalSocketHelper.getInstance() each time it is invoked, where a supplier is expected.
 */
package com.caldavan.tango.ui.team

import com.caldavan.tango.manager.GlobalSocketHelper

internal object SocketHelperProvider : Function0<GlobalSocketHelper> {
    override fun invoke(): GlobalSocketHelper = GlobalSocketHelper.getInstance()
}
