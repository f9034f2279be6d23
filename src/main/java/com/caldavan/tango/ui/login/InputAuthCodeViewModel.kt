/*
 * Drives the verification code screen: it sends a text or voice code for the value in mPhoneNum,
 * then registers or links the account with the code typed into authCode. isEmail decides for
 * sending, registering and linking whether mPhoneNum goes out as the phone or the email argument.
 * Each request runs in viewModelScope on the IO dispatcher and hands its response to
 * parseResponse; the send, register and link calls show the error message as a toast. A successful
 * send starts mTimer, and the voice command refuses to signal while that timer is running.
 */
package com.caldavan.tango.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.CountdownTimer
import unnamed.EventBusHelper

class InputAuthCodeViewModel(
    application: Application, userRepository: UserRepository
): BaseViewModel<UserRepository>(application, userRepository) {

    /**
     * Private copy of the constructor argument, used by every request below.
     */
    private val userRepository: UserRepository = userRepository

    var phoneNumber = ObservableField("")

    var resendBtn = ObservableField("")

    var authCode = ObservableField("")

    var isShowSwitchCode = ObservableField(false)

    /**
     * Holds either a phone number or an email address; isEmail says which, and the request methods
     * split it into the matching nullable argument.
     */
    var mPhoneNum = ""

    var mNotReceivedSms = ObservableField<String>(Utils.getApp().getString(R.string.can_not_receive_sms_use))

    var mVoiceCode = ObservableField<String>(Utils.getApp().getString(R.string.voice_verification_code))

    // 是否是邮箱
    var isEmail = false

    /**
     * Posted with null as a bare signal, so observers only learn that it fired.
     */
    var voiceCodeConfirmLiveData = MutableLiveData<Any?>()

    var btnStyle = ObservableField<Int>(2)

    /**
     * 60 * 1000 = 60000 milliseconds, a 60-second countdown.
     */
    var totalMillis = 60 * 1000L

    /**
     * Every use goes through ?., so starting and resetting do nothing while it is null.
     */
    var mTimer: CountdownTimer? = null

    /**
     * 重新发送
     */
    val authCodeClickCommand = BindingCommand<Any>(
        {
            getAuthCode()
        }
    );

    /**
     * 语音验证码
     */
    val voiceCodeClickCommand = BindingCommand<Any>(
        {
            // A running countdown blocks the signal and shows a toast; a null timer counts as not
            // started.
            if (mTimer?.isStart() == true){
                ToastManager.instant.showShort("发送频率过快，请稍后再试")
            }else{
                // postValue hands the signal to the main thread, so observers see it there.
                voiceCodeConfirmLiveData.postValue(null)
            }

        }
    );



    fun uploadPushToken(deviceToken:String?) {
        // Null or empty tokens are dropped without a request.
        if (deviceToken.isNullOrEmpty())return
        viewModelScope.launch(Dispatchers.IO) {
            val uploadPushTokenRes = userRepository.uploadPushToken(deviceToken)
            // The success callback is empty, so a successful upload changes no state here.
            parseResponse(
                resultData = uploadPushTokenRes,
                success = {
                }
            )
        }
    }

    //绑定手机号 或者 邮箱
    fun addLinkAccount(listener:(it: RegisterBean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val phoneNumber :String? = if (isEmail) null else mPhoneNum
            val email :String? = if (isEmail) mPhoneNum else null
            // authCode.get() is passed as is here, while register turns null into an empty string.
            val addLinkAccountRes = userRepository.addLinkAccount(phoneNumber, email, authCode.get())
            parseResponse(
                resultData = addLinkAccountRes,
                success = { it ->
                    listener.invoke(it)
                },
                err = { code, msg ->
                    ToastManager.instant.showShort(msg)
                }
            )
        }
    }

    /**
     * 注册
     */
    fun register(listener:(it: RegisterBean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val phoneNumber :String? = if (isEmail) null else mPhoneNum
            val email :String? = if (isEmail) mPhoneNum else null
            // The local shadows the field from here on; the right side still reads the
            // ObservableField.
            val authCode = authCode.get() ?: ""
            val registerRes = userRepository.register(phoneNumber,email, authCode)
            // On success the token and uuid are stored and header info set first; the push token
            // upload launches its own coroutine, so the listener is not held up by it.
            parseResponse(
                resultData = registerRes,
                success = {
                    UserManager.instant.token = it.token
                    UserManager.instant.uuid = it.uuid
                    UserManager.instant.setHeaderUserInfo()

                    uploadPushToken(UserManager.instant.deviceToken)

                    listener.invoke(it)
                },
                err = { code, msg ->
                    ToastManager.instant.showShort(msg)
                }
            )
        }
    }

    /**
     * 发送验证码
     */
    fun getAuthCode() {
        // The dialog is shown before launching and closed in invokeOnCompletion, which runs
        // whether the job succeeds, fails or is cancelled.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val phoneNumber :String? = if (isEmail) null else mPhoneNum
            val email :String? = if (isEmail) mPhoneNum else null

            val sendCodeRes = userRepository.sendCode(phoneNumber,email)
            // On success the countdown starts and a RESET_COUNT_DOWN event is sent; the voice path
            // starts the timer but sends no event.
            parseResponse(
                resultData = sendCodeRes,
                success = {
                    mTimer?.start()
                    EventBusHelper.getDefault().sendNoMsg("RESET_COUNT_DOWN")
                },
                err = { code, msg ->
                    ToastManager.instant.showShort(msg)
                }
            )
        }.invokeOnCompletion {
            // The completion handler may run on the IO thread, so dismissDialog is posted through
            // handler.
            handler.post {
                dismissDialog()
            }
        }
    }

    /**
     * 获取语音验证码
     */
    fun getVoiceCode() {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            // The voice code always sends mPhoneNum as the phone number, ignoring isEmail.
            val sendVoiceCodeRes = userRepository.sendVoiceCode(mPhoneNum)
            parseResponse(
                resultData = sendVoiceCodeRes,
                success = {
                    mTimer?.start()
                },
                err = { code, msg ->
                    ToastManager.instant.showShort(msg)
                }
            )
        }.invokeOnCompletion {
            handler.post {
               dismissDialog()
            }
        }
    }

    override fun onCleared() {
        // The countdown is reset before the base class clears the ViewModel.
        mTimer?.reset()
        super.onCleared()
    }

}
