/*
 * Backs an address edit form: the binding commands copy typed name, phone and street text into the
 * shared addressBean, and saveAddressCommand validates it before calling saveUserAddress. Both
 * network calls run on the IO dispatcher and unpack results through parseResponse. A successful
 * save sends addressBean on the event bus with the "CALL_BACK_ADDRESS" tag and closes the screen,
 * while getCityList publishes city data to cityListInfo.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.R
import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.EventBusHelper

@StabilityInferred(parameters = 0)
class EditAddressViewModel(application: Application, val mallRepository: MallRepository) : BaseViewModel<MallRepository>(application, mallRepository) {


    //--------------------备注：--------------------//
    // MVVM: ViewModel 层

    var addressBean = RecipientAddressBean("", "", "", "")

    val bindingNameCommand = BindingCommand<String> { name ->
        addressBean.name = name
    }

    val bindingTelCommand = BindingCommand<String> { tel ->
        addressBean.tel = tel
    }

    val bindingAddressCommand = BindingCommand<String> { address ->
        addressBean.address = address
    }

    var pcd: ObservableField<String> = ObservableField("")

    /**
     * Written with postValue because getCityList delivers from a background thread.
     */
    val cityListInfo: MediatorLiveData<CityList> = MediatorLiveData<CityList>()


    /**
     * Checks run in a fixed order and stop at the first gap, so only one toast shows.
     * TextUtils.isEmpty treats null and "" alike: name "A" with an empty tel shows only the phone
     * prompt.
     */
    val saveAddressCommand = BindingCommand<Any> {
        if (TextUtils.isEmpty(addressBean.name)) {
            ToastManager.instant.showShort("请输入姓名")
            return@BindingCommand
        }
        if (TextUtils.isEmpty(addressBean.tel)) {
            ToastManager.instant.showShort(application.getString(R.string.hint_input_phone))
            return@BindingCommand
        }
        if (TextUtils.isEmpty(addressBean.province) || TextUtils.isEmpty(addressBean.city) ||
                TextUtils.isEmpty(addressBean.district)
        ) {
            ToastManager.instant.showShort("请选择城市")
            return@BindingCommand
        }
        if (TextUtils.isEmpty(addressBean.address)) {
            ToastManager.instant.showShort("请输入详细地址")
            return@BindingCommand
        }
        // City comes before province here to match saveUserAddress's parameter order.
        saveUserAddress(addressBean.name!!, addressBean.tel!!, addressBean.address!!,
            addressBean.city!!, addressBean.province!!, addressBean.district!!,
            addressBean.province_id!!, addressBean.city_id!!, addressBean.district_id!!)

    }

    fun getCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.getCity(), {
                cityListInfo.postValue(it)
            }) { _, _ ->
                ToastManager.instant.showShort("获取城市列表失败")
            }
        }
    }

    fun saveUserAddress(name: String, tel: String, address: String, city: String, province: String, district: String, province_id: String,
                        city_id: String, district_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.saveUserAddress(name, tel, address, city, province, district, province_id, city_id , district_id), {
                // Sends the ViewModel's current addressBean rather than the call arguments, then
                // finish closes the screen.
                EventBusHelper.getDefault()
                        .send(addressBean, "CALL_BACK_ADDRESS")

                finish()
            }) { _, msg ->
                ToastManager.instant.showShort(msg)
            }
        }
    }
}
