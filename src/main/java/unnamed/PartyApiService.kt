/*
 * Declares class endpoints for Retrofit. They cover listing and filtering, class details, entering
 * and leaving a live lesson with its rank list, follows and high fives, a play-token flow, and
 * heart-rate upload. Several calls come in pairs with the same arguments and answer type, one
 * under a mobile path and one under a common path, and the caller picks which to use. GET methods
 * send arguments as query parameters and POST methods as form fields. All are suspend functions
 * awaited in a coroutine. Two methods fill part of the path from a Path argument.
 */
package unnamed

import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.base.CommonConfigBean
import com.caldavan.tango.entity.party.HighFiveInfo
import com.caldavan.tango.entity.party.InviteCyclingInfo
import com.caldavan.tango.entity.party.MainPartyInfo
import com.caldavan.tango.entity.party.PartyListConditionsBean
import com.caldavan.tango.entity.party.SubjectPlayResultBean
import com.caldavan.tango.entity.party.SubjectPlayTokenInfo
import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.entity.user.UserCalendarInfo
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.LiveEnterBean
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.RankUserDetailInfo
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The party (class) service, also used by the heart-rate repository. Calls for a
 * logged-out user go to the "common" paths, the others to the "mobile" ones. A null argument leaves
 * its field or query parameter out of the request.
 */
interface PartyApiService {

    /** 课程列表 **/
    @GET("/subject/mobile/v1/getConditions")
    suspend fun getConditions(): Result<PartyListConditionsBean>
    /**
     * Has the same answer type as getConditions. Only the path segment changes from mobile to
     * common.
     */
    @GET("/subject/common/v1/getConditions")
    suspend fun getConditionsNotLogin(): Result<PartyListConditionsBean>
    /**
     * Requires page and pageSize. Conditions is one string parameter, so the caller must encode
     * any filter set into it.
     */
    @GET("/subject/mobile/v1/getPartyList")
    suspend fun getPartyList(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                             @Query("conditions") conditions: String): Result<PartyBeanResult>
    /**
     * Takes the same three arguments as getPartyList, under the common path.
     */
    @GET("/subject/common/v1/getPartyList")
    suspend fun getPartyListNotLogin(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                                     @Query("conditions") conditions: String): Result<PartyBeanResult>
    /**
     * Takes no arguments and parses the answer as MainPartyInfo.
     */
    @GET("/subject/mobile/v1/getRecommScreenHomePoses")
    suspend fun getRecommScreenHomePoses(): Result<MainPartyInfo>
    /**
     * The common-path twin of getRecommScreenHomePoses, with the same answer type.
     */
    @GET("/subject/common/v1/getRecommScreenHomePoses")
    suspend fun getRecommScreenHomePosesNotLogin(): Result<MainPartyInfo>

    /** 课程详情 **/
    /**
     * The same path as TeamApi.getSubjectInfo: "mobile" by default, "common" for a logged-out user.
     */
    @GET("/subject/{type}/v1/getMobileSubjectInfo")
    suspend fun getSubjectInfo(@Path("type") subjectType: String = "mobile",
                               @Query("subjectId") subjectId: String?): Result<PartyBean>
    /**
     * Uses the same path as getSubjectInfo with type mobile, but parses the answer into a HashMap
     * of String to Any instead of PartyBean, so fields are read by key.
     */
    @GET("/subject/mobile/v1/getMobileSubjectInfo")
    suspend fun getMobileSubjectInfo(@Query("subjectId") subjectId: String?): Result<HashMap<String, Any>>
    /**
     * The common-path twin of getMobileSubjectInfo, with the same map answer.
     */
    @GET("/subject/common/v1/getMobileSubjectInfo")
    suspend fun getMobileSubjectInfoNotLogin(@Query("subjectId") subjectId: String?): Result<HashMap<String, Any>>
    /**
     * Sits under /common/mobile instead of /subject and takes no arguments.
     */
    @GET("/common/mobile/v1/getCommonConfig")
    suspend fun getCommonConfig(): Result<CommonConfigBean>

