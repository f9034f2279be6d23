/*
 * Wraps PartyApiService calls so that each one returns a ResultData built by requestLiveData
 * around an api block. Several read methods choose between a logged-in endpoint and a NotLogin
 * endpoint by calling UserManager.instant.isLogin() on every call, so a login or logout between
 * calls changes which endpoint the next call reaches. The two methods whose names end in NotLogin
 * skip that check and always use the NotLogin endpoint. Write methods, such as the heart rate
 * upload and play records, pass their arguments to the service unchanged and in the order given.
 */
package com.caldavan.tango.ui.health.service

import com.caldavan.tango.entity.party.MainPartyInfo
import com.caldavan.tango.entity.party.PartyListConditionsBean
import com.caldavan.tango.entity.party.SubjectPlayResultBean
import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.PartyBean
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.http.requestLiveData
import com.cydefen.lib_mvvm.base.BaseRepository
import unnamed.PartyApiService

/**
 * The service is supplied by the caller, and this class holds no other state.
 */
class HeartRateRepository(private val apiService: PartyApiService) : BaseRepository() {

    suspend fun getRecommScreenHomePoses(): ResultData<Result<MainPartyInfo>> = requestLiveData {
        api {
            if (UserManager.instant.isLogin()) {
                apiService.getRecommScreenHomePoses()
            } else {
                apiService.getRecommScreenHomePosesNotLogin()
            }
        }
    }

    /**
     * huaweiCode and huaweiMsg are forwarded as given, and no check is made on their values here.
     */
    suspend fun connectHuaweiDeviceStatus(
        userId: String,
        deviceId: String,
        deviceName: String,
        deviceType: String,
        huaweiCode: Int,
        huaweiMsg: String,
    ): ResultData<Result<Any>> = requestLiveData {
        api {
            apiService.connectHuaweiDeviceStatus(
                userId,
                deviceId,
                deviceName,
                deviceType,
                huaweiCode,
                huaweiMsg
            )
        }
    }

    /**
     * subjectId may be null and is passed on without a check.
     */
    suspend fun getSubjectInfo(subjectId: String?): ResultData<Result<PartyBean>> = requestLiveData {
        api {
            if (UserManager.instant.isLogin()) {
                // Logged-in users rely on the API's default subject type
                apiService.getSubjectInfo(subjectId = subjectId)
            } else {
                // When not logged in, the call names the "common" subject type explicitly.
                apiService.getSubjectInfo(subjectType = "common", subjectId = subjectId)
            }
        }
    }

    /**
     * heartRate is sent as a String, so any formatting or range check belongs to the caller.
     */
    suspend fun uploadHeartRate(
        deviceId: String,
        deviceName: String,
        deviceType: String,
        heartRate: String,
    ): ResultData<Result<Any>> = requestLiveData {
        api {
            apiService.uploadHeartRate(deviceId, deviceName, deviceType, heartRate)
        }
    }

    suspend fun getConditions(): ResultData<Result<PartyListConditionsBean>> = requestLiveData {
        api {
            if (UserManager.instant.isLogin()) {
                apiService.getConditions()
            } else {
                apiService.getConditionsNotLogin()
            }
        }
    }

    /**
     * Unlike getConditions, this always calls the NotLogin endpoint, even for a logged-in user,
     * and its result type is nullable.
     */
    suspend fun getConditionsNotLogin(): ResultData<Result<PartyListConditionsBean>>? =
        requestLiveData {
            api { apiService.getConditionsNotLogin() }
        }

    suspend fun getPartyList(
        page: Int,
        pageSize: Int,
        conditions: String,
    ): ResultData<Result<PartyBeanResult>> = requestLiveData {
        api {
            if (UserManager.instant.isLogin()) {
                apiService.getPartyList(page, pageSize, conditions)
            } else {
                apiService.getPartyListNotLogin(page, pageSize, conditions)
            }
        }
    }

    /**
     * This behaves like getPartyList for a user who is not logged in, but it never checks the
     * login state.
     */
    suspend fun getPartyListNotLogin(
        page: Int,
        pageSize: Int,
        conditions: String,
    ): ResultData<Result<PartyBeanResult>> = requestLiveData {
        api { apiService.getPartyListNotLogin(page, pageSize, conditions) }
    }

    suspend fun getSubjectPlayResult(subjectPlayToken: String): ResultData<Result<SubjectPlayResultBean>>? =
        requestLiveData {
            api { apiService.getSubjectPlayResult(subjectPlayToken) }
        }

    /**
     * subjectId, ts, subjectPlayToken and playStage are sent exactly as given, with no local
     * validation.
     */
    suspend fun addSubjectPlayRecord(
        subjectId: String,
        ts: Long,
        subjectPlayToken: String,
        playStage: Int,
    ): ResultData<Result<Any>> = requestLiveData {
        api {
            apiService.addSubjectPlayRecord(
                subjectId, ts, subjectPlayToken, playStage
            )
        }
    }
}
