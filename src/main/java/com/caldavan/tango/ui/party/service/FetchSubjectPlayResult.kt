/*
 * Fetches the play result for a subject session by handing its play token to the service.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.SubjectPlayResultBean
import com.cydefen.lib_mvvm.base.Result

suspend fun PartyRepository.fetchSubjectPlayResult(subjectPlayToken: String): Result<SubjectPlayResultBean> {
    return apiService.getSubjectPlayResult(subjectPlayToken)
}
