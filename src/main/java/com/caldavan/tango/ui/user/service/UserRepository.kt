/*
 * Exposes the user-area server calls (sign-up and login, linked accounts, profile, follows, tags,
 * activity grades, feedback, coupons, orders and membership) as suspend functions on one
 * repository. Every method takes the same path: its arguments go into an ApiService call, or into
 * one of the two aliased package-level request functions, inside the api block of requestLiveData,
 * and the ResultData<Result<T>> that requestLiveData yields is returned unchanged. The methods
 * marked override fulfil UserDataSource, and the others are reachable only through the concrete
 * UserRepository type. The class adds no state beyond the ApiService it is constructed with, so
 * each call depends only on its own arguments.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.FansListInfo
import com.caldavan.tango.entity.base.CommonBean
import com.caldavan.tango.entity.mall.PrimeOrderBean
import com.caldavan.tango.entity.mall.VipExchangeResultBean
import com.caldavan.tango.entity.user.ActiveDataInfo
import com.caldavan.tango.entity.user.ActiveUserLevel
import com.caldavan.tango.entity.user.AdvertisingResults
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.entity.user.AliAccessKeyInfo
import com.caldavan.tango.entity.user.ContactUserWrapBean
import com.caldavan.tango.entity.user.CouponProductBean
import com.caldavan.tango.entity.user.CustomerInfoBean
import com.caldavan.tango.entity.user.CyclingHistoryListInfo
import com.caldavan.tango.entity.user.DefaultAvatarListInfo
import com.caldavan.tango.entity.user.DeleteLessonBean
import com.caldavan.tango.entity.user.FeedbackDetailBean
import com.caldavan.tango.entity.user.FeedbackHistoryBean
import com.caldavan.tango.entity.user.InviteListInfo
import com.caldavan.tango.entity.user.InvitePwdBean
import com.caldavan.tango.entity.user.InviteShareInfoBean
import com.caldavan.tango.entity.user.InviteSuccessBean
import com.caldavan.tango.entity.user.LinkAccountBean
import com.caldavan.tango.entity.user.MotionDataMembershipBean
import com.caldavan.tango.entity.user.MyCouponBean
import com.caldavan.tango.entity.user.NoticeListResult
import com.caldavan.tango.entity.user.OrderBeanResult
import com.caldavan.tango.entity.user.OrderCouponBean
import com.caldavan.tango.entity.user.PrimeContentBean
import com.caldavan.tango.entity.user.RecommendUser
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.entity.user.TagListInfo
import com.caldavan.tango.entity.user.UserAuthInfo
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.entity.user.UserLevelResult
import com.caldavan.tango.entity.user.UserScoreLogResult
import com.caldavan.tango.entity.user.VisaListBean
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.http.requestLiveData
import unnamed.ApiService
import com.cydefen.lib_mvvm.base.BaseRepository
import com.cydefen.lib_mvvm.base.SingletonHolder
import unnamed.UserDataSource
import com.caldavan.tango.ui.user.service.register as registerSendingVersions
import com.caldavan.tango.ui.user.service.oneKeyLogin as oneKeyLoginSendingVersions

/**
 * Thin adapter over ApiService: no method here inspects, retries or transforms a response, so any
 * parsing or error handling lives in requestLiveData or in the caller.
 */
class UserRepository constructor(internal val apiService: ApiService) : BaseRepository(), UserDataSource {

    // The ApiService under the name the request classes use.
    internal val service: ApiService get() = apiService

    /**
     * The constructor reference ::UserRepository matches the ApiService-to-UserRepository
     * signature that SingletonHolder is typed with, so the holder can create the repository from
     * an ApiService.
     */
    companion object :
        SingletonHolder<UserRepository, ApiService>(::UserRepository)

    /**
     * Takes no arguments, so the request carries only what ApiService adds itself.
     */
    suspend fun invitePwdList(): ResultData<Result<InvitePwdBean>> {
        return requestLiveData {
            api { apiService.invitePwdList() }
        }
    }

    /**
     * id defaults to null and is forwarded as is, so a call without an argument sends a null id to
     * invitePwdSetDef.
     */
    suspend fun invitePwdSetDef(id: String? = null): ResultData<Result<Any>> {
        return requestLiveData {
            api { apiService.invitePwdSetDef(id) }
        }
    }

