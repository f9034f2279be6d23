/*
 * Suspend extension on MallRepository that forwards straight to apiService.saleCity with no
 * arguments.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.saleCityRequest() = apiService.saleCity()
