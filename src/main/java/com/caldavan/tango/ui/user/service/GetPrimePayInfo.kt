/*
 * Holds one vipType fixed at construction and passes it to the repository service's
 * getPrimePayInfo on each invoke.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.mall.PrimeOrderBean
import com.cydefen.lib_mvvm.base.Result

class GetPrimePayInfo(private val repository: UserRepository, private val vipType: Int) {
    suspend operator fun invoke(): Result<PrimeOrderBean> = repository.service.getPrimePayInfo(vipType)
}
