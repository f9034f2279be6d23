/*
 * Runs the user's logout and loads their agreement and customer info through UserRepository. Each
 * call starts a coroutine on Dispatchers.IO in viewModelScope and hands the response to
 * parseResponse with a success callback. Because this work runs off the main thread, LiveData
 * results are sent with postValue, while the customer info goes into an ObservableField for data
 * binding. Only logout supplies a failure callback.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.entity.user.CustomerInfoBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreSettingViewModel(
    application: Application,
    private var userRepository: UserRepository
) : BaseViewModel<UserRepository>(application, userRepository) {

    var mCustomerInfoData = ObservableField<CustomerInfoBean>()
    /**
     * Receives the agreement delivered by parseResponse's success callback in getAgreement.
     */
    var agreementData = MediatorLiveData<AgreementBean>()
    val logoutLiveData = MediatorLiveData<Any>()

    fun getAgreement() {
        viewModelScope.launch(context = Dispatchers.IO) {
            parseResponse(userRepository.getAgreement(), {
                agreementData.postValue(it)
            })
        }
    }

    fun getCustomerInfo() {
        viewModelScope.launch(context = Dispatchers.IO) {
            parseResponse(userRepository.getCustomerInfo(), {
                // Stored in an ObservableField rather than LiveData, so data-bound views read it
                // directly.
                mCustomerInfoData.set(it)
            })
        }
    }

    fun logout() {
        viewModelScope.launch(context = Dispatchers.IO) {
            parseResponse(userRepository.logout(), {
                // The posted value is null, so observers must treat any emission as a completed
                // logout.
                logoutLiveData.postValue(null)
            }, { code, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    }
}
