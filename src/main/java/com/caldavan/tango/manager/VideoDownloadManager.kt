/*
 * Runs a queue of video downloads backed by the video cache table, where each record's
 * downloadStatus moves through 0 (after a reset), 1 (preparing), 2 (prepared), 3 (downloading), 4
 * (done) and 5 (failed). startDownload builds one downloader per subject and prepares it with the
 * vid and play auth. Its callbacks update the record, notify UIManager and call startLoadNext to
 * chain the next eligible record. downloadList holds the live downloader per subjectId, so a
 * restart can stop the previous one and the completion and error paths can release it. init and
 * resetError put records back to 0 so the queue can pick them up again.
 */
package com.caldavan.tango.manager

import android.util.Log
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.downloader.DownloaderConfig
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidSourceBase
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.ui.party.DownloadViewModel
import com.caldavan.tango.ui.party.service.DownloadRepository
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import com.cydefen.lib_mvvm.utils.ToastManager
import com.ralmeria.sdk.network.http.HttpManager
import java.io.File
import java.util.LinkedHashMap
import unnamed.BaseDao
import unnamed.DownloadApi

object VideoDownloadManager {

    /**
     * Live downloader per subjectId; entries are added at the end of startDownload and removed on
     * completion, or on error only while the failing downloader is still the registered one.
     */
    val downloadList = LinkedHashMap<String, AliMediaDownloader>()
    val downloadPath = "tango_download_video"
    /**
     * Save directory under the app cache dir; startDownload creates it if absent before
     * configuring each downloader.
     */
    val rootFile: File by lazy {
        File(Utils.getApp().cacheDir.absolutePath, downloadPath)
    }
    var checkNetType = true//是否判断流量
    /**
     * Created lazily on first use, which happens only in the error path when the play credential
     * has to be refreshed.
     */
    val downloadViewModel: DownloadViewModel by lazy {
        DownloadViewModel(
            Utils.getApp(),
            DownloadRepository(HttpManager.instance.create(DownloadApi::class.java))
        )
    }

    /**
     * Returns the first record, in findVideo order, that is not finished and has a URL, vid and
     * play auth, or null when none qualifies; unlike startLoadNext it does not skip status 3 or 5.
     */
    fun getNextFile(videoCacheDao: BaseDao): VideoCacheInfo? {
        return videoCacheDao.findVideo().firstOrNull {
            it.downloadStatus != 4 && !it.downloadUrl.isNullOrEmpty() && !it.videoId.isNullOrEmpty() && !it.playAuth.isNullOrEmpty()
        }
    }

    /**
     * 获取视频类型  1.播放已下载 2.播放在线视频
     */
    fun getVideoType(subjectId: String, fileId: String?): Int {
        // Looks up the cached record for this subject; no record gives 2.
        val info = AppDataBase.getInstance().videoCacheDao.find("subjectId", subjectId)
        info?.let {
            val downloadedFilePath = it.downloadedFilePath
            // Returns 1 only when the record is complete, matches fileId and its file is still on
            // disk; e.g. status 4 with a deleted file gives 2.
            return if (it.subjectId == subjectId
                && it.downloadStatus == 4
                && it.videoId == fileId
                && !downloadedFilePath.isNullOrEmpty()
                && File(downloadedFilePath).exists()
            ) {
                1
            } else {
                2
            }
        } ?: return 2
    }

    /**
     * Every record not at status 4, including one left at 3 by an interrupted run, goes back to 0
     * so startLoadNext can choose it; every record is written back, changed or not.
     */
    fun init() {
        val videoCacheDao = AppDataBase.getInstance().videoCacheDao
        videoCacheDao.findVideo().forEach {
            if (it.downloadStatus != 4) {//不是下载完成状态
                it.downloadStatus = 0
            }
            videoCacheDao.update(it)
        }
    }

    /**
     * Sets only failed records (5) back to 0, making them eligible for startLoadNext again.
     */
    fun resetError() {
        val videoCacheDao = AppDataBase.getInstance().videoCacheDao
        videoCacheDao.findVideo().forEach {
            if (it.downloadStatus == 5) {//失败状态
                it.downloadStatus = 0
            }
            videoCacheDao.update(it)
        }
    }

