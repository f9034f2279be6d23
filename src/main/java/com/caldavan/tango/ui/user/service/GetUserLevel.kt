/*
 * Fetches the level for one non-null userId fixed at construction by forwarding it to the
 * repository service.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.UserLevelResult
import com.cydefen.lib_mvvm.base.Result

class GetUserLevel(private val repository: UserRepository, private val userId: String) {
    suspend operator fun invoke(): Result<UserLevelResult> = repository.service.getUserLevel(userId)
}
