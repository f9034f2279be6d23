/*
 * Declares the Retrofit endpoints for one user's sign-in, profile, follows, tags, invitations,
 * feedback, messages and mall data, and Retrofit builds the implementation. Each suspend call
 * becomes one HTTP request whose response body is converted into the declared Result type. POSTs
 * marked FormUrlEncoded send their Field parameters as a form body, while GETs carry Query
 * parameters in the URL. Every path starts with a slash, so it replaces any path on the base URL
 * instead of being appended to it.
 */
package unnamed

import com.caldavan.tango.entity.CheckVersionBean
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
import com.caldavan.tango.entity.user.NewUserGuideBaseBean
import com.caldavan.tango.entity.user.NoticeListResult
import com.caldavan.tango.entity.user.OrderBeanResult
import com.caldavan.tango.entity.user.OrderCouponBean
import com.caldavan.tango.entity.user.PersonalAchievementResult
import com.caldavan.tango.entity.user.PrimeContentBean
import com.caldavan.tango.entity.user.RecommendUser
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.entity.user.SubmitNewUserGuide
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.entity.user.TagListInfo
import com.caldavan.tango.entity.user.UserAuthInfo
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.entity.user.UserLevelResult
import com.caldavan.tango.entity.user.UserScoreLogResult
import com.caldavan.tango.entity.user.VisaListBean
import com.cydefen.lib_mvvm.base.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's service: account, profile, follows, tags, invitations,
 * feedback, messages, coupons, orders and membership. A null argument leaves its field or query
 * parameter out of the request.
 */
interface ApiService {

    /** 登录 注册 **/
    @FormUrlEncoded
    @POST("/user/mobile/v1/sendCode")
    suspend fun sendCode(@Field("phone") phone: String?, @Field("email") email: String?): Result<Any>
    /**
     * Unlike sendCode, phone is non-null and there is no email field, so every request carries
     * exactly one phone value.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/sendVoiceCode")
    suspend fun sendVoiceCode(@Field("phone") phone: String): Result<Any>
    /**
     * code is required. The version and device token fields default to null and are then left out
     * of the form, so a caller can pass only phone or email plus code.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/register")
    suspend fun register(@Field("phone") phone: String?,
                         @Field("email") email: String?,
                         @Field("code") code: String,
                         @Field("userAgreementVersion") userAgreementVersion: String? = null,
                         @Field("privacyPolicyVersion") privacyPolicyVersion: String? = null,
                         @Field("deviceToken") deviceToken: String? = null
    ): Result<RegisterBean>
    /**
     * Takes the same optional trailing fields with the same defaults as register, but identifies
     * the user by token instead of a code. Both calls return RegisterBean.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/oneKeyLogin")
    suspend fun oneKeyLogin(@Field("token") token: String,
                            @Field("userAgreementVersion") userAgreementVersion: String? = null,
                            @Field("privacyPolicyVersion") privacyPolicyVersion: String? = null,
                            @Field("deviceToken") deviceToken: String? = null
    ): Result<RegisterBean>
    /**
     * A bare POST with no parameters, so it carries no FormUrlEncoded mark; Retrofit rejects a
     * form-encoded method that declares no field.
     */
    @POST("/user/mobile/v1/enterApp")
    suspend fun enterApp(): Result<Any>
    @POST("/user/mobile/v1/logout")
    suspend fun logout(): Result<Any>
    /**
     * Same empty request shape as logout, with only the path differing.
     */
    @POST("/user/mobile/v1/logOff")
    suspend fun logOff(): Result<Any>
    @FormUrlEncoded
    @POST("/user/mobile/v1/createCustomPwd")
    suspend fun createCustomPwd(@Field("code") code: String): Result<Any>
    /**
     * The form key is device_token with an underscore, while register and oneKeyLogin send
     * deviceToken. Each key goes out exactly as spelled here.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/uploadPushToken")
    suspend fun uploadPushToken(@Field("device_token") device_token: String): Result<Any>
    /**
     * These reads use the /common prefix rather than /user and take no parameters, so each sends
     * the same request every time.
     */
    @GET("/common/mobile/v1/checkVersion")
    suspend fun checkVersion(): Result<CheckVersionBean>
    @GET("/common/mobile/v1/getAgreement")
    suspend fun getAgreement(): Result<AgreementBean>
    @GET("/common/mobile/v1/getAdvertising")
    suspend fun getAdvertising(): Result<AdvertisingResults>
    @GET("/common/mobile/v1/getCity")
    suspend fun getCity(): Result<CityList>
    @GET("/common/mobile/v1/getCustomerInfo")
    suspend fun getCustomerInfo(): Result<CustomerInfoBean>

