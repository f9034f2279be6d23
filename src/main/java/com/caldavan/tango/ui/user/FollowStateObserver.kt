/*
 * Forwards each follow result from the view model to the event bus under "FriendISFollow", where
 * FansFragment updates the matching row.
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import com.caldavan.tango.entity.FansInfo
import unnamed.EventBusHelper

object FollowStateObserver: Observer<FansInfo> {
    override fun onChanged(t: FansInfo) {
        EventBusHelper.getDefault().send(t, "FriendISFollow")
    }
}
