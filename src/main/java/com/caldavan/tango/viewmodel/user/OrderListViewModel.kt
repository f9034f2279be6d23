/*
 * Loads one page of the user's orders on Dispatchers.IO and publishes either the page result or a
 * failure signal for the screen to observe. Each request is also recorded as an analytics event
 * through BuryingUtil.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.OrderBeanResult
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderListViewModel(
    application: Application,
    private var userRepository: UserRepository
) : BaseViewModel<UserRepository>(application, userRepository) {

    val orderListData = MediatorLiveData<OrderBeanResult>()
    /**
     * Typed Void, so it carries no data: a posted null only signals that the request failed.
     */
    val orderListError = MediatorLiveData<Void>()

    /**
     * With pageSize defaulting to 5, getOrderList(2) asks the repository for page 2 of 5 orders.
     */
    fun getOrderList(page: Int, pageSize: Int = 5) {
        // Logged before the request, so every attempt is counted, whether or not it succeeds.
        BuryingUtil.instance.onActionEvent("Orderlist_page-loading")
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(userRepository.getOrderList(page, pageSize), {
                orderListData.postValue(it)
            }, { code, msg ->
                orderListError.postValue(null)
            })
        }
    }
}
