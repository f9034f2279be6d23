/*
 * Edits the shipping details of one order. Input commands write into a shared address bean, and a
 * submit command validates it and sends the update on an IO coroutine. On success it broadcasts
 * the bean under an event key and closes the screen. A separate call loads the city list into
 * cityListInfo, and mOrderId must be set before submitting.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import unnamed.BindingCommand
import unnamed.EventBusHelper
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseInfoViewModel(application: Application, val mallRepository: MallRepository) :
    BaseViewModel<MallRepository>(application, mallRepository) {
    //购买信息
    var mOrderId = ""
    /**
     * Shared by the three input commands and the submit path, so replacing the held bean changes
     * what is validated and sent.
     */
    var addressBean: ObservableField<RecipientAddressBean> =
        ObservableField(RecipientAddressBean())
    //输入框事件处理
    val nameCommand: BindingCommand<String>
    val telCommand: BindingCommand<String>
    val addressCommand: BindingCommand<String>
    val cityListInfo = MediatorLiveData<CityList>()

    fun saleCity() {

    }

    init {
        // Each setter uses ?. and so does nothing while the field holds null.
        nameCommand = BindingCommand { s -> addressBean.get()?.name = s }
        telCommand = BindingCommand { s -> addressBean.get()?.tel = s }
        addressCommand = BindingCommand { s -> addressBean.get()?.address = s }
    }

    /**
     * Checks stop at the first failure and show one message. City is checked last, so if name,
     * phone and address are filled but no city is chosen, only the city prompt appears. The phone
     * must also pass RegexUtils.isMobileSimple.
     */
    val updateCommand = BindingCommand<Any> {
        if (TextUtils.isEmpty(addressBean.get()?.name)) {
            ToastManager.instant.showShort("请输入姓名")
        } else if (TextUtils.isEmpty(addressBean.get()?.tel)) {
            ToastManager.instant.showShort(application.getString(R.string.hint_input_phone))
        } else if (!RegexUtils.isMobileSimple(addressBean.get()?.tel)) {
            ToastManager.instant.showShort("请输入正确的手机号")
        } else if (TextUtils.isEmpty(addressBean.get()?.address)) {
            ToastManager.instant.showShort("请输入详细地址")
        } else if (TextUtils.isEmpty(addressBean.get()?.city)) {
            ToastManager.instant.showShort("请选择城市")
        } else {
            updateOrderAddress()
        }
    }

    //更新地址信息
    private fun updateOrderAddress() {
        BuryingUtil.instance.onActionEvent("Orderdetail_makesure-revise-order")
        // Shown before the launch, and both result callbacks dismiss it.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            // Null bean fields become empty strings here, and province and district are never
            // validated.
            val request = mallRepository.updateOrderAddress(
                mOrderId,
                addressBean.get()?.name ?: "",
                addressBean.get()?.tel ?: "",
                addressBean.get()?.address ?: "",
                addressBean.get()?.city ?: "",
                addressBean.get()?.province ?: "",
                addressBean.get()?.district ?: ""
            )
            parseResponse(request, {
                dismissDialog()
                // Listeners on this key receive the current edited bean before the screen
                // finishes.
                EventBusHelper.getDefault().send(
                    addressBean.get()!!,
                    "CALL_BACK_ORDER_ADDRESS"
                )
                finish()
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    //获取城市列表
    fun getCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = mallRepository.getCity()
            parseResponse(request, {
                // postValue is needed because this runs on an IO thread, not the main thread.
                cityListInfo.postValue(it)
            }, { _, _ ->
                ToastManager.instant.showShort("获取城市列表失败")
            })
        }
    }
}
