/*
 * Fetches the linked account list, returning apiService's Result to the caller without changes.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.LinkAccountBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchLinkAccountList(): Result<LinkAccountBean> {
    return apiService.getLinkAccountList()
}
