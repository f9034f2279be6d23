/*
 * Fetches the CDKeyDescBean Result from apiService.getCDKeyDesc with no arguments and returns it
 * directly.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.CDKeyDescBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.getCDKeyDesc(): Result<CDKeyDescBean> {
    return apiService.getCDKeyDesc()
}
