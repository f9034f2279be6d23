/*
 * Sends a cycling invitation to the receiving user id, optionally tied to a subject id, through
 * the service.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.InviteCyclingInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun PartyRepository.inviteCycling(receiveUid: String, subjectId: Int?): Result<InviteCyclingInfo> {
    return apiService.inviteCycling(receiveUid, subjectId)
}
