/*
 * Fetches a subject's download batch and then a play-auth for its video, through two parallel
 * flows. The PartyBean flow writes or refreshes a VideoCacheInfo row through videoCacheDao and
 * starts VideoDownloadManager. The VideoCacheInfo flow only updates the passed object in memory.
 * In each flow, getVideoBatch picks the batch entry whose subjectId matches and passes it to the
 * getPlayAuth overload with the same callback shape. Both requests run in viewModelScope on
 * Dispatchers.IO, and failures show a toast plus either a LiveData post or failed().
 */
package com.caldavan.tango.ui.party

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aliyun.downloader.AliDownloaderFactory
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.VideoCacheBatchInfo
import com.caldavan.tango.entity.party.VideoPlayAuthInfo
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.ui.party.service.DownloadRepository
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadViewModel(application: Application, private var downloadRepository: DownloadRepository) :
    BaseViewModel<DownloadRepository>(application, downloadRepository) {

    /**
     * Receives the subjectId when the batch request fails or returns no matching entry. It uses
     * postValue because it is set from the IO coroutine, and only the PartyBean flow posts to it.
     */
    val videoBatchFail = MutableLiveData<String>()
    val videoPlayAuthFail = MutableLiveData<String>()

    /**
     * Keys everything on the batch's subjectId. A missing row is inserted in full, and an existing
     * row always gets the new playAuth. Either way, the download is started again afterwards.
     */
    private fun insertData(party: PartyBean, batch: VideoCacheBatchInfo, playAuth: VideoPlayAuthInfo) {
        val id = batch.subjectId
        AppDataBase.getInstance().videoCacheDao.run {
            val cached = find("subjectId", id)
            if (cached == null) {
                // 添加的数据，重新开始下载
                val add = videoCacheInfo(batch, id, playAuth, party)
                insert(add)
                VideoDownloadManager.startDownload(
                    batch.downloadUrl,
                    id,
                    batch.videoId,
                    playAuth.playAuth
                )
            } else {
                cached.playAuth = playAuth.playAuth
                // The old file's videoId, format and trackIndex exist only on the cached row, so
                // it is deleted before that row is replaced by one built from the new batch.
                if (cached.videoId != batch.videoId) {
                    AliDownloaderFactory.deleteFile(
                        VideoDownloadManager.rootFile.path,
                        cached.videoId, cached.format, cached.trackIndex
                    )
                    // The rebuilt row takes a fresh createTime and re-reads the title, cover and
                    // coach fields from party.
                    update(videoCacheInfo(batch, id, playAuth, party))
                } else {
                    update(cached)
                }
                VideoDownloadManager.startDownload(
                    batch.downloadUrl,
                    id,
                    batch.videoId,
                    playAuth.playAuth
                )
            }
        }
    }

    /**
     * Builds a row from the batch (url, videoId, md5), the play-auth and the party metadata.
     * difficulty falls back to 2 when party.difficulty is null.
     */
    private fun videoCacheInfo(
        batch: VideoCacheBatchInfo,
        id: String,
        playAuth: VideoPlayAuthInfo,
        party: PartyBean
    ): VideoCacheInfo {
        val add = VideoCacheInfo(
            createTime = System.currentTimeMillis(),
            downloadUrl = batch.downloadUrl,
            subjectId = id,
            videoId = batch.videoId,
            playAuth = playAuth.playAuth,
            cover = party.cover,
            title = party.title,
            durationType = party.duration_type,
            difficulty = party.difficulty?.toInt() ?: 2,
            fileMd5Code = batch.fileMd5Code
        )
        // Only the first coach is used, and a null or empty coach list leaves coachId and
        // coachNickname unset.
        party.coach?.firstOrNull()?.run {
            add.coachId = coach_id?.toString()
            add.coachNickname = coach_nickname
        }
        return add
    }

    /**
     * On success, the row is written by insertData before invoke runs, so the caller sees it
     * persisted. On failure, invoke is never called; the subjectId goes to videoPlayAuthFail and
     * the server message is toasted.
     */
    fun getPlayAuth(
        batch: VideoCacheBatchInfo,
        partyInfo: PartyBean,
        invoke: (Pair<VideoCacheBatchInfo, VideoPlayAuthInfo>) -> Unit,
    ) {
        val subjectId = batch.subjectId
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.getPlayAuth(subjectId, batch.videoId).parseResponse({
                // 插入视频缓存数据库
                insertData(partyInfo, batch, it)
                invoke(Pair(batch, it))
            }, { code, message ->
                videoPlayAuthFail.postValue(subjectId)
                ToastManager.instant.showShort(message)
            })
        }
    }

    fun getVideoBatch(
        partyInfo: PartyBean,
        invoke: (Pair<VideoCacheBatchInfo, VideoPlayAuthInfo>) -> Unit,
    ) {
        // A party without subject_id is queried as "0".
        val subjectId = partyInfo.subject_id?.toString() ?: "0"
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.getVideoBatch(subjectId).parseResponse({ data ->
                val first = data.list.find { it.subjectId == subjectId }
                if (first == null) {
                    videoBatchFail.postValue(subjectId)
                    val app = Utils.getApp()
                    ToastManager.instant.showShort(app.getString(R.string.download_video_fail))
                } else {
                    getPlayAuth(first, partyInfo, invoke)
                }
            }, { code, message ->
                videoBatchFail.postValue(subjectId)
                ToastManager.instant.showShort(message)
            })
        }
    }

    /**
     * Unlike the party overload, this one writes nothing to the database. It mutates
     * videoCacheInfo and leaves saving it to the caller.
     */
    fun getPlayAuth(
        batch: VideoCacheBatchInfo,
        videoCacheInfo: VideoCacheInfo,
        succeed: (Pair<VideoCacheBatchInfo, VideoPlayAuthInfo>) -> Unit,
        failed: () -> Unit
    ) {
        val subjectId = batch.subjectId
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.getPlayAuth(subjectId, batch.videoId).parseResponse({
                // 更新缓存信息，视频变更时删除旧文件
                videoCacheInfo.playAuth = it.playAuth
                if (videoCacheInfo.videoId != batch.videoId) {
                    AliDownloaderFactory.deleteFile(
                        VideoDownloadManager.rootFile.path,
                        videoCacheInfo.videoId,
                        videoCacheInfo.format,
                        videoCacheInfo.trackIndex
                    )
                }

                // These assignments must follow the comparison above; moving them earlier would
                // make the videoIds equal and skip deleting the old file.
                videoCacheInfo.videoId = batch.videoId
                videoCacheInfo.downloadUrl = batch.downloadUrl
                videoCacheInfo.fileMd5Code = batch.fileMd5Code
                succeed(Pair(batch, it))
            }, { code, message ->
                failed()
                ToastManager.instant.showShort(message)
            })
        }
    }

    fun getVideoBatch(
        videoCacheInfo: VideoCacheInfo,
        succeed: (Pair<VideoCacheBatchInfo, VideoPlayAuthInfo>) -> Unit,
        failed: () -> Unit
    ) {
        // On a request error or a missing match, only failed() is called and no LiveData is
        // posted.
        val subjectId = videoCacheInfo.subjectId
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.getVideoBatch(subjectId).parseResponse({ data ->
                val first = data.list.find { it.subjectId == subjectId }
                if (first == null) {
                    val app = Utils.getApp()
                    ToastManager.instant.showShort(app.getString(R.string.download_video_fail))
                    failed()
                } else {
                    getPlayAuth(first, videoCacheInfo, succeed, failed)
                }
            }, { code, message ->
                failed()
                ToastManager.instant.showShort(message)
            })
        }
    }
}
