/*
 * Forwards each changed TagBean onto the event bus under the "ANEW_CREATE_TAG" key.
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import com.caldavan.tango.entity.user.TagBean
import unnamed.EventBusHelper

object AnewCreateTagObserver: Observer<TagBean> {
    override fun onChanged(t: TagBean) {
        EventBusHelper.getDefault().send(t, "ANEW_CREATE_TAG")
    }


}
