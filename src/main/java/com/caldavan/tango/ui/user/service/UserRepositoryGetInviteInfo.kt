/*
 * Fetches invite info by returning apiService's Result directly, with no local processing.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.InviteListInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchInviteInfo(): Result<InviteListInfo> {
    return apiService.getInviteInfo()
}
