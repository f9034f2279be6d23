/*
 * Suspend UserRepository extension forwarding six profile fields to
 * apiService.updateUserInfoForPerfect and returning its untyped Result.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.updateUserInfoForPerfectRequest(
    sex: String,
    height: String,
    weight: String,
    birthday: String,
    cityId: String,
    provinceId: String,
): Result<Any> {
    // Argument order must match apiService's, since all six are Strings and a swap would still
    // compile.
    return apiService.updateUserInfoForPerfect(sex, height, weight, birthday, cityId, provinceId)
}
