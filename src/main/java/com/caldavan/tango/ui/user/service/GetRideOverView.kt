package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result

/**
 * An empty userId is not null, so it never falls back to the signed-in user.
 */
class GetRideOverView(private val repository: UserRepository, private val userId: String?) {
    // Falls back to the signed-in user when no user id is given
    suspend operator fun invoke(): Result<RideOverViewBean> =
        repository.service.getRideOverView(userId ?: UserManager.instant.userId)
}
