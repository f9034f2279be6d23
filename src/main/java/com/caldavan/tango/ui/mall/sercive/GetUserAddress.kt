/*
 * Returns the UserAddressBean Result from apiService.getUserAddress and takes no arguments.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.UserAddressBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.getUserAddress(): Result<UserAddressBean> {
    return apiService.getUserAddress()
}
