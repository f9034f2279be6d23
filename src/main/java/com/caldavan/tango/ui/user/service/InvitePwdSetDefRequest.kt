/*
 * Forwards one id to apiService; the Result's payload is typed only as Any.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

/**
 *    @desc   : 设置邀请密语为默认的
 */
suspend fun UserRepository.invitePwdSetDefRequest(id: String): Result<Any> {
    return apiService.invitePwdSetDef(id)

}
