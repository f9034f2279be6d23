/*
 * Backs a profile-completion screen. Five observable text fields hold what is shown, while
 * separate update values and ids hold what is sent to the server. Each click command posts a
 * selector code to showDialog, and getCityList loads cities on the IO dispatcher into one of two
 * live data streams. updateBtn switches btnStyle according to whether all five text fields are
 * filled. The finish command submits the profile and, on success, opens MainActivity, sends an
 * event and finishes.
 */
package com.caldavan.tango.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.CityInfo
import com.caldavan.tango.entity.CityList
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.EventBusHelper

class PerfectBaseInfoViewModel(
    application: Application,
    private var userRepository: UserRepository
) : BaseViewModel<UserRepository>(application, userRepository) {
    var sex = ObservableField<String>("")//性别
    var height = ObservableField<String>("")//身高
    var weight = ObservableField<String>("")//体重
    var birthday = ObservableField<String>("")//生日时间
    var city = ObservableField<String>("")//所在城市

    /**
     * Sent through toString, so unless changed the request carries "2".
     */
    var updateSex = 2
    var updateHeight = ""
    var updateWeight = ""
    /**
     * Submitted with the profile; the city text field itself is never sent.
     */
    var cityId: String = ""
    var provinceId: String = ""

    val cityListInfo = MediatorLiveData<List<CityInfo>>()
    /**
     * Receives the list instead of cityListInfo when getCityList is called with isShowDialog
     * false.
     */
    val cityListInfo1 = MediatorLiveData<List<CityInfo>>()

    val showDialog = MediatorLiveData<Int>()

    var btnStyle = ObservableField<Int>(2)//按钮样式(0信息已填完整，2未填完整)

    /**
     * Codes posted to showDialog by the click commands, one per field.
     */
    val selectSex = 1
    val selectHeight = 2
    val selectWeight = 3
    val selectBirthday = 4
    val selectCity = 5

    /**
     * 完成
     */
    val finishClickCommand = BindingCommand<Any>({
        viewModelScope.launch(Dispatchers.IO) {
            // Sex, height and weight come from the update fields, not the displayed ones; birthday
            // is sent as its displayed text, or empty if null.
            val response = userRepository.updateUserInfoForPerfect(
                updateSex.toString(),
                updateHeight,
                updateWeight,
                birthday.get() ?: "",
                cityId, provinceId
            )
            parseResponse(response, {
                startActivity(MainActivity::class.java)
                EventBusHelper.getDefault().send("FinishInputNameActivity")
                finish()
            }, { code, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    })

    /**
     * 性别
     */
    val sexClickCommand = BindingCommand<Any>({
        // postValue delivers asynchronously, so two quick clicks before delivery may leave
        // observers with only the last code.
        showDialog.postValue(selectSex)
    })

    /**
     * 身高
     */
    val heightClickCommand = BindingCommand<Any>({
        showDialog.postValue(selectHeight)
    })

    /**
     * 体重
     */
    val weightClickCommand = BindingCommand<Any>({
        showDialog.postValue(selectWeight)
    })

    /**
     * 出生日期
     */
    val birthdayClickCommand = BindingCommand<Any>({
        showDialog.postValue(selectBirthday)
    })

    /**
     * 城市
     */
    val cityClickCommand = BindingCommand<Any>({
        showDialog.postValue(selectCity)
    })

    /**
     * 获取城市
     */
    fun getCityList(isShowDialog: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getCity()
            parseResponse(response, { it: CityList ->
                //所有城市
                it.list?.let {
                    if (isShowDialog) {
                        // A null list posts nothing, and a failure shows a fixed toast instead of
                        // the server message.
                        cityListInfo.postValue(it)
                    } else {
                        cityListInfo1.postValue(it)
                    }
                }
            }, { code, msg ->
                ToastManager.instant.showShort("获取城市列表失败")
            })

        }
    }

    /**
     * 更新按钮状态
     */
    fun updateBtn() {
        // Only the displayed fields are checked. For example, a sex and height of "170" with an
        // empty weight leaves btnStyle at 2.
        if (sex.get().isNullOrEmpty() || height.get().isNullOrEmpty() ||
            weight.get().isNullOrEmpty() || birthday.get().isNullOrEmpty() ||
            city.get().isNullOrEmpty()
        ) {
            btnStyle.set(2)
        } else {
            btnStyle.set(0)
        }
    }
}
