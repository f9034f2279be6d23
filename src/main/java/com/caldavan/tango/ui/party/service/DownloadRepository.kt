/*
 * Fetches video playback authorization and batched course video info through the injected
 * DownloadApi, wrapping each call in requestLiveData and api so callers get a ResultData holding a
 * Result.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.VideoCacheBatchListInfo
import com.caldavan.tango.entity.party.VideoPlayAuthInfo
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.http.requestLiveData
import com.cydefen.lib_mvvm.base.BaseRepository
import unnamed.DownloadApi

class DownloadRepository(private val apiService: DownloadApi) : BaseRepository() {

    //获取播放令牌
    suspend fun getPlayAuth(subjectId: String?, videoId: String?): ResultData<Result<VideoPlayAuthInfo>> {
        return requestLiveData {
            api {
                // Both ids are nullable and pass through unchecked, so null values reach the API
                // call as they are.
                apiService.getPlayAuth(subjectId, videoId)
            }
        }
    }
    //课程视频批量信息
    suspend fun getVideoBatch(subjectIds: String): ResultData<Result<VideoCacheBatchListInfo>> {
        return requestLiveData {
            api {
                // Several subjects travel in this one string; how they are joined is left to the
                // caller and the API.
                apiService.getVideoBatch(subjectIds)
            }
        }
    }
}