    /** 关联账号 **/
    @FormUrlEncoded
    @POST("/user/mobile/v1/addLinkAccount")
    suspend fun addLinkAccount(@Field("phone") phone: String?, @Field("email") email: String?,
                               @Field("code") code: String?): Result<RegisterBean>
    @GET("/user/mobile/v1/getLinkAccountList")
    suspend fun getLinkAccountList(): Result<LinkAccountBean>
    /**
     * A null userId leaves the form with no fields, and Retrofit then sends an empty form body.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/removeLinkAccount")
    suspend fun removeLinkAccount(@Field("userId") userId: String?): Result<Any>

    /** 用户信息 **/
    @FormUrlEncoded
    @POST("/user/mobile/v1/updateUserInfoForLogin")
    suspend fun updateUserInfoForLogin(@Field("avatar") avatar: String,
                                       @Field("nickname") nickname: String): Result<Any>
    /**
     * All six values are strings, so the caller formats numbers itself, for example height "175"
     * goes out as height=175.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/updateUserInfoForPerfect")
    suspend fun updateUserInfoForPerfect(@Field("sex") sex: String,
                                         @Field("height") height: String,
                                         @Field("weight") weight: String,
                                         @Field("birthday") birthday: String,
                                         @Field("cityId") cityId: String,
                                         @Field("provinceId") provinceId: String): Result<Any>
    /**
     * Each map entry becomes one form field holding its value's toString(). A null value in the
     * map makes Retrofit throw IllegalArgumentException instead of skipping it, unlike the
     * nullable Field parameters, so callers must drop null entries first.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/updateUserInfo")
    suspend fun updateUserInfo(@FieldMap data: HashMap<String, Any>): Result<Any>
    /**
     * A null userId drops the query parameter, so the request goes out as plain /getUserInfo with
     * no query string.
     */
    @GET("/user/mobile/v1/getUserInfo")
    suspend fun getUserInfo(@Query("userId") userId: String?): Result<UserInfoBean>
    @GET("/user/mobile/v1/getUsrSettingInfo")
    suspend fun getUsrSettingInfo(@Query("userId") userId: String?): Result<UserInfoBean>
    @GET("/user/mobile/v1/getUserAuthInfo")
    suspend fun getUserAuthInfo(): Result<UserAuthInfo>
    @GET("/user/mobile/v1/getRideOverView")
    suspend fun getRideOverView(@Query("userId") userId: String?): Result<RideOverViewBean>
    @GET("/user/mobile/v1/getUserLevel")
    suspend fun getUserLevel(@Query("userId") userId: String?): Result<UserLevelResult>
    /**
     * page and pageSize are plain Int, so both are always sent, for example page=1&pageSize=20.
     */
    @GET("/user/mobile/v1/getUserScoreRecord")
    suspend fun getUserScoreRecord(@Query("page") page: Int,
                                   @Query("pageSize") pageSize: Int): Result<UserScoreLogResult>
    /**
     * userId is non-null here, unlike the other profile reads, so this request always carries it.
     */
    @GET("/user/mobile/v1/getAchievementList")
    suspend fun getAchievementList(@Query("userId") userId: String): Result<PersonalAchievementResult>
    @GET("/user/mobile/v1/getDefaultAvatar")
    suspend fun getDefaultAvatar(): Result<DefaultAvatarListInfo>
    /**
     * Returns AliAccessKeyInfo, the same type as getFeedbackAliAccessKey, from a separate path.
     */
    @GET("/user/mobile/v1/getUpdateAvatarToken")
    suspend fun getUpdateAvatarToken(): Result<AliAccessKeyInfo>
    /**
     * Like TeamApi.getSubjectInfo: "mobile" for a logged-in user, "common" otherwise.
     */
    @GET("/subject/{type}/v1/getMobileSubjectInfo")
    suspend fun getMobileSubjectInfo(@Path("type") type: String = "mobile",
                                     @Query("subjectId") subjectId: String?): Result<HashMap<String, Any>>

