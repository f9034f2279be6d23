/*
 * Loads the current user's profile, the city list and the default avatar set, uploads a new avatar
 * and submits profile edits. Each request runs on the IO dispatcher in viewModelScope and passes
 * its response to parseResponse, which calls a success or a failure callback. Profile data goes
 * into ObservableFields for binding, while the other results reach observers through
 * MediatorLiveData via postValue, because they are written off the main thread. An avatar upload
 * needs two steps: a token request, then a storage upload that reports its result through
 * uploadFile.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.caldavan.tango.entity.CityInfo
import com.caldavan.tango.entity.user.DefaultAvatarListInfo
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.http.AliUploadFileManager
import com.ralmeria.sdk.network.util.NetworkUtil
import com.cydefen.lib_mvvm.http.UploadFileListener
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import com.caldavan.tango.utils.ImmersiveUtils
import unnamed.MobileFormatUtils

class PersonalInfoViewModel( application: Application, private val userRepository: UserRepository) : BaseViewModel<UserRepository>(application, userRepository) {
    var avatar: ObservableField<String> = ObservableField()
    var extendAvatar: ObservableField<String> = ObservableField("")
    var nickname: ObservableField<String> = ObservableField()
    var city: ObservableField<String> = ObservableField()
    var sex: ObservableField<String> = ObservableField()
    var sexStr: ObservableField<String> = ObservableField()
    var birthday: ObservableField<String> = ObservableField()
    /**
     * Holds the raw height from the profile, while newHeight holds the string from
     * getStringHeight; the same raw and string pairing applies to weight and max heart rate.
     */
    var newHeightValue: ObservableField<String> = ObservableField()
    var newWeightValue: ObservableField<String> = ObservableField()
    /**
     * Typed Int because it holds max_heart_rate as it comes, unlike the String maxHeart.
     */
    var maxHeartValue: ObservableField<Int> = ObservableField()
    var newHeight: ObservableField<String> = ObservableField()
    var newWeight: ObservableField<String> = ObservableField()
    var maxHeart: ObservableField<String> = ObservableField()

    val defaultAvatar = MediatorLiveData<DefaultAvatarListInfo>()
    val cityListInfo = MediatorLiveData<List<CityInfo>>()
    val dismissAvatarDialog = MediatorLiveData<Void>()
    /**
     * Receives the uploaded file's path on success and null on failure, so observers must check
     * for null.
     */
    val uploadFile = MediatorLiveData<String>()

    /**
     * Posted true after a successful update and false after a failed one; nothing is posted when
     * the network check returns early.
     */
    var updateResult : MediatorLiveData<Boolean> = MediatorLiveData()

    fun getCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getCity()
            parseResponse(response, { data ->
                val list = data.list
                // A null list posts nothing, so observers keep whatever list they had before.
                if(list != null) {
                    cityListInfo.postValue(list)
                }
            }, { errorCode, errorMsg ->
                ToastManager.instant.showShort("获取城市列表失败")
            })
        }
    }

    fun getDefualtAatar() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getDefaultAvatar()
            // The failure callback is empty, so a failed request leaves defaultAvatar without a
            // new value.
            parseResponse(response, { data ->
                defaultAvatar.postValue(data)
            }, { errorCode, errorMsg ->
            })
        }
    }

    fun getUpdateAvatarToken(context: Context, path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getUpdateAvatarToken()
            parseResponse(response, {
                // Upload the avatar with the temporary access key on the main dispatcher
                viewModelScope.launch(Dispatchers.Main) {
                    val aliUploadFileManager = AliUploadFileManager()
                    aliUploadFileManager.listener = object : UploadFileListener {
                        override fun onFailure() {
                            // postValue is used because the upload listener may be called off the
                            // main thread.
                            uploadFile.postValue(null)
                        }

                        override fun onSuccess(path: String) {
                            uploadFile.postValue(path)
                        }

                    }
                    // The object name is built from the user's id, a dot and the local file's
                    // extension, so "photo.png" produces a name ending in ".png".
                    aliUploadFileManager.putFile(
                        context, it.access_key_id, it.access_key_secret,
                        it.security_token, path,  ImmersiveUtils.createAvatarName(UserManager.instant.userId).toString() + "."
                                + FileUtils.getFileExtension(path))
                }
            }, { errorCode, errorMsg ->
                ToastManager.instant.showShort("修改失败")
            })
        }
    }

    /**
     * The default argument is read at each call, so it uses whichever userId UserManager holds at
     * that moment.
     */
    fun getUserInfo(user_id: String? = UserManager.instant.userId) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getUsrSettingInfo(user_id)
            // Every field is set on success; a failure leaves all fields with their earlier
            // values.
            parseResponse(response, { data ->
                avatar.set(data.avatar)
                // Without a nickname, show the masked phone number instead
                nickname.set(if(data.nickname.isNullOrEmpty()) MobileFormatUtils.hideMobilePhone4(data.tel?:"") else data.nickname)
                city.set(data.city)
                sex.set(data.getStringSex())
                sexStr.set(data.getSexStr())
                birthday.set(data.birthday)
                newHeightValue.set(data.newHeight)
                newWeightValue.set(data.newWeight)
                maxHeartValue.set(data.max_heart_rate)
                newHeight.set(data.getStringHeight())
                newWeight.set(data.getStringWeight())
                maxHeart.set(data.getStringMaxHeart())
                extendAvatar.set(data.extendAvatar)
            }, { errorCode, errorMsg ->
            })
        }
    }

    fun updateUserInfo(data: HashMap<String, Any>) {
        // This check comes before showDialog, so no progress dialog appears when the network is
        // unavailable.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastManager.instant.showShort("网络不可用")
            return
        }
        // Shown on the caller's thread before the coroutine starts; both callbacks below dismiss
        // it, so it does not stay open after a response.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.updateUserInfo(data)
            parseResponse(response, {
                // The dialog is dismissed before the result is posted, so it is already closed
                // when observers receive true.
                dismissDialog()
                updateResult.postValue(true)
            }, { errorCode, errorMsg ->
                ToastManager.instant.showShort(errorMsg)
                updateResult.postValue(false)
                dismissDialog()
            })
        }
    }

}