    /** 上课 **/
    @FormUrlEncoded
    @POST("/ws/mobile/v1/enterRoom")
    suspend fun enterRoom(@Field("subjectId") subjectId: Int?): Result<LiveEnterBean>
    /**
     * Requires only subjectId, video_type and stage. deviceSN and teamType default to null, so
     * Kotlin callers may omit them. uniqueId is a Long, while the ids beside it are Int.
     */
    @GET("/ws/mobile/v1/getSubjectLessonStart")
    suspend fun getSubjectLessonStart(@Query("teamId") teamId: Int?,
                                      @Query("subjectId") subjectId: Int,
                                      @Query("lessonType") lessonType: Int?,
                                      @Query("video_type") video_type: Int,
                                      @Query("stage") stage: Int,
                                      @Query("uniqueId") uniqueId: Long?,
                                      @Query("lessonDuration") lessonDuration: Int?,
                                      @Query("deviceSN") deviceSN: String? = null,
                                      @Query("teamType") teamType: Int? = null): Result<SubjectLessonInfo>
    /**
     * Identifies the lesson by lessonId, a Long, together with lessonType.
     */
    @FormUrlEncoded
    @POST("/ws/mobile/v1/newQuitParty")
    suspend fun newQuitParty(@Field("lessonId") lessonId: Long?,
                             @Field("lessonType") lessonType: Int?): Result<Any>
    /**
     * path names the rank list (RANKLIST.path); a null argument is left out of the query.
     */
    @GET("/ws/mobile/v1/{path}")
    suspend fun getLiveRank(@Path("path") path: String,
                            @Query("showFriend") showFriend: Int,
                            @Query("action") action: String?,
                            @Query("startRank") startRank: Int?,
                            @Query("stopRank") stopRank: Int?,
                            @Query("size") size: Int?,
                            @Query("liveSubjectId") liveSubjectId: Int?,
                            @Query("teamId") teamId: Int?,
                            @Query("uniqueId") uniqueId: Long?,
                            @Query("rankType") rankType: Int?,
                            @Query("lessonId") lessonId: Long?,
                            @Query("energyKjTnSum") energyKjTnSum: String?,
                            @Query("time") time: Int?): Result<BikeRankDetail>
    /**
     * Sends lessonId as a String here, whereas newQuitParty and getLiveRank send it as a Long.
     */
    @GET("/ws/mobile/v1/getRidingUserInfo")
    suspend fun getRidingUserInfo(@Query("subjectId") subjectId: Int?,
                                  @Query("lessonId") lessonId: String?,
                                  @Query("userId") userId: String?): Result<RankUserDetailInfo>
    /**
     * Sends subjectId as a String here but as an Int in enterRoom and inviteCycling. taiLessonId
     * is a Long.
     */
    @FormUrlEncoded
    @POST("/ws/mobile/v1/sendHighFive")
    suspend fun sendHighFive(@Field("teamId") teamId: Int?,
                             @Field("receiveUid") receiveUid: String?,
                             @Field("subjectId") subjectId: String?,
                             @Field("taiLessonId") taiLessonId: Long?,
                             @Field("teamType") teamType: Int?): Result<HighFiveInfo>
    /**
     * Sends receiveUid as a String and subjectId as an Int.
     */
    @FormUrlEncoded
    @POST("/ws/mobile/v1/inviteCycling")
    suspend fun inviteCycling(@Field("receiveUid") receiveUid: String?,
                              @Field("subjectId") subjectId: Int?): Result<InviteCyclingInfo>
    /**
     * Sends isCancel as a Boolean form field, which Retrofit writes as the text true or false.
     */
    @FormUrlEncoded
    @POST("/user/mobile/v1/userFollow")
    suspend fun userFollow(@Field("isCancel") isCancel: Boolean,
                           @Field("userId") userId: String): Result<FansInfo>
    /**
     * Sits under /user, like userFollow, and parses the answer as UserCalendarInfo.
     */
    @GET("/user/mobile/v1/getUserOverviewInfo")
    suspend fun getUserOverviewInfo(@Query("userId") userId: String?): Result<UserCalendarInfo>

    /** 游骑 **/
    @GET("/subject/mobile/v1/getSubjectPlayToken")
    suspend fun getSubjectPlayToken(): Result<SubjectPlayTokenInfo>
    /**
     * Requires subjectPlayToken as a query string.
     */
    @GET("/subject/mobile/v1/getSubjectPlayResult")
    suspend fun getSubjectPlayResult(@Query("subjectPlayToken") subjectPlayToken: String): Result<SubjectPlayResultBean>
    /**
     * Requires all four fields: subjectId and the token as strings, ts as a Long and playStage as
     * an Int.
     */
    @FormUrlEncoded
    @POST("/subject/mobile/v1/addSubjectPlayRecord")
    suspend fun addSubjectPlayRecord(@Field("subjectId") subjectId: String,
                                     @Field("ts") ts: Long,
                                     @Field("subjectPlayToken") subjectPlayToken: String,
                                     @Field("playStage") playStage: Int): Result<Any>

    /** 心率 华为运动健康 **/
    @FormUrlEncoded
    @POST("/health/mobile/v1/uploadHeartRate")
    suspend fun uploadHeartRate(@Field("deviceId") deviceId: String,
                                @Field("deviceName") deviceName: String,
                                @Field("deviceType") deviceType: String,
                                @Field("heartRate") heartRate: String): Result<Any>
    /**
     * Has six non-null fields. huaweiCode is an Int sent as decimal text. userId is sent
     * explicitly here, unlike in uploadHeartRate.
     */
    @FormUrlEncoded
    @POST("/health/mobile/v1/connectHuaweiDeviceStatus")
    suspend fun connectHuaweiDeviceStatus(@Field("userId") userId: String,
                                          @Field("deviceId") deviceId: String,
                                          @Field("deviceName") deviceName: String,
                                          @Field("deviceType") deviceType: String,
                                          @Field("huaweiCode") huaweiCode: Int,
                                          @Field("huaweiMsg") huaweiMsg: String): Result<Any>
}
