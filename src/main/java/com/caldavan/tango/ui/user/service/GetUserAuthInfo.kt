/*
 * Calling an instance suspends on getUserAuthInfo from the repository service and returns that
 * Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.UserAuthInfo
import com.cydefen.lib_mvvm.base.Result

class GetUserAuthInfo(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<UserAuthInfo> = repository.service.getUserAuthInfo()
}
