/*
 * Bundles the arguments for starting a subject lesson; invoking it with a RequestAction issues the
 * service call inside that action's api block.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import com.ralmeria.sdk.network.http.RequestAction

class GetSubjectLessonStartAction(
    private val teamId: Int?,
    private val repository: PartyRepository,
    private val subjectId: Int,
    private val lessonType: Int?,
    private val videoType: Int,
    private val stage: Int,
    private val uniqueId: Long?,
    private val lessonDuration: Int?,
) : (RequestAction<Result<SubjectLessonInfo>>) -> Unit {

    override fun invoke(requestLiveData: RequestAction<Result<SubjectLessonInfo>>) {
        requestLiveData.api {
            // The device serial is read when the request runs, not when the action is built;
            // teamType is 2 only for a positive teamId, so teamId 5 sends 2, while a null, zero or
            // negative teamId sends null.
            repository.apiService.getSubjectLessonStart(
                subjectId = subjectId,
                lessonType = lessonType,
                deviceSN = FTMPManager.mDeviceSN,
                video_type = videoType,
                stage = stage,
                teamId = teamId,
                uniqueId = uniqueId,
                teamType = teamId?.let { if (it > 0) 2 else null },
                lessonDuration = lessonDuration,
            )
        }
    }
}
