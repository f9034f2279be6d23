/*
 * Passes goodsId, skuId, visa and the province, city and district ids unchanged to
 * apiService.getGoodsDetail.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.GoodsInfo
import com.cydefen.lib_mvvm.base.Result

/**
 * All six parameters are Strings, so the compiler will not catch arguments swapped at a call site.
 */
suspend fun MallRepository.getGoodsDetail(
    goodsId: String,
    skuId: String,
    visa: String,
    provinceId: String,
    cityId: String,
    districtId: String
): Result<GoodsInfo> {
    return apiService.getGoodsDetail(goodsId, skuId, visa, provinceId, cityId, districtId)
}
