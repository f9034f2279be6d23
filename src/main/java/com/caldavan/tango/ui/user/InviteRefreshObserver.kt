/*
 * Each setInvite emission becomes a REFRESH_INVITE_CODE event sent through EventBusHelper.
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import unnamed.EventBusHelper

object InviteRefreshObserver : Observer<Void?> {
    override fun onChanged(t: Void?) {
        EventBusHelper.getDefault().send("", "REFRESH_INVITE_CODE")
    }
}
