/*
 * Posts null to userActiveLevel when loading the activity level fails, ignoring the error code and
 * message.
 */
package com.caldavan.tango.ui.user

/**
 * 获取用户活跃等级错误回调
 */
internal class UserActiveLevelErrorHandler(private val viewModel: PersonalViewModel) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        viewModel.userActiveLevel.postValue(null)
    }

}
