/*
 * Forwards the activity code and grade id to apiService.delActiveGrade, returning its
 * ActiveDataInfo Result as is.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.ActiveDataInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.delActiveGrade(activeCode: String, activeGradeId: String): Result<ActiveDataInfo> =
    apiService.delActiveGrade(activeCode, activeGradeId)
