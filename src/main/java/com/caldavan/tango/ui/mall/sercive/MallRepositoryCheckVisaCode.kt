/*
 * Suspending extension that passes visa, goodsId and goodsSkuId to apiService.checkVisaCode.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.checkVisaCode(
        visa: String,
        goodsId: String,
        goodsSkuId: String
) = apiService.checkVisaCode(visa, goodsId, goodsSkuId)
