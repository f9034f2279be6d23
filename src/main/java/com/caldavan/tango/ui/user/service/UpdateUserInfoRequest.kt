/*
 * Suspend UserRepository extension passing a caller-built key-value map to
 * apiService.updateUserInfo as given.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

/**
 * 修改用户信息
 * @param data 用户信息
 */
suspend fun UserRepository.updateUserInfoRequest(data: HashMap<String, Any>): Result<Any> {
    return apiService.updateUserInfo(data)
}
