/*
 * Passes the CityList Result from apiService.getCity straight back to the caller.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.CityList
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.getCity(): Result<CityList> {
    return apiService.getCity()
}
