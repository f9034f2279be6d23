/*
 * Forwards each changed TagBean onto the event bus under the "SET_OR_CANCEL_TAG" key.
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import com.caldavan.tango.entity.user.TagBean
import unnamed.EventBusHelper

object ItemTagObserver: Observer<TagBean> {
    override fun onChanged(t: TagBean) {
        EventBusHelper.getDefault().send(t, "SET_OR_CANCEL_TAG")
    }


}
