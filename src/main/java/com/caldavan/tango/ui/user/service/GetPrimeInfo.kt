/*
 * Wraps a single suspending repository service call so that an instance can be invoked like a
 * function.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.PrimeContentBean
import com.cydefen.lib_mvvm.base.Result

class GetPrimeInfo(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<PrimeContentBean> = repository.service.getPrimeInfo()
}
