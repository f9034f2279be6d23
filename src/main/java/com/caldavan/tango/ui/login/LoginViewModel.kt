/*
 * Drives the login screen. It checks the entered phone number or email and the agreement consent,
 * asks for a verification code and opens the code-entry screen. It also handles one-key login,
 * visitor entry and loading the agreement. The UI-bound observable fields and mLastRequestTime are
 * shared across these steps, and mLastRequestTime allows only one code request per countdown
 * window. Event-bus messages can reset that timestamp or close the screen. Network calls run on
 * the IO dispatcher, and results are posted to LiveData for the view to observe.
 */
package com.caldavan.tango.ui.login

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.EventBusHelper

class LoginViewModel constructor(application: Application, userRepository: UserRepository)
    : BaseViewModel<UserRepository>(application, userRepository) {

    private val repository: UserRepository = userRepository

    /**
     * Holds an email when loginType is 1 and a phone number for any other value; the same field
     * feeds validation, the send request and the next screen.
     */
    var phoneNumber: ObservableField<String> = ObservableField("")
    /**
     * Forwarded to the code-entry screen as PUSH_JSON only when it is non-empty.
     */
    var pushJson = ObservableField("")

    //是否同意协议
    var isAgree: ObservableField<Boolean> = ObservableField(false)

    //登录方式
    var loginType: ObservableField<Int> = ObservableField(0)

    //是否注册登录
    var registerData = MediatorLiveData<RegisterBean>()
    var agreementData = MediatorLiveData<AgreementBean>()

    /**
     * Posted false only when one-key login fails.
     */
    val onLoginFailure = MutableLiveData<Boolean>()

    //发送验证码的最近的时间
    var mLastRequestTime = 0L

    //最大倒计时 60s
    var mMaxCountDownDuration: Long = 60 * 1000

    init {

        // Both listeners are registered when the view model is built, so the events act for its
        // whole life.
        EventBusHelper.getDefault().register(this, "FinishLoginActivity") {
            finish()
        }

        //重置倒计时 时间
        EventBusHelper.getDefault().register(this, "RESET_COUNT_DOWN") {
            // Marking now as the last request makes taps within the next 60 s reuse the remaining
            // countdown instead of sending a new code.
            mLastRequestTime = System.currentTimeMillis()
        }
    }

    //验证码点击事件
    val authCodeClickCommand = BindingCommand<Any>(
             {
                BuryingUtil.instance.onActionEvent("Login_othernumber-login")
                val phoneNum = phoneNumber.get()
                val isEmail = loginType.get() == 1
                // The checks run in order: empty input, then format, then consent, then the
                // throttle. Only the first failing check shows its toast.
                when {
                    TextUtils.isEmpty(phoneNum) -> {
                        val hint = application.getString(if (isEmail) R.string.hint_input_email else R.string.hint_input_phone)
                        ToastManager.instant.showShort(hint)
                    }
                    if (isEmail) {
                        !RegexUtils.isEmail(phoneNum)
                    } else {
                        !RegexUtils.isMobileSimple(phoneNum)
                    } -> {
                        ToastManager.instant.showShort(Utils.getApp().getString(
                                if (isEmail) {
                                    R.string.email_format_error
                                } else {
                                    R.string.phone_format_error
                                }
                        ))
                    }
                    isAgree.get() != true -> {
                        ToastManager.instant.showShort(Utils.getApp().getString(R.string.please_check_agree))
                    }
                    else -> {
                        // mLastRequestTime starts at 0, so the first tap always sees a huge gap
                        // and sends. If the last send was 20 s ago, duration is 20000, which is
                        // below 60000, so no code is sent and the else branch passes the remaining
                        // 40000.
                        var duration = System.currentTimeMillis() - mLastRequestTime
                        if (duration >= mMaxCountDownDuration) {
                            // A fresh send gives the next screen the full 60000 ms countdown.
                            duration = mMaxCountDownDuration
                            showDialog()
                            viewModelScope.launch(Dispatchers.IO) {
                                val send = if (isEmail) {
                                    repository.sendCode(null, phoneNum)
                                } else {
                                    repository.sendCode(phoneNum, null)
                                }
                                parseResponse(send, {
                                    // The timestamp is set only on a successful send, so a failed
                                    // request does not block the next tap.
                                    mLastRequestTime = System.currentTimeMillis()
                                    val bundle = Bundle()
                                    bundle.putString("phoneNum", phoneNumber.get())
                                    bundle.putBoolean("isEmail", isEmail)
                                    bundle.putLong("COUNT_DOWN_DURATION", duration)
                                    val pushJsonData = pushJson.get()
                                    if (!pushJsonData.isNullOrEmpty()) {
                                        bundle.putString("PUSH_JSON", pushJsonData)
                                    }
                                    startContainerActivity(InputAuthCodeFragment::class.java.canonicalName!!, bundle)
                                }, { code, msg ->
                                    ToastManager.instant.showShort(msg)
                                })
                            }.invokeOnCompletion {
                                // The dialog is dismissed whether the job succeeds or fails. It is
                                // posted through handler because the completion callback may run
                                // on the IO thread.
                                handler.post { dismissDialog() }
                            }
                        } else {
                            // The remaining time is handed over, so the countdown continues rather
                            // than restarting.
                            duration = mMaxCountDownDuration - duration
                            val bundle = Bundle()
                            bundle.putString("phoneNum", phoneNumber.get())
                            bundle.putBoolean("isEmail", isEmail)
                            bundle.putLong("COUNT_DOWN_DURATION", duration)
                            val pushJsonData = pushJson.get()
                            if (!pushJsonData.isNullOrEmpty()) {
                                bundle.putString("PUSH_JSON", pushJsonData)
                            }
                            startContainerActivity(InputAuthCodeFragment::class.java.canonicalName!!, bundle)
                        }
                    }
                }
            }
    )

    private fun uploadPushToken(deviceToken: String?) {
        // A null or empty token skips the upload; the upload's result is ignored.
        if (deviceToken.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.uploadPushToken(deviceToken), {
            })
        }
    }

    fun getAgreement() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.getAgreement(), {
                // postValue is used because this runs on the IO dispatcher.
                agreementData.postValue(it)
            })
        }
    }

    //一键登录
    fun oneKeyLogin(token: String) {

        BuryingUtil.instance.onActionEvent("Login_localnumber-login")
        viewModelScope.launch(Dispatchers.IO) {
            // On success the session is stored and the header info refreshed, then the push token
            // is uploaded, and registerData is posted last. On failure the view gets a false flag
            // and the server message.
            parseResponse(repository.oneKeyLogin(token), { data ->
                UserManager.instant.setUserInfo(data.token, data.user_id, data.uuid, data.is_finish, data.user_info)//保存用户信息
                //更新个人信息
                UserManager.instant.setHeaderUserInfo()
                //上传推送token
                uploadPushToken(UserManager.instant.deviceToken)
                LogUtils.e("9527--- uploadPushToken after>>>> ${UserManager.instant.deviceToken}")

                registerData.postValue(data)
            }, { code, msg ->
                onLoginFailure.postValue(false)
                ToastManager.instant.showShort(msg)
            })

        }

    }

    // 游客登录
    val visitorLogin = BindingCommand<Any>({
            // The visitor flag is set before MainActivity opens, and this screen is then closed.
            UserManager.instant.isVisitor = true
            startActivity(MainActivity::class.java)
            finish()
    })

}
