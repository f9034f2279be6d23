/*
 * Loads party and lesson data through PartyRepository and hands each result to the screen in one
 * of three ways: by posting it to LiveData, by calling the caller's callbacks, or by opening a
 * page. Each request runs in a viewModelScope coroutine on Dispatchers.IO, and parseResponse from
 * BaseViewModel splits the response into a success branch and a failure branch. LiveData results
 * use postValue because the work runs off the main thread. Dialogs, toasts and activity starts go
 * through the main thread by launching on Dispatchers.Main or by posting to handler.
 */
package com.caldavan.tango.ui.party

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.base.CommonConfigItemBean
import com.caldavan.tango.entity.party.MainPartyInfo
import com.caldavan.tango.entity.party.SubjectPlayTokenInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.ui.party.service.PartyRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.bean.LiveEnterBean
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartyViewModel (application: Application, repository: PartyRepository) :
    BaseViewModel<PartyRepository>(application, repository){

    /**
     * Every request in this class goes through this public field, not through the constructor
     * parameter.
     */
    var repository: PartyRepository = repository

    // 推荐课
    private val partyRecommData = MediatorLiveData<MainPartyInfo>()
    /**
     * Receives only the failure message from getRecommScreenHomePoses; the error code is logged
     * and not posted.
     */
    private val partyRecommError = MediatorLiveData<String>()
    private var lessonData: MediatorLiveData<SubjectLessonInfo> = MediatorLiveData<SubjectLessonInfo>()
    /**
     * Pairs the started lesson with the lessonDuration passed to startLesson, so the second value
     * is null when the caller left the duration out.
     */
    private var freeLessonData: MediatorLiveData<Pair<SubjectLessonInfo, Int?>> = MediatorLiveData<Pair<SubjectLessonInfo, Int?>>()
    /**
     * Holds the error code and message from the LiveData variant of startLesson.
     */
    private var lessonDataFailed: MutableLiveData<Pair<Int, String?>> = MutableLiveData<Pair<Int, String?>>()
    /**
     * Set to null when the request fails, so observers can tell a failure apart from an empty
     * list.
     */
    private val commonConfig = MutableLiveData<List<CommonConfigItemBean>?>()

    fun getCommonConfig(): MutableLiveData<List<CommonConfigItemBean>?> {
        return commonConfig
    }

    fun getFreeLessonData(): MediatorLiveData<Pair<SubjectLessonInfo, Int?>> {
        return freeLessonData
    }

    fun getLessonData(): MediatorLiveData<SubjectLessonInfo> {
        return lessonData!!
    }

    fun getLessonDataFailed(): MutableLiveData<Pair<Int, String?>> {
        return lessonDataFailed
    }

    fun getMPartyRecommData(): MediatorLiveData<MainPartyInfo> {
        return partyRecommData
    }

    fun getMPartyRecommError(): MediatorLiveData<String> {
        return partyRecommError
    }

    /**
     * Shows a dialog before the request starts; both the success branch and the failure branch
     * dismiss it.
     */
    fun getMobileSubjectInfo(subjectId: String?) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.getMobileSubjectInfo(subjectId)
            parseResponse(apiResponse, {
                    data: HashMap<String, Any> ->
                    viewModelScope.launch(Dispatchers.IO)  {
                        // The dialog is dismissed on Main first, and the Flutter page is then
                        // opened from the IO coroutine with the returned map.
                        withContext(Dispatchers.Main){
                            dismissDialog()
                        }
                        UIManager.startFlutterPartyPage(data)

                    }
                }, { code: Int, msg: String ->
                    viewModelScope.launch(Dispatchers.Main) {
                    dismissDialog()
                     ToastManager.instant.showShort(msg)
                    }
                }
            )
        }
    }

    /**
     * Only this screen's recommendation data and error LiveData are updated here; no dialog is
     * shown.
     */
    fun getRecommScreenHomePoses() {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.getRecommScreenHomePoses()
            parseResponse(apiResponse, {
                    partyRecommData.postValue(it)

                }, { code: Int, msg: String ->
                    LogUtils.e("getRecommScreenHomePoses error code:$code, msg:$msg")
                    partyRecommError.postValue(msg)
                }
            )
        }
    }

    /**
     * On success, the result and the subject id are bundled under the keys VIDEO_DATA and
     * SUBJECT_ID for PartyDetailActivity.
     */
    fun getSubjectInfo(subjectId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.getSubjectInfo(subjectId)
            parseResponse(apiResponse, {
                    viewModelScope.launch(Dispatchers.Main) {
                        val bundle = Bundle()
                        bundle.putParcelable("VIDEO_DATA", it)
                        bundle.putString("SUBJECT_ID", subjectId)
                        startActivity(PartyDetailActivity::class.java, bundle)
                    }
                }, { code: Int, msg: String ->
                    ToastManager.instant.showShort(msg)
                }
            )
        }
    }

    /**
     * 进入房间获取数据
     */
    fun enterRoom(subjectId: Int?, succeed: (LiveEnterBean) -> Unit,failed: (Int, String) -> Unit){
        // Sends the result to the caller's callbacks, not to LiveData, so each caller gets only
        // its own answer.
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.enterRoom(subjectId)
            parseResponse(apiResponse, {
                succeed.invoke(it)
            }, { code: Int, msg: String ->
                failed.invoke(code, msg)
            })
        }
    }

    /**
     * Same callback pattern as enterRoom, with no parameters passed to the repository.
     */
    fun getSubjectPlayToken(succeed: (SubjectPlayTokenInfo) -> Unit,failed: (Int, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.getSubjectPlayToken()
            parseResponse(apiResponse, {
                    succeed.invoke(it)
                }, { code: Int, msg: String ->
                    failed.invoke(code, msg)
                }
            )
        }
    }

    /**
     * 上课开始调用
     */
    fun startLesson(subjectId: Int, stage: Int = 0, teamId: Int? = null, lessonType: Int? = 1, uniqueId: Long? = null, lessonDuration: Int? = null, fileId: String? = null) {
        // Launches the lesson start on Dispatchers.IO and reports the outcome through the lesson
        // LiveData fields.
        viewModelScope.launch(Dispatchers.IO) {
            // teamId 为 -1 时不传
            val realTeamId: Int? = if (teamId == null || teamId != -1) teamId else null
            // The video type is looked up by the subject id as a string together with fileId, and
            // is sent along with the start request.
            val videoType: Int = VideoDownloadManager.getVideoType(subjectId.toString(), fileId)
            val apiResponse = repository.getSubjectLessonStart(subjectId, stage, videoType, realTeamId, lessonType, uniqueId, lessonDuration)
            parseResponse(apiResponse, {
                    // The same result is posted to both lessonData and freeLessonData, so
                    // observers of either one see the lesson start.
                    lessonData!!.postValue(it)
                    freeLessonData.postValue(Pair(it, lessonDuration))
                }, { code: Int, msg: String ->
                    handler.post {
                        dismissDialog()
                        ToastManager.instant.showShort(msg)
                    }
                    lessonDataFailed.postValue(Pair(code, msg))
                }
            )
        }
    }

    /**
     * 开始上课，通过回调返回结果
     */
    fun startLesson(subjectId: Int,
                    lessonType: Int?,
                    fileId: String?,
                    succeed: (SubjectLessonInfo) -> Unit,
                    failed: (Int, String) -> Unit){
        // Always sends stage 0 and sends no team id, unique id or duration; only subjectId,
        // lessonType and fileId vary.
        viewModelScope.launch(Dispatchers.IO) {
            val videoType: Int = VideoDownloadManager.getVideoType(subjectId.toString(), fileId)
            val apiResponse = repository.getSubjectLessonStart(subjectId, 0, videoType, null, lessonType, null, null)
            parseResponse(apiResponse, {
                    succeed.invoke(it)
                }, { code: Int, msg: String ->
                    failed.invoke(code, msg)
                }
            )
        }
    }

    fun getCommonConfig_2() {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.getCommonConfig()
            // On success, only the list from the config response is posted.
            parseResponse(apiResponse, {
                    commonConfig.postValue(it!!.list)
                }, { code: Int, msg: String ->
                    commonConfig.postValue(null)
                }
            )
        }
    }


    /**
     * Swaps in a new instance. Observers attached to the old one stop getting values from
     * startLesson, so they must observe the new instance.
     */
    fun setFreeLessonData(k: MediatorLiveData<Pair<SubjectLessonInfo, Int?>>) {
        this.freeLessonData = k
    }

    /**
     * Same swap for lessonData; getLessonData returns whichever instance was set last.
     */
    fun setLessonData(j: MediatorLiveData<SubjectLessonInfo>) {
        this.lessonData = j
    }

    /**
     * Same swap for failure results from startLesson.
     */
    fun setLessonDataFailed(l: MutableLiveData<Pair<Int, String?>>) {
        this.lessonDataFailed = l
    }
}
