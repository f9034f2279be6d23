/*
 * Returns the MallFileBean Result of apiService.loadFile without arguments or further handling.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.MallFileBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.loadFile(): Result<MallFileBean> {
    return apiService.loadFile()
}
