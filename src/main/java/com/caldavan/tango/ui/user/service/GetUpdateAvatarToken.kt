/*
 * Calling an instance suspends on the repository service's getUpdateAvatarToken and returns that
 * Result as is.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.AliAccessKeyInfo
import com.cydefen.lib_mvvm.base.Result

class GetUpdateAvatarToken(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<AliAccessKeyInfo> = repository.service.getUpdateAvatarToken()
}
