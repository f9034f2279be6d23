/*
 * Extends UserRepository with a suspend call that passes all five string arguments, in order and
 * unchanged, to apiService.addActiveGrade.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.addActiveGrade(
    activeCode: String,
    userId: String,
    score: String,
    userLevel: String,
    matchSessionNum: String
): Result<Any> =
    apiService.addActiveGrade(activeCode, userId, score, userLevel, matchSessionNum)
