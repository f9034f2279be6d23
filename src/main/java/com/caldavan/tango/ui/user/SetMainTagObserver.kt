/*
 * Forwards each changed tag id onto the event bus under "SET_MAIN_TAG".
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import unnamed.EventBusHelper

object SetMainTagObserver: Observer<String> {
    override fun onChanged(t: String) {
        EventBusHelper.getDefault().send(t, "SET_MAIN_TAG")
    }

}
