/*
 * Fetches the default avatar list, passing apiService's Result back unchanged to the caller.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.DefaultAvatarListInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchDefaultAvatar(): Result<DefaultAvatarListInfo> {
    return apiService.getDefaultAvatar()
}