    /** 新手引导 **/
    @GET("/user/mobile/v1/getNewUserGuide")
    suspend fun getNewUserGuide(): Result<NewUserGuideBaseBean>
    /**
     * courseId goes into the form as its decimal text, for example courseId=3.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/newUserGuidePlayerFinish")
    suspend fun newUserGuidePlayerFinish(@Field("courseId") courseId: Int): Result<SubmitNewUserGuide>

    /** 激活码 积分赛 **/
    @GET("/user/mobile/v1/getUserActiveLevel")
    suspend fun getUserActiveLevel(): Result<ActiveUserLevel>
    @FormUrlEncoded
    @POST("/user/mobile/v1/checkActiveCode")
    suspend fun checkActiveCode(@Field("checkInfo") checkInfo: String,
                                @Field("immediate") immediate: Int,
                                @Field("scanType") scanType: Int): Result<ActiveDataInfo>
    /**
     * score is the only required field, and any of the other four passed as null is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/addActiveGrade")
    suspend fun addActiveGrade(@Field("activeCode") activeCode: String?,
                               @Field("userId") userId: String?,
                               @Field("score") score: String,
                               @Field("userLevel") userLevel: String?,
                               @Field("matchSessionNum") matchSessionNum: String?): Result<Any>
    @FormUrlEncoded
    @POST("/user/mobile/v1/delActiveGrade")
    suspend fun delActiveGrade(@Field("activeCode") activeCode: String?,
                               @Field("activeGradeId") activeGradeId: String?): Result<ActiveDataInfo>
    /**
     * page and pageSize always go out, while userId and activeCode are added only when non-null.
     */
    @GET("/user/mobile/v1/getActiveGradeList")
    suspend fun getActiveGradeList(@Query("page") page: Int,
                                   @Query("pageSize") pageSize: Int,
                                   @Query("userId") userId: String?,
                                   @Query("activeCode") activeCode: String?): Result<ActiveDataInfo>

    /** 关注 粉丝 **/
    @FormUrlEncoded
    @POST("/user/mobile/v1/followUser")
    suspend fun followUser(@Field("userId") userId: String?): Result<FansInfo>
    /**
     * Same request shape as followUser on a different path, and both return FansInfo.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/unfollowUser")
    suspend fun unfollowUser(@Field("userId") userId: String?): Result<FansInfo>
    /**
     * getFansList, getAttentionList and searchUser all return FansListInfo with page and pageSize
     * paging, so one list model serves all three.
     */
    @GET("/user/mobile/v1/getFansList")
    suspend fun getFansList(@Query("userId") userId: String?, @Query("page") page: Int,
                            @Query("pageSize") pageSize: Int): Result<FansListInfo>
    @GET("/user/mobile/v1/getAttentionList")
    suspend fun getAttentionList(@Query("userId") userId: String?, @Query("page") page: Int,
                                 @Query("pageSize") pageSize: Int): Result<FansListInfo>
    @GET("/user/mobile/v1/searchUser")
    suspend fun searchUser(@Query("keyword") keyword: String, @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int): Result<FansListInfo>
    /**
     * All three parameters are nullable, so with all of them null the request has no query string.
     * A Double is written via toString, for example latitude=31.23.
     */
    @GET("/user/mobile/v1/getRecommendFriends")
    suspend fun getRecommendFriends(@Query("latitude") latitude: Double?,
                                    @Query("longitude") longitude: Double?,
                                    @Query("isAuthorizedContacts") isAuthorizedContacts: Int?): Result<RecommendUser>
    /**
     * Not form-encoded: the wrapper is serialized by the converter Retrofit was built with and
     * sent as the request body.
     */
    @POST("/user/mobile/v1/uploadUserContacts")
    suspend fun uploadUserContacts(@Body contacts: ContactUserWrapBean): Result<Any>

    /** 骑行记录 **/
    @GET("/user/mobile/v1/getCyclingHistory")
    suspend fun getCyclingHistory(@Query("date") date: Long?,
                                  @Query("up_down") up_down: Int?,
                                  @Query("lesson_id") lesson_id: Int?,
                                  @Query("userId") userId: String?): Result<CyclingHistoryListInfo>
    /**
     * The form key is lessonId, while getCyclingHistory's query uses lesson_id, and each is sent
     * exactly as spelled.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/deleteHistory")
    suspend fun deleteHistory(@Field("lessonId") lessonId: String?): Result<DeleteLessonBean>

    /** 标签 **/
    @GET("/user/mobile/v1/getUserTag")
    suspend fun getUserTag(@Query("type") type: Int, @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int,
                           @Query("userId") userId: String?): Result<TagListInfo>
    @GET("/user/mobile/v1/searchTag")
    suspend fun searchTag(@Query("keyword") keyword: String, @Query("page") page: Int,
                          @Query("pageSize") pageSize: Int): Result<TagListInfo>
    @FormUrlEncoded
    @POST("/user/mobile/v1/createTag")
    suspend fun createTag(@Field("tagName") tagName: String?): Result<TagBean>
    @FormUrlEncoded
    @POST("/user/mobile/v1/setTag")
    suspend fun setTag(@Field("tagId") tagId: String?): Result<TagBean>
    @FormUrlEncoded
    @POST("/user/mobile/v1/cancelTag")
    suspend fun cancelTag(@Field("tagId") tagId: String?): Result<TagBean>
    /**
     * Unlike setTag and cancelTag, tagId is non-null here and the result is untyped Any.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/setMainTag")
    suspend fun setMainTag(@Field("tagId") tagId: String): Result<Any>
    /**
     * status is always sent as an int, while tagId and userId are dropped when null.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/upvoteUserTag")
    suspend fun upvoteUserTag(@Field("tagId") tagId: String?, @Field("status") status: Int,
                              @Field("userId") userId: String?): Result<Any>
    /**
     * Returns FansListInfo like the follow lists, so tagged users arrive in the same model.
     */
    @GET("/user/mobile/v1/tagUser")
    suspend fun tagUser(@Query("tagId") tagId: String?, @Query("page") page: Int,
                        @Query("pageSize") pageSize: Int): Result<FansListInfo>

