/*
 * Extends UserRepository with a follow call that passes the user id straight to apiService.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.FansInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.followUserRequest(userId: String): Result<FansInfo> {
    return apiService.followUser(userId)
}
