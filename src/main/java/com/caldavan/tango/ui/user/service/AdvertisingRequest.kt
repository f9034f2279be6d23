/*
 * Callable wrapper whose invoke asks the repository's service for advertising data and returns
 * that Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.AdvertisingResults
import com.cydefen.lib_mvvm.base.Result

class AdvertisingRequest(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<AdvertisingResults> {
        return repository.service.getAdvertising()
    }
}
