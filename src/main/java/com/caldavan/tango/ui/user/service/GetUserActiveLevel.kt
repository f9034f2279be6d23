/*
 * Calling an instance suspends on the repository service's getUserActiveLevel and returns that
 * Result as is.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.ActiveUserLevel
import com.cydefen.lib_mvvm.base.Result

class GetUserActiveLevel(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<ActiveUserLevel> = repository.service.getUserActiveLevel()
}
