package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.CommonTips
import com.cydefen.lib_mvvm.base.Result

/**
 * The name differs from the call it wraps, apiService.getCommonTips, which is plural.
 */
suspend fun MallRepository.getCommonTip(): Result<CommonTips?> {
    return apiService.getCommonTips()
}