    /**
     * Starts or restarts the download for one subject; downloadUrl picks the track once the media
     * is prepared, while vid and playAuth form the source.
     */
    fun startDownload(downloadUrl: String, subjectId: String, vid: String, playAuth: String?) {
        //从数据库获取该视频记录，不存在或已下载完成则加载下一个
        val videoCacheDao = AppDataBase.getInstance().videoCacheDao
        val info = videoCacheDao.find("subjectId", subjectId)
        // Missing or completed records are skipped and the queue moves on, so calling this with an
        // unknown subject still advances to the next download.
        if (info == null || info.downloadStatus == 4) {
            startLoadNext(videoCacheDao)
            return
        }
        // Already downloading, so no second downloader is created for the same subject.
        if (info.downloadStatus == 3) {
            return
        }

        val downloader = AliDownloaderFactory.create(Utils.getApp())
        FileUtils.createOrExistsDir(rootFile)
        downloader.apply {
            setSaveDir(rootFile.absolutePath)
        }
        val config = DownloaderConfig()
        config.apply {
            mConnectTimeoutS = 5    // 连接超时时间5s
            mNetworkTimeoutMs = (3 * 1000).toLong()
        }
        downloader.setDownloaderConfig(config)
        downloader.setOnPreparedListener(object : AliMediaDownloader.OnPreparedListener {
            override fun onPrepared(mediaInfo: MediaInfo) {
                // Picks the track whose play URL equals downloadUrl, falling back to the first;
                // e.g. URLs [A, B, C] with downloadUrl B give 1, and no match gives -1, mapped to
                // 0.
                val index = mediaInfo.trackInfos.indexOfFirst {
                    it.vodPlayUrl == downloadUrl
                }.run {
                    if (this == -1) 0 else this
                }
                val info2 = mediaInfo.trackInfos[index]
                downloader.selectItem(info2.index)//选择清晰度 - 在Prepared成功后，根据TrackInfo.Index进行选择，下载相应的清晰度
                info.downloadStatus = 2
                // trackIndex keeps the list position, while selectItem above is given the track's
                // own index field.
                info.trackIndex = index
                info.format = info2.vodFormat
                info.videoSize = info2.vodFileSize.toLong()
                videoCacheDao.update(info)
                //其他正在下载的视频
                val downVideo = videoCacheDao.findVideo().firstOrNull {
                    it.subjectId != subjectId && it.downloadStatus == 3
                }
                if (downVideo != null) {
                    //已有其他视频正在下载
                    return
                }

                //开始下载
                info.downloadStatus = 3
                videoCacheDao.update(info)
                val json = GsonUtils.toJson(info)
                Log.i("yyyyyy", json)
                downloader.start()
                UIManager.startFlutterDownloadVideoStatus(info.subjectId, info.downloadStatus)//视频下载状态回调
            }
        })
        // Progress callbacks write percent and file path into the same info instance this method
        // holds.
        downloader.setOnProgressListener(DownloadProgressListener(info, downloader, videoCacheDao))
        downloader.setOnErrorListener {
            Log.i("yyyyyy", "${info.subjectId}  ${GsonUtils.toJson(it)}")
            // The downloader is released and removed from downloadList here while it is still the
            // one registered for this subject.
            if (downloadList[info.subjectId] === downloader) {
                downloader.release()
                downloadList.remove(info.subjectId)
            }
            val uiManager = UIManager
            uiManager.startFlutterDownloadVideoStatus(info.subjectId, info.downloadStatus)//视频下载状态回调

            // These three codes concern the server or the credential, so a fresh play auth is
            // fetched and the download retried; any other error marks the record failed.
            if (it.code == ErrorCode.ERROR_SERVER_POP_UNKNOWN//未知错误
                || it.code == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED//凭证过期
                || it.code == ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_WRONG//鉴权失败
            ) {
                downloadViewModel.getVideoBatch(info, {
                    // Resetting to 0 first lets the recursive startDownload pass its status checks
                    // instead of returning early at status 3.
                    info.downloadStatus = 0
                    videoCacheDao.update(info)
                    startDownload(info.downloadUrl!!, info.subjectId, info.videoId!!, info.playAuth)
                }, {
                    ToastManager.instant.showShort(R.string.download_video_fail)
                    info.downloadStatus = 5
                    videoCacheDao.update(info)
                    UIManager.startFlutterDownloadVideoStatus(info.subjectId, info.downloadStatus)//视频下载状态回调
                    // When the refresh fails the record is marked 5 and the queue moves on, so one
                    // bad subject does not stall the rest.
                    startLoadNext(videoCacheDao)
                    Log.i("yyyyyy", "下载失败 ${info.subjectId} ${info.downloadStatus}")
                })
                return@setOnErrorListener
            }
            ToastManager.instant.showShort(R.string.download_video_fail)
            info.downloadStatus = 5
            videoCacheDao.update(info)
            uiManager.startFlutterDownloadVideoStatus(info.subjectId, info.downloadStatus)//视频下载状态回调
            Log.i("yyyyyy", "it.code 下载失败 ${info.subjectId} ${info.downloadStatus}")
            startLoadNext(videoCacheDao)
        }
        // On completion the downloader is stopped, released and dropped from downloadList before
        // the record is marked 4 and the next record is started.
        downloader.setOnCompletionListener {
            downloader.stop()
            downloader.release()
            downloadList.remove(info.subjectId)
            Log.i("yyyyyy", "下载完成 ${info.subjectId}  ${info.downloadedFilePath}")
            info.downloadStatus = 4
            ToastManager.instant.showShort(
                Utils.getApp().getString(
                    R.string.download_video_succeed,
                    info.title
                )
            )
            videoCacheDao.update(info)
            UIManager.startFlutterDownloadVideoStatus(info.subjectId, info.downloadStatus)//视频下载状态回调

            startLoadNext(videoCacheDao)//下载下一个
        }
        val source = VidAuth().apply {
            this.vid = vid
            this.playAuth = playAuth
            this.resultType = VidSourceBase.ResultType.Single
            this.region = "cn-shanghai"
        }
        // Status 1 marks a prepare in progress; onPrepared later moves it to 2 or 3.
        downloader.prepare(source)
        info.downloadStatus = 1
        videoCacheDao.update(info)
        // A previous downloader still registered for this subject is stopped and released before
        // the new one takes its place, so the map never holds two live downloaders for one
        // subject.
        downloadList[info.subjectId]?.let {
            it.stop()
            it.release()
        }
        downloadList[info.subjectId] = downloader
    }

    /**
     * 加载下一个视频
     */
    fun startLoadNext(videoCacheDao: BaseDao) {
        //跳过下载中、已完成和失败状态
        val skipStatus = listOf(3, 4, 5)
        // Statuses 0, 1 and 2 are eligible; the first eligible record with URL, vid and play auth
        // is started, and nothing happens when none qualifies.
        videoCacheDao.findVideo().firstOrNull {
            !skipStatus.contains(it.downloadStatus) && !it.downloadUrl.isNullOrEmpty() && !it.videoId.isNullOrEmpty() && !it.playAuth.isNullOrEmpty()
        }?.apply {
            startDownload(downloadUrl!!, subjectId, videoId!!, playAuth)
        }
    }

}
