/*
 * Invoke fetches the agreement data through the repository's service and hands back its Result
 * without changing it.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.AgreementBean
import com.cydefen.lib_mvvm.base.Result

// 协议
class AgreementRequest(private val repository: UserRepository) {
    suspend operator fun invoke(): Result<AgreementBean> {
        return repository.service.getAgreement()
    }
}