    /**
     * Sign-up goes through the package-level register function imported as
     * registerSendingVersions, not straight through apiService.
     */
    override suspend fun register(
        phone: String?,
        email: String?,
        code: String
    ): ResultData<Result<RegisterBean>> {
        return requestLiveData {
            api { registerSendingVersions(phone ?: "", email ?: "", code) }
        }
    }

    override suspend fun logOff(): ResultData<Result<Any>> {
        return requestLiveData {
            api { apiService.logOff() }
        }
    }

    /**
     * Unlike register, nulls are forwarded unchanged, so whichever of phone or email is absent
     * reaches ApiService as null.
     */
    override suspend fun sendCode(phone: String?, email: String?): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.sendCode(phone, email) } }
    }

    /**
     * Requires a non-null phone and is not part of UserDataSource, so it is only callable on the
     * concrete repository.
     */
    suspend fun sendVoiceCode(phone: String): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.sendVoiceCode(phone) } }
    }

    override suspend fun enterApp(): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.enterApp() } }
    }

    /**
     * All three values, code included, may be null and are passed through without the empty-string
     * substitution register applies.
     */
    override suspend fun addLinkAccount(
        phone: String?,
        email: String?,
        code: String?
    ): ResultData<Result<RegisterBean>> {
        return requestLiveData { api { apiService.addLinkAccount(phone, email, code) } }
    }

    override suspend fun getLinkAccountList(): ResultData<Result<LinkAccountBean>> {
        return requestLiveData { api { apiService.getLinkAccountList() } }
    }


    /**
     * userId is forwarded as given; a null is not rejected here.
     */
    override suspend fun removeLinkAccount(userId: String?): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.removeLinkAccount(userId) } }
    }

    /**
     * Both avatar and nickname are non-null, so callers must supply values before the request is
     * built.
     */
    override suspend fun updateUserInfoForLogin(
        avatar: String,
        nickname: String
    ): ResultData<Result<Any>> {
        return requestLiveData {
            api { apiService.updateUserInfoForLogin(avatar, nickname) }
        }
    }

    /**
     * The six strings go to ApiService positionally in the order they are declared, so reordering
     * parameters here or in ApiService silently swaps fields such as height and weight.
     */
    override suspend fun updateUserInfoForPerfect(
        sex: String,
        height: String,
        weight: String,
        birthday: String,
        cityId: String,
        provinceId: String
    ): ResultData<Result<Any>> {
        return requestLiveData {
            api {
                apiService.updateUserInfoForPerfect(
                    sex, height, weight, birthday, cityId, provinceId
                )
            }
        }
    }


    /**
     * userId is nullable and forwarded unchanged, so whether a null selects the current user is
     * decided by ApiService or the server.
     */
    override suspend fun getUserInfo(userId: String?): ResultData<Result<UserInfoBean>> {
        return requestLiveData {
            api { apiService.getUserInfo(userId) }
        }
    }

    /**
     * Uses a named argument, so this call stays correct even if ApiService reorders its
     * parameters.
     */
    override suspend fun getMobileSubjectInfo(subjectId: String?): ResultData<Result<HashMap<String, Any>>> {
        return requestLiveData {
            api { apiService.getMobileSubjectInfo(subjectId = subjectId) }
        }
    }

    override suspend fun getUserAuthInfo(): ResultData<Result<UserAuthInfo>> {
        return requestLiveData {
            api { apiService.getUserAuthInfo() }
        }
    }

    override suspend fun getAdvertising(): ResultData<Result<AdvertisingResults>> {
        return requestLiveData {
            api { apiService.getAdvertising() }
        }
    }

    override suspend fun getUserActiveLevel(): ResultData<Result<ActiveUserLevel>> {
        return requestLiveData {
            api {
                apiService.getUserActiveLevel(
                )
            }
        }
    }

    /**
     * immediate and scanType are plain Ints forwarded without range checks; any meaning of their
     * values is defined by the server.
     */
    override suspend fun checkActiveCode(
        checkInfo: String,
        immediate: Int,
        scanType: Int
    ): ResultData<Result<ActiveDataInfo>> {
        return requestLiveData {
            api {
                apiService.checkActiveCode(
                    checkInfo,
                    immediate,
                    scanType
                )
            }
        }
    }

    /**
     * score is the only non-null parameter; the other four are forwarded even when null,
     * positionally in declaration order.
     */
    override suspend fun addActiveGrade(
        activeCode: String?,
        userId: String?,
        score: String,
        userLevel: String?,
        matchSessionNum: String?,
    ): ResultData<Result<Any>> {
        return requestLiveData {
            api {
                apiService.addActiveGrade(
                    activeCode,
                    userId,
                    score,
                    userLevel,
                    matchSessionNum
                )
            }
        }
    }

    /**
     * Returns ActiveDataInfo rather than Any, so the caller receives a data payload from the
     * delete request.
     */
    override suspend fun delActiveGrade(
        activeCode: String?,
        activeGradeId: String?
    ): ResultData<Result<ActiveDataInfo>> {
        return requestLiveData {
            api {
                apiService.delActiveGrade(
                    activeCode,
                    activeGradeId
                )
            }
        }
    }

    /**
     * page and pageSize are forwarded unchecked; zero or negative values reach the server as
     * given.
     */
    override suspend fun getActiveGradeList(
        page: Int,
        pageSize: Int,
        userId: String?,
        activeCode: String?,
    ): ResultData<Result<ActiveDataInfo>> {
        return requestLiveData {
            api {
                apiService.getActiveGradeList(
                    page,
                    pageSize,
                    userId,
                    activeCode
                )
            }
        }
    }

    override suspend fun getAgreement(): ResultData<Result<AgreementBean>> {
        return requestLiveData { api { apiService.getAgreement() } }
    }

    override suspend fun getRideOverView(userId: String?): ResultData<Result<RideOverViewBean>> {
        return requestLiveData { api { apiService.getRideOverView(userId) } }
    }

    /**
     * The map is handed over as the request data without copying or filtering, so every key the
     * caller puts in is sent.
     */
    suspend fun updateUserInfo(data: HashMap<String, Any>): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.updateUserInfo(data) } }
    }

    /**
     * userId defaults to null, letting callers omit it.
     */
    suspend fun getUsrSettingInfo(userId: String? = null): ResultData<Result<UserInfoBean>> {
        return requestLiveData { api { apiService.getUsrSettingInfo(userId) } }
    }

    /**
     * The whole wrapper object is passed in one call; batching or size limits, if any, are not
     * applied here.
     */
    suspend fun uploadUserContacts(contacts: ContactUserWrapBean): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.uploadUserContacts(contacts) } }
    }

    /**
     * All three parameters default to null and are forwarded by name, so a caller may supply only
     * location or only the contacts flag.
     */
    suspend fun getRecommendFriends(
        latitude: Double? = null,
        longitude: Double? = null,
        isAuthorizedContacts: Int? = null
    ): ResultData<Result<RecommendUser>> {
        return requestLiveData {
            api {
                apiService.getRecommendFriends(
                    latitude = latitude,
                    longitude = longitude,
                    isAuthorizedContacts = isAuthorizedContacts
                )
            }
        }
    }

    /**
     * One entry point for both directions: isFollow true calls followUser, false calls
     * unfollowUser, both with the same user_id and the same FansInfo result type.
     */
    suspend fun isFollowUser(user_id: String?, isFollow: Boolean): ResultData<Result<FansInfo>> {
        return if (isFollow) {
            requestLiveData { api { apiService.followUser(user_id) } }
        } else {
            requestLiveData { api { apiService.unfollowUser(user_id) } }
        }
    }

    /**
     * Paging values go straight through with no bounds checks.
     */
    suspend fun getUserScoreRecord(page: Int, page_size: Int): ResultData<Result<UserScoreLogResult>> {
        return requestLiveData { api { apiService.getUserScoreRecord(page, page_size) } }
    }

    suspend fun getUserLevel(userId: String?): ResultData<Result<UserLevelResult>> {
        return requestLiveData {
            api {
                apiService.getUserLevel(
                    userId
                )
            }
        }
    }


    /**
     * exchangeCode is non-null and forwarded unchanged.
     */
    suspend fun toVipExchange(exchangeCode: String): ResultData<Result<VipExchangeResultBean>> {
        return requestLiveData { api { apiService.toVipExchange(exchangeCode) } }
    }

    /**
     * userId, page and page_size are passed positionally in that order.
     */
    suspend fun getFansList(userId: String?, page: Int, page_size: Int): ResultData<Result<FansListInfo>> {
        return requestLiveData { api { apiService.getFansList(userId, page, page_size) } }
    }

    suspend fun getInviteInfo(): ResultData<Result<InviteListInfo>> {
        return requestLiveData {
            api { apiService.getInviteInfo() }
        }
    }

    /**
     * Same shape and result type as getFansList, calling getAttentionList instead.
     */
    suspend fun getAttentionList(
        userId: String?,
        page: Int,
        page_size: Int
    ): ResultData<Result<FansListInfo>> {
        return requestLiveData {
            api {
                apiService.getAttentionList(
                    userId,
                    page,
                    page_size
                )
            }
        }
    }


    /**
     * Parameters are declared with userId first, but ApiService receives it last; callers pass
     * values in this method's order, not the ApiService order.
     */
    suspend fun getCyclingHistory(
        userId: String?,
        date: Long?,
        up_down: Int?,
        lesson_id: Int?
    ): ResultData<Result<CyclingHistoryListInfo>> {
        return requestLiveData {
            api {
                // Order here is date, up_down, lesson_id, userId, matching the ApiService
                // parameter positions; keep it aligned if either signature changes.
                apiService.getCyclingHistory(
                    date,
                    up_down,
                    lesson_id,
                    userId
                )
            }
        }
    }

    /**
     * lessonId is nullable and forwarded as is.
     */
    suspend fun deleteHistory(lessonId: String?): ResultData<Result<DeleteLessonBean>> {
        return requestLiveData {
            api {
                apiService.deleteHistory(
                    lessonId
                )
            }
        }
    }

    /**
     * The flag picks the endpoint: isCancel true calls cancelTag, false calls setTag; both take
     * the same tag_id and yield TagBean.
     */
    suspend fun setTag(tag_id: String?, isCancel: Boolean): ResultData<Result<TagBean>> {
        return if (isCancel) {
            requestLiveData { api { apiService.cancelTag(tag_id) } }
        } else {
            requestLiveData { api { apiService.setTag(tag_id) } }
        }
    }

    /**
     * Unlike setTag, tag_id here is non-null.
     */
    suspend fun setMainTag(tag_id: String): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.setMainTag(tag_id) } }
    }


    /**
     * type, page, page_size and userId are passed positionally in declaration order.
     */
    suspend fun getUserTag(
        type: Int,
        page: Int,
        page_size: Int,
        userId: String?
    ): ResultData<Result<TagListInfo>> {
        return requestLiveData {
            api {
                apiService.getUserTag(
                    type,
                    page,
                    page_size,
                    userId
                )
            }
        }
    }

    /**
     * status is an Int forwarded unchecked; its values are interpreted by the server.
     */
    suspend fun upvoteUserTag(
        tagId: String?,
        status: Int,
        upvoteUserId: String?
    ): ResultData<Result<Any>> {
        return requestLiveData {
            api {
                apiService.upvoteUserTag(
                    tagId,
                    status,
                    upvoteUserId
                )
            }
        }
    }

    suspend fun getCity(): ResultData<Result<CityList>> {
        return requestLiveData { api { apiService.getCity() } }
    }

    /**
     * keyword is non-null but may be empty; it is sent without trimming.
     */
    suspend fun searchTag(keyword: String, page: Int, page_size: Int): ResultData<Result<TagListInfo>> {
        return requestLiveData { api { apiService.searchTag(keyword, page, page_size) } }
    }

    /**
     * tag_name is nullable and forwarded unchanged.
     */
    suspend fun createTag(tag_name: String?): ResultData<Result<TagBean>> {
        return requestLiveData { api { apiService.createTag(tag_name) } }
    }

    /**
     * Returns FansListInfo, the same type used by the fans and attention lists.
     */
    suspend fun tagUser(
        tag_id: String?,
        page: Int,
        page_size: Int
    ): ResultData<Result<FansListInfo>> {
        return requestLiveData {
            api {
                apiService.tagUser(
                    tag_id,
                    page,
                    page_size
                )
            }
        }
    }

    suspend fun inviteSuccess(): ResultData<Result<InviteSuccessBean>> {
        return requestLiveData { api { apiService.inviteSuccess() } }
    }

    suspend fun getDefaultAvatar(): ResultData<Result<DefaultAvatarListInfo>> {
        return requestLiveData { api { apiService.getDefaultAvatar() } }
    }

    suspend fun inviteShareCode(): ResultData<Result<InviteShareInfoBean>> {
        return requestLiveData { api { apiService.inviteShareCode() } }
    }

    /**
     * Shares the AliAccessKeyInfo result type with getUpdateAvatarToken; the two differ only in
     * the ApiService method called.
     */
    suspend fun getFeedbackAliAccessKey(): ResultData<Result<AliAccessKeyInfo>> {
        return requestLiveData { api { apiService.getFeedbackAliAccessKey() } }
    }

    suspend fun getUpdateAvatarToken(): ResultData<Result<AliAccessKeyInfo>> {
        return requestLiveData { api { apiService.getUpdateAvatarToken() } }
    }

    /**
     * content is required while list may be null; list is a single String, not a collection.
     */
    suspend fun feedback(
        content: String,
        list: String?
    ): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.feedback(content, list) } }
    }

    suspend fun feedbackList(page: Int, page_size: Int): ResultData<Result<FeedbackHistoryBean>> {
        return requestLiveData { api { apiService.feedbackList(page, page_size) } }
    }

    suspend fun feedbackDetail(id: String): ResultData<Result<FeedbackDetailBean>> {
        return requestLiveData { api { apiService.feedbackDetail(id) } }
    }

    suspend fun getNoticeMsgList(page: Int, page_size: Int): ResultData<Result<NoticeListResult>> {
        return requestLiveData { api { apiService.getNoticeMsgList(page, page_size) } }
    }

    /**
     * The size parameter fills the page-size slot that other list methods name page_size;
     * validFilter is forwarded unchecked.
     */
    suspend fun getMyCoupon(
        page: Int,
        size: Int,
        validFilter: Int
    ): ResultData<Result<MyCouponBean>> {
        return requestLiveData { api { apiService.getMyCoupon(page, size, validFilter) } }
    }

    /**
     * orderPrice is a Float and is forwarded without rounding.
     */
    suspend fun getOrderCoupon(goodsIds: Int, orderPrice: Float): ResultData<Result<OrderCouponBean>> {
        return requestLiveData { api { apiService.getOrderCoupon(goodsIds, orderPrice) } }
    }

    suspend fun getCouponProduct(couponCode: String): ResultData<Result<CouponProductBean>> {
        return requestLiveData { api { apiService.getCouponProduct(couponCode) } }
    }

    suspend fun getOrderList(page: Int, page_size: Int): ResultData<Result<OrderBeanResult>> {
        return requestLiveData { api { apiService.getOrderList(page, page_size) } }
    }

    suspend fun messageRedDot(): ResultData<Result<CommonBean>> {
        return requestLiveData { api { apiService.messageRedDot() } }
    }

    suspend fun getPrimeInfo(): ResultData<Result<PrimeContentBean>> {
        return requestLiveData { api { apiService.getPrimeInfo() } }
    }



    suspend fun getPrimePrice(): ResultData<Result<MotionDataMembershipBean>> {
        return requestLiveData { api { apiService.getPrimePrice() } }
    }


    suspend fun getVisaList(): ResultData<Result<VisaListBean>> {
        return requestLiveData { api { apiService.getVisaList() } }
    }

    /**
     * vipType is an Int forwarded as is; its accepted values are defined outside this class.
     */
    suspend fun getPrimePayInfo(vipType: Int): ResultData<Result<PrimeOrderBean>> {
        return requestLiveData { api { apiService.getPrimePayInfo(vipType) } }
    }

    suspend fun getCustomerInfo(): ResultData<Result<CustomerInfoBean>> {
        return requestLiveData { api { apiService.getCustomerInfo() } }
    }

    suspend fun uploadPushToken(device_token: String): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.uploadPushToken(device_token) } }
    }

    /**
     * Like register, login goes through an aliased package-level function,
     * oneKeyLoginSendingVersions, and yields the same RegisterBean result type.
     */
    suspend fun oneKeyLogin(token: String): ResultData<Result<RegisterBean>> {
        return requestLiveData { api { oneKeyLoginSendingVersions(token) } }
    }

    /**
     * Separate from logOff above: this calls apiService.logout, while logOff calls
     * apiService.logOff and belongs to UserDataSource.
     */
    suspend fun logout(): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.logout() } }
    }

    /**
     * code is non-null and forwarded unchanged.
     */
    suspend fun createCustomPwd(code: String): ResultData<Result<Any>> {
        return requestLiveData { api { apiService.createCustomPwd(code) } }
    }


}
