/*
 * Fetches a user's overview, typed as calendar info, by passing the user id to the service.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.user.UserCalendarInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun PartyRepository.fetchUserOverviewInfo(mUserId: String): Result<UserCalendarInfo> {
    return apiService.getUserOverviewInfo(mUserId)
}
