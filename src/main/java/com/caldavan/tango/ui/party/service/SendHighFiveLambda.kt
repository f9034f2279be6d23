/*
 * Packages a high-five request as a function for a RequestAction: invoking it passes its api call
 * a block that normalises the team id and then calls the repository's sendHighFive.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.HighFiveInfo
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.http.RequestAction

class SendHighFiveLambda(
    private val teamId: Int?,
    private val repository: PartyRepository,
    private val receiveUid: String?,
    private val subjectId: String?,
    private val taiLessonId: Long?,
    private val teamType: Int?
) :
    (RequestAction<Result<HighFiveInfo>>) -> Unit {
    /**
     * The constructor fields hold all the request data, so every invocation sends the same values.
     */
    override fun invoke(requestLiveData: RequestAction<Result<HighFiveInfo>>) {
        requestLiveData.api {
            // a non-positive team id is sent as null
            val team_Id = teamId?.let {
                // Example: a team id of 0 or -3 becomes null, while 7 stays 7.
                if (it <= 0) {
                    null
                } else {
                    it
                }
            }
            repository.apiService.sendHighFive(
                team_Id,
                receiveUid,
                subjectId,
                taiLessonId,
                teamType
            )
        }
    }
}