    /** 邀请 **/
    @GET("/user/mobile/v1/getInviteInfo")
    suspend fun getInviteInfo(): Result<InviteListInfo>
    @GET("/user/mobile/v1/inviteSuccess")
    suspend fun inviteSuccess(): Result<InviteSuccessBean>
    @GET("/user/mobile/v1/inviteShareCode")
    suspend fun inviteShareCode(): Result<InviteShareInfoBean>
    @GET("/user/mobile/v1/invitePwdList")
    suspend fun invitePwdList(): Result<InvitePwdBean>
    @FormUrlEncoded
    @POST("/user/mobile/v1/invitePwdSetDef")
    suspend fun invitePwdSetDef(@Field("id") id: String?): Result<Any>

    /** 意见反馈 消息 **/
    @GET("/user/mobile/v1/getFeedbackAliAccessKey")
    suspend fun getFeedbackAliAccessKey(): Result<AliAccessKeyInfo>
    /**
     * content is required and list is optional, so a null list sends content alone.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("list") list: String?): Result<Any>
    @GET("/user/mobile/v1/feedbackList")
    suspend fun feedbackList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Result<FeedbackHistoryBean>
    @GET("/user/mobile/v1/feedbackDetail")
    suspend fun feedbackDetail(@Query("id") id: String): Result<FeedbackDetailBean>
    @GET("/user/mobile/v1/getNoticeMsgList")
    suspend fun getNoticeMsgList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Result<NoticeListResult>
    @GET("/user/mobile/v1/messageRedDot")
    suspend fun messageRedDot(): Result<CommonBean>

    /** 优惠券 订单 会员 **/
    @GET("/mall/mobile/v1/getMyCoupon")
    suspend fun getMyCoupon(@Query("page") page: Int, @Query("size") size: Int,
                            @Query("validFilter") validFilter: Int): Result<MyCouponBean>
    /**
     * orderPrice is a Float written with its toString, so 99.9f goes out as orderPrice=99.9 and
     * 100f as orderPrice=100.0.
     */
    @GET("/mall/mobile/v1/getOrderCoupon")
    suspend fun getOrderCoupon(@Query("goodsIds") goodsIds: Int,
                               @Query("orderPrice") orderPrice: Float): Result<OrderCouponBean>
    @GET("/mall/mobile/v1/getCouponProduct")
    suspend fun getCouponProduct(@Query("couponCode") couponCode: String): Result<CouponProductBean>
    /**
     * Paged with page and pageSize like the user lists, whereas getMyCoupon names its page size
     * parameter size.
     */
    @GET("/mall/mobile/v1/getOrderList")
    suspend fun getOrderList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Result<OrderBeanResult>
    @GET("/mall/mobile/v1/getVisaList")
    suspend fun getVisaList(): Result<VisaListBean>
    @GET("/mall/mobile/v1/getPrimeInfo")
    suspend fun getPrimeInfo(): Result<PrimeContentBean>
    @GET("/mall/mobile/v1/getPrimePrice")
    suspend fun getPrimePrice(): Result<MotionDataMembershipBean>
    /**
     * vipType goes into the form as its decimal text, for example vipType=1.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/getPrimePayInfo")
    suspend fun getPrimePayInfo(@Field("vipType") vipType: Int): Result<PrimeOrderBean>
    /**
     * exchangeCode is non-null, so the form always carries it.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/toVipExchange")
    suspend fun toVipExchange(@Field("exchangeCode") exchangeCode: String): Result<VipExchangeResultBean>
}
