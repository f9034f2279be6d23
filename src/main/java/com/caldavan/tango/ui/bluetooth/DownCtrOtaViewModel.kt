/*
 * A view model that hands OTA handshake bytes to FTMPManager.instance and keeps no state of its
 * own.
 */
package com.caldavan.tango.ui.bluetooth

import android.app.Application
import com.caldavan.tango.data.CommonRepository
import com.cydefen.lib_mvvm.base.BaseViewModel

class DownCtrOtaViewModel(application: Application) : BaseViewModel<CommonRepository>(application) {

    companion object {
        const val TAG = "DownCtrOtaViewModel"
    }

    /**
     * The array is passed on as given, without being checked or copied.
     */
    fun sendCommonOtaHandshake(data: ByteArray) {
        FTMPManager.instance.sendCommonOtaHandshake(data)
    }


}
