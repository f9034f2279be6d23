/*
 * Extends UserRepository with an unfollow call that, like the follow call, yields a FansInfo
 * Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.FansInfo
import com.cydefen.lib_mvvm.base.Result

/**
 *    @desc   : 用户取消了关注
 */
suspend fun UserRepository.unFollowUserRequest(userId: String): Result<FansInfo> {
    return apiService.unfollowUser(userId)

}
