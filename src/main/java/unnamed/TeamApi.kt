/*
 * Declares the Retrofit endpoints for teams and subjects: joining, creating, dissolving and
 * leaving a team, reading its status, details and members, and paging the user's teams and the
 * subject list. Each call is a suspend function returning the server's reply wrapped in Result.
 * POST calls send form-encoded fields and GET calls send query parameters.
 */
package unnamed

import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.ui.team.bean.MyTeam
import com.caldavan.tango.ui.team.bean.TeamDetailBean
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.team.bean.TeamStatusBean
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.PartyBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The team's service.
 */
interface TeamApi {

    /** 加入 创建相关 **/
    @FormUrlEncoded
    @POST("/team/mobile/v1/joinTeam")
    suspend fun joinTeam(@Field("password") name: String): Result<TeamItemBean>
    /**
     * Only name, subjectId and reserveTime must be given. teamType, version, subjectType and
     * teamVersion fall back to fixed defaults unless the caller overrides them.
     */
    @FormUrlEncoded
    @POST("/team/mobile/v1/create")
    suspend fun buildTeam(@Field("name") name: String,
                   @Field("subjectId") subjectId: Int,
                   @Field("reserveTime") reserveTime: String,
                   @Field("teamType") teamType: Int = 2,
                   @Field("version") version: Long = 2,
                   @Field("subjectType") subjectType: Int = 1,
                   @Field("teamVersion") teamVersion: Int = 2
    ): Result<TeamItemBean>



    /** 团队 相关 **/
    @FormUrlEncoded
    @POST("/team/mobile/v1/dissolveTeam")
    suspend fun dissolveTeam(@Field("teamId") teamId: String): Result<Any>
    @FormUrlEncoded
    @POST("/team/mobile/v1/quitTeam")
    suspend fun quitTeam(@Field("teamId") teamId: String): Result<Any>
    @GET("/team/mobile/v1/getTeamStatus")
    suspend fun getTeamStatus(@Query("teamId") teamId: String): Result<TeamStatusBean>
    @GET("/team/mobile/v1/getTeamInfo")
    suspend fun getTeamInfo(@Query("teamId") teamId: String): Result<TeamDetailBean>
    /**
     * Unlike the /team calls, this and getTeamUser sit under /ws and take the team id as an Int
     * rather than a String.
     */
    @GET("/ws/mobile/v1/getTeamToSubjectInfo")
    suspend fun getTeamSubjectInfo(@Query("teamId") id : Int,
                                   @Query("userId") userId : String,
                                   @Query("version")  version: Long = 2,
                                   @Query("teamVersion")  teamVersion: Long = 2,
    ): Result<TeamDetailBean>
    @GET ("/ws/mobile/v1/getTeamToUserList")
    suspend fun getTeamUser(@Query("teamId") id : Int,
                                   @Query("version")  version: Long = 2,
                                   @Query("teamVersion")  teamVersion: Long = 2,
    ): Result<TeamDetailBean>
    @GET ("/team/mobile/v1/list")
    /**
     * Pages are requested by number, with 20 items per page unless pageSize is given.
     */
    suspend fun getMyTeamList(@Query("page") page: Int,
                              @Query("pageSize") pageSize: Int = 20,
    ): Result<MyTeam>

    @GET ("/v1/mobile/subject/list")
    /**
     * This endpoint names its size parameter page_size, not pageSize as getMyTeamList does.
     */
    suspend fun getPartyList(@Query("page") page: Int,
                              @Query("page_size") page_size: Int = 20,
    ): Result<PartyBeanResult>
    @GET ("subject/{type}/v1/getMobileSubjectInfo")
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than its host root. type defaults to mobile, and a null subjectId is left out of the query.
     */
    suspend fun getSubjectInfo(@Path("type") path: String = "mobile",
                              @Query("subjectId") subjectId : String?,
    ): Result<PartyBean>

}
