/*
 * Keeps a VideoCacheInfo record in step with a downloader's progress: each progress callback marks
 * the record status 3, stores the percent and the downloader's file path, and writes it through
 * the DAO.
 */
package com.caldavan.tango.manager

import android.util.Log
import com.aliyun.downloader.AliMediaDownloader
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import unnamed.BaseDao

class DownloadProgressListener(
    private val info: VideoCacheInfo,
    private val downloader: AliMediaDownloader,
    private val videoCacheDao: BaseDao
) : AliMediaDownloader.OnProgressListener {

    override fun onDownloadingProgress(percent: Int) {
        Log.i("yyyyyy", "下载中$percent")
        info.downloadStatus = 3
        info.percent = percent
        info.downloadedFilePath = downloader.filePath
        videoCacheDao.update(info)
    }

    override fun onProcessingProgress(i: Int) {

    }
}
