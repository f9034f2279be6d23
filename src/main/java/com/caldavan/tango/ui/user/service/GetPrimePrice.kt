/*
 * Calling an instance suspends on the repository service's getPrimePrice and returns that Result
 * as is.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.MotionDataMembershipBean
import com.cydefen.lib_mvvm.base.Result

class GetPrimePrice(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<MotionDataMembershipBean> = repository.service.getPrimePrice()
}
