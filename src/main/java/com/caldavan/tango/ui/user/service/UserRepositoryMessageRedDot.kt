/*
 * Forwards to apiService.messageRedDot() and hands back its CommonBean Result without further
 * processing.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.base.CommonBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.messageRedDot(): Result<CommonBean> =
    apiService.messageRedDot()
