package com.caldavan.tango.data

import com.caldavan.tango.entity.CheckVersionBean
import unnamed.ApiService
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.http.requestLiveData
import com.cydefen.lib_mvvm.base.BaseRepository
import com.cydefen.lib_mvvm.base.SingletonHolder

/**
 * 通用数据仓库
 *
 * 负责处理各种通用数据操作，如版本检查、网络数据获取等
 */
class CommonRepository constructor(
       private val apiService: ApiService,
    ): BaseRepository() {

    /**
     * The companion extends SingletonHolder with the constructor reference, so instances are
     * obtained from an ApiService through it.
     */
    companion object : SingletonHolder<CommonRepository,ApiService>(::CommonRepository)

    /**
     * 检查应用版本
     *
     * 调用API检查是否有新版本可用
     *
     * @return 通过ResultData包装的版本信息结果
     */
    suspend fun checkVersion(): ResultData<Result<CheckVersionBean>> {
        return requestLiveData() {
            // The API call runs inside the api block, and its outcome comes back wrapped in
            // ResultData.
            api {
                apiService.checkVersion()
            }
        }
    }

    /**
     * 上传推送token
     *
     * 上传设备token到服务器，用于推送通知
     *
     * @param device_token 设备token
     * @return 通过ResultData包装的结果
     */
    suspend fun uploadPushToken(device_token: String):ResultData<Result<Any>>{
        return requestLiveData {
            api {
                apiService.uploadPushToken(device_token)
            }
        }
    }


}
