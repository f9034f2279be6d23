package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.FansInfo
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.http.RequestAction

class UserFollowLambda(
    private val isCancel: Boolean,
    private val repository: PartyRepository,
    private val userId: String?
) :
    (RequestAction<Result<FansInfo>>) -> Unit {
    override fun invoke(requestLiveData: RequestAction<Result<FansInfo>>) {
        requestLiveData.api {
            // isCancel tells the one endpoint to follow or to cancel, with the same userId.
            repository.apiService.userFollow(isCancel, userId.orEmpty())
        }
    }
}
