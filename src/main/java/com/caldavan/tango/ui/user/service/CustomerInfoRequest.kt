/*
 * Invoke fetches customer info through the repository's service and returns the Result as the
 * service gives it.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.CustomerInfoBean
import com.cydefen.lib_mvvm.base.Result

class CustomerInfoRequest(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<CustomerInfoBean> {
        return repository.service.getCustomerInfo()
    }
}
