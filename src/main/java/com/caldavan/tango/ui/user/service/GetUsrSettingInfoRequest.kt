/*
 * Extends UserRepository with a fetch of one user's setting info by id through apiService.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.UserInfoBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.getUsrSettingInfoRequest(userid: String): Result<UserInfoBean> {
    return apiService.getUsrSettingInfo(userid)

}
