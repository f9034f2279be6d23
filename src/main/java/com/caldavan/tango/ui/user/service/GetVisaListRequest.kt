/*
 * Extends UserRepository with a parameterless visa-list fetch whose Result comes straight from
 * apiService.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.VisaListBean
import com.cydefen.lib_mvvm.base.Result

/**
 *    @desc   : 签证列表接口
 */
suspend fun UserRepository.getVisaListRequest(): Result<VisaListBean> {
    return apiService.getVisaList()

}
