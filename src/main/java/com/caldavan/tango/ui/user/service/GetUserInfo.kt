/*
 * Fetches info for one userId fixed at construction; unlike GetRideOverView, the id is non-null
 * and has no fallback.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.UserInfoBean
import com.cydefen.lib_mvvm.base.Result

class GetUserInfo(private val repository: UserRepository, private val userId: String) {
    suspend operator fun invoke(): Result<UserInfoBean> = repository.service.getUserInfo(userId)
}
