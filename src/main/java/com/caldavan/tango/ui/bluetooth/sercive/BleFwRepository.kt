/*
 * Requests a firmware update package from the remote API through the injected BleFwApiService. The
 * request is wrapped in the requestLiveData helper, which turns it into a ResultData. The
 * companion is a SingletonHolder built from the constructor.
 */
package com.caldavan.tango.ui.bluetooth.sercive

import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.http.requestLiveData
import com.cydefen.lib_mvvm.base.BaseRepository
import unnamed.BleFwApiService
import com.cydefen.lib_mvvm.base.SingletonHolder

class BleFwRepository(private val apiService: BleFwApiService): BaseRepository() {

    companion object : SingletonHolder<BleFwRepository, BleFwApiService>(::BleFwRepository)

    /**
     * 获取更新包接口
     */
    suspend fun getUpdatePackage(
        screen_sn: String,
        hardware_sn: String,
        type: Int,
        version: String
    ): ResultData<Result<UpdatePackageBean>> {
        /**
         * The four arguments go to the service unchanged, and the helper's api block produces the
         * returned ResultData.
         */
        return requestLiveData {
            api { apiService.getUpdatePackage(screen_sn, hardware_sn, type, version) }
        }
    }
}
