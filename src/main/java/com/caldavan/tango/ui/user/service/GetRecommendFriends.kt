/*
 * Stores the location and contact values at construction and forwards them to getRecommendFriends
 * on each invoke.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.RecommendUser
import com.cydefen.lib_mvvm.base.Result

/**
 * All three arguments may be null and are passed through unchanged, with no defaults or checks
 * here.
 */
class GetRecommendFriends(
    private val repository: UserRepository,
    private val latitude: Double?,
    private val longitude: Double?,
    private val isAuthorizedContacts: Int?,
) {
    suspend operator fun invoke(): Result<RecommendUser> =
        repository.service.getRecommendFriends(latitude, longitude, isAuthorizedContacts)
}
