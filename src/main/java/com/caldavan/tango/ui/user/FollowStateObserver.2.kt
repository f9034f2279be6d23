package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import com.caldavan.tango.entity.FansInfo
import unnamed.EventBusHelper

object FollowStateObserver : Observer<FansInfo> {

    override fun onChanged(t: FansInfo) {
        // Every "FriendISFollow" listener, including an open recommendation dialog, receives the
        // follow change.
        EventBusHelper.default.send(t, "FriendISFollow")
    }
}
