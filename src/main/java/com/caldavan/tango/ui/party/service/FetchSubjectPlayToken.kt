/*
 * Requests a subject play token from the service, wrapped in a Result.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.SubjectPlayTokenInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun PartyRepository.fetchSubjectPlayToken(): Result<SubjectPlayTokenInfo> {
    return apiService.getSubjectPlayToken()
}
