package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.CommonTips
import com.cydefen.lib_mvvm.base.Result

/**
 * Wraps apiService.getCommonTip under the same name.
 */
suspend fun MallRepository.getCommonTip(): Result<CommonTips> {
    return apiService.getCommonTip()
}
