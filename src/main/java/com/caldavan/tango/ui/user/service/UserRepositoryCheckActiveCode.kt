/*
 * Adds a UserRepository suspend call that hands the check string and both Int arguments unchanged
 * to apiService.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.ActiveDataInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.checkActiveCode(checkInfo: String, immediate: Int, scanType: Int): Result<ActiveDataInfo> =
    apiService.checkActiveCode(checkInfo, immediate, scanType)
