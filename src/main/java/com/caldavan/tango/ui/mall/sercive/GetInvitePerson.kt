/*
 * Forwards an invite code to apiService.getInvitePerson and returns the InviteCodeInfoBean Result
 * unchanged.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.InviteCodeInfoBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.getInvitePerson(inviteCode: String): Result<InviteCodeInfoBean> {
    return apiService.getInvitePerson(inviteCode)
}
