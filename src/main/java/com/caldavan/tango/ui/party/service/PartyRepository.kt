/*
 * Fetches and sends party data for the party screens by forwarding each call to PartyApiService:
 * filter conditions, party lists, details, ride rankings, room entry, lesson start, follows,
 * high-fives and riding-rhythm play records. Every method is a suspend function that puts one
 * apiService call inside api { } and hands that block to requestLiveData, so each result comes
 * back as ResultData wrapping a Result of the bean type. The repository keeps no state beyond the
 * injected apiService, so its calls need no set order among themselves. Filter conditions and
 * party lists come in pairs, one for logged-in users and one ending in NotLogin, and the caller
 * chooses which to use.
 */
package com.caldavan.tango.ui.party.service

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
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.http.requestLiveData

import java.util.HashMap

import com.cydefen.lib_mvvm.base.BaseRepository
import com.cydefen.lib_mvvm.base.IRepository
import unnamed.PartyApiService

/**
 * Takes its PartyApiService through the constructor, extends BaseRepository and implements
 * IRepository. Some wrappers reorder arguments before calling the service. userFollow passes
 * isCancel before userId. getSubjectLessonStart sends teamId, subjectId, lessonType, video_type,
 * stage, uniqueId and then lessonDuration. That method defaults video_type to 2, lessonType to 1,
 * and teamId and uniqueId to null. lessonDuration has no default, so every caller must supply it,
 * even if only as null.
 */
class PartyRepository(val apiService: PartyApiService) : BaseRepository(), IRepository {
    //获取筛选条件
    suspend fun getConditions(): ResultData<Result<PartyListConditionsBean>> =
        requestLiveData { api { apiService.getConditions() } }

    //获取筛选条件（未登录用户）
    suspend fun getConditionsNotLogin(): ResultData<Result<PartyListConditionsBean>> =
        requestLiveData { api { apiService.getConditionsNotLogin() } }

    //获取聚会列表
    suspend fun getPartyList(page: Int, pageSize: Int, conditions: String): ResultData<Result<PartyBeanResult>> =
        requestLiveData { api { apiService.getPartyList(page, pageSize, conditions) } }

    //获取聚会列表（未登录用户）
    suspend fun getPartyListNotLogin(page: Int, pageSize: Int, conditions: String): ResultData<Result<PartyBeanResult>> =
        requestLiveData { api { apiService.getPartyListNotLogin(page, pageSize, conditions) } }

    //获取聚会详情
    suspend fun getSubjectInfo(subjectId: String?): ResultData<Result<PartyBean>> = requestLiveData { api { apiService.getSubjectInfo(subjectId = subjectId) } }

    //获取聚会详情
    suspend fun getMobileSubjectInfo(subjectId: String?): ResultData<Result<HashMap<String, Any>>> = requestLiveData { api { apiService.getMobileSubjectInfo(subjectId) } }

    //获取个人基本信息
    suspend fun getUserOverviewInfo(mUserId: String?): ResultData<Result<UserCalendarInfo>> = requestLiveData { api { apiService.getUserOverviewInfo(mUserId) } }

    //获取骑行数据排行榜
    suspend fun getLiveRank(path: String, showFriend: Int, action: String?, startRank: Int?, stopRank: Int?,
                             size: Int?, liveSubjectId: Int?, teamId: Int?, uniqueId: Long?, rankType: Int?,
                             lessonId: Long?, energyKjTnSum: String?, time: Int?): ResultData<Result<BikeRankDetail>> = requestLiveData { api { apiService.getLiveRank(path,showFriend, action, startRank, stopRank, size, liveSubjectId,teamId,uniqueId,rankType,lessonId,energyKjTnSum,time) } }

    //约骑
    suspend fun inviteCycling(receiveUid: String?, subjectId: Int?): ResultData<Result<InviteCyclingInfo>> = requestLiveData { api { apiService.inviteCycling(receiveUid, subjectId) } }

    //获取推荐课程预览
    suspend fun getRecommScreenHomePoses(): ResultData<Result<MainPartyInfo>> = requestLiveData { api { apiService.getRecommScreenHomePoses() } }


    /**
     * 请求进入课程，获取房间信息
     */
    suspend fun enterRoom(subjectId: Int?): ResultData<Result<LiveEnterBean>> = requestLiveData { api { apiService.enterRoom(subjectId) } }

    /**
     * Requests the shared configuration bean with no arguments, wrapped in api { } inside
     * requestLiveData like every other method here.
     */
    suspend fun getCommonConfig(): ResultData<Result<CommonConfigBean>> = requestLiveData { api { apiService.getCommonConfig() } }

    /**
     * 获取课程开始信息
     * @param subjectId 课程Id
     * @param stage 类型
     */
    suspend fun getSubjectLessonStart(subjectId: Int, stage: Int, video_type: Int = 2,teamId: Int? = null,lessonType: Int? = 1, uniqueId: Long? = null, lessonDuration: Int?): ResultData<Result<SubjectLessonInfo>> = requestLiveData { api { apiService.getSubjectLessonStart(teamId, subjectId, lessonType,video_type,stage,uniqueId, lessonDuration) } }

    /**
     * 关注/取消关注用户
     */
    suspend fun userFollow(userId: String, isCancel: Boolean): ResultData<Result<FansInfo>> = requestLiveData { api { apiService.userFollow(isCancel, userId) } }

    /**
     * Passes lessonId and lessonType through in the same order, and both may be null. The payload
     * is typed as Any, so callers get no particular response shape and would have to check the
     * value before using it as anything more specific.
     */
    suspend fun newQuitParty(lessonId: Long?, lessonType: Int?): ResultData<Result<Any>> = requestLiveData { api { apiService.newQuitParty(lessonId, lessonType) } }

    /**
     * The service takes teamId first, then receiveUid, subjectId, taiLessonId and teamType, unlike
     * this method's own parameter order, so keep arguments matched by name when editing.
     */
    suspend fun sendHighFive(receiveUid: String?, subjectId: String?, taiLessonId: Long?, teamId: Int?, teamType: Int?): ResultData<Result<HighFiveInfo>> = requestLiveData { api { apiService.sendHighFive(teamId, receiveUid, subjectId, taiLessonId, teamType) } }

    //获取游骑节奏token
    suspend fun getSubjectPlayToken(): ResultData<Result<SubjectPlayTokenInfo>> = requestLiveData { api { apiService.getSubjectPlayToken() } }

    //获取游骑节奏结果
    suspend fun getSubjectPlayResult(subjectPlayToken: String): ResultData<Result<SubjectPlayResultBean>> = requestLiveData { api { apiService.getSubjectPlayResult(subjectPlayToken) } }

    //游骑记录
    suspend fun addSubjectPlayRecord(subjectId: String, ts: Long, subjectPlayToken: String, playStage: Int): ResultData<Result<Any>> = requestLiveData { api { apiService.addSubjectPlayRecord(subjectId, ts, subjectPlayToken, playStage) } }

    //骑行数据用户详情信息
    suspend fun getRidingUserInfo(subjectId: Int?, lessonId: String?, userId: String?): ResultData<Result<RankUserDetailInfo>> = requestLiveData { api { apiService.getRidingUserInfo(subjectId,lessonId, userId) } }
}
