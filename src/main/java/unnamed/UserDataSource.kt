/*
 * Declares the suspend calls for user accounts: registration and codes, linked accounts, profile
 * updates, activity codes and grades, advertising, the agreement and the ride overview. Each
 * returns the backend's Result payload wrapped in ResultData, so callers unwrap two layers. An Any
 * payload marks a call whose answer carries no typed data.
 */
package unnamed

import com.caldavan.tango.entity.user.ActiveDataInfo
import com.caldavan.tango.entity.user.ActiveUserLevel
import com.caldavan.tango.entity.user.AdvertisingResults
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.entity.user.LinkAccountBean
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.entity.user.UserAuthInfo
import com.caldavan.tango.entity.user.UserInfoBean
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.bean.ResultData

/** The user calls a repository answers, each wrapping the backend's answer. */
interface UserDataSource {
    /**
     * Phone and email are both nullable, so a caller can pass either one, while the verification
     * code is required.
     */
    suspend fun register(phone: String?, email: String?, code: String): ResultData<Result<RegisterBean>>

    suspend fun logOff(): ResultData<Result<Any>>

    /**
     * Takes the same phone-or-email pair as register.
     */
    suspend fun sendCode(phone: String?, email: String?): ResultData<Result<Any>>

    suspend fun enterApp(): ResultData<Result<Any>>

    /**
     * Same parameters as register except that the code may be null, and it answers with a
     * RegisterBean as register does.
     */
    suspend fun addLinkAccount(phone: String?, email: String?, code: String?): ResultData<Result<RegisterBean>>

    suspend fun getLinkAccountList(): ResultData<Result<LinkAccountBean>>

    suspend fun removeLinkAccount(userId: String?): ResultData<Result<Any>>

    suspend fun updateUserInfoForLogin(avatar: String, nickname: String): ResultData<Result<Any>>

    /**
     * Every profile field goes as a string, including height, weight, birthday and the city and
     * province ids.
     */
    suspend fun updateUserInfoForPerfect(sex: String, height: String, weight: String, birthday: String, cityId: String, provinceId: String): ResultData<Result<Any>>

    suspend fun getUserInfo(userId: String?): ResultData<Result<UserInfoBean>>

    /**
     * The payload is an untyped map with string keys.
     */
    suspend fun getMobileSubjectInfo(subjectId: String?): ResultData<Result<HashMap<String, Any>>>

    suspend fun getUserAuthInfo(): ResultData<Result<UserAuthInfo>>

    suspend fun getAdvertising(): ResultData<Result<AdvertisingResults>>

    suspend fun getUserActiveLevel(): ResultData<Result<ActiveUserLevel>>

    suspend fun checkActiveCode(checkInfo: String, immediate: Int, scanType: Int): ResultData<Result<ActiveDataInfo>>

    suspend fun addActiveGrade(activeCode: String?, userId: String?, score: String, userLevel: String?, matchSessionNum: String?): ResultData<Result<Any>>

    suspend fun delActiveGrade(activeCode: String?, activeGradeId: String?): ResultData<Result<ActiveDataInfo>>

    /**
     * Paged. page and pageSize pick the slice, and userId and activeCode may be null.
     */
    suspend fun getActiveGradeList(page: Int, pageSize: Int, userId: String?, activeCode: String?): ResultData<Result<ActiveDataInfo>>

    suspend fun getAgreement(): ResultData<Result<AgreementBean>>

    suspend fun getRideOverView(userId: String?): ResultData<Result<RideOverViewBean>>
}
