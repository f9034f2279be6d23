/*
 * Fetches the recommended home-screen poses, calling either the logged-in or the not-logged-in
 * service endpoint depending on the user's login state.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.MainPartyInfo
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result

suspend fun PartyRepository.fetchRecommScreenHomePoses(): Result<MainPartyInfo> {
    return if (UserManager.instant.isLogin()) {
        apiService.getRecommScreenHomePoses()
    } else {
        apiService.getRecommScreenHomePosesNotLogin()
    }
}
