/*
 * Collects a phone number or email address plus a verification code and mirrors each edit into
 * InputAuthCodeViewModel, which requests the code and runs the link-account call. The default
 * locale picks the starting mode: Locale.CHINA forces phone mode and hides the switch link, and
 * any other locale starts in email mode. Text watchers recompute the states of the send-code
 * button and the login button after every change. initTime registers a listener on the view
 * model's CountdownTimer, so the send button stays disabled while that timer ticks.
 */
package com.caldavan.tango.dialog

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.ui.login.InputAuthCodeViewModel
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_login.*
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CountdownTimer
import unnamed.OnCountDownTimerListener
import java.util.Locale

/**
 * Description 登录的Dialog
 */
class LoginDialog : BaseDialog() {

    var listener: (() -> Unit)? = null

    /**
     * Resolved lazily through Koin, so isEmail, mPhoneNum, authCode and mTimer are all read from
     * this object rather than from the views.
     */
    val viewModel: InputAuthCodeViewModel by viewModel()


    companion object {
        fun newInstance(listener: (() -> Unit)? = null): LoginDialog {
            val dialog = LoginDialog()
            dialog.listener = listener
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_login
    }

    private fun phoneLogin() {
        et_phone_num.hint = getString(R.string.hint_input_phone)
        // The limit of 11 matches the exact length that checkPhoneValid requires.
        et_phone_num.setEditTextMaxLength(11)
        et_phone_num.inputType = InputType.TYPE_CLASS_NUMBER
        mTVChangeLogin.text = getString(R.string.change_email_login)
        mTVCountry.visibility = View.VISIBLE
    }

    private fun emailLogin() {
        et_phone_num.hint = getString(R.string.hint_input_email)
        et_phone_num.setEditTextMaxLength(100)
        et_phone_num.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mTVChangeLogin.text = getString(R.string.change_phone_login)
        mTVCountry.visibility = View.GONE
    }

    /**
     * Under Locale.CHINA phone mode is used whatever isEmail holds. In other locales isEmail
     * decides. Clearing the field afterwards runs the text watcher, which resets mPhoneNum and the
     * button states.
     */
    fun changeLoginType(local: Locale) {
        if (local == Locale.CHINA) {
            phoneLogin()
        } else {
            if (viewModel.isEmail) {
                emailLogin()
            } else {
                phoneLogin()
            }
        }
        et_phone_num.setText("")
    }

    private fun checkEmailValid(): Boolean {
        val inputValue = et_phone_num.text
        // Null or blank input fails before the regex is tried.
        if (inputValue.isNullOrBlank()) return false
        return RegexUtils.isEmail("$inputValue")
    }

    private fun checkPhoneValid(): Boolean {
        val inputValue = et_phone_num.text
        // Only the length is checked: "12345678901" passes and "1234" fails. Null text yields
        // null, which is not 11, so it also fails.
        return inputValue?.toString()?.length == 11
    }

    private fun initTime() {
        viewModel.mTimer = CountdownTimer(viewModel.totalMillis, 1000L)
        viewModel.mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onCancel() {

            }

            // After the countdown, the resend button is re-enabled only if the current input still
            // passes the check in refreshSendCode.
            override fun onFinish() {
                tv_get_auth_code.text =
                    getString(R.string.resend)
                refreshSendCode()
            }

            override fun onTick(times: Long) {
                tv_get_auth_code.text =
                    getString(R.string.resend) + "（" + times / 1000 + "）"
                tv_get_auth_code.setTextColor(
                    Color.parseColor("#66000000")
                )
                tv_get_auth_code.isEnabled = false
            }
        })
    }

    /**
     * 更新验证码发送按钮状态
     */
    private fun refreshSendCode() {

        // In email mode the input must be a valid address. Phone mode needs 11 characters.
        if (if (viewModel.isEmail) !checkEmailValid() else viewModel.mPhoneNum.length < 11) {
            tv_get_auth_code.setTextColor(
                Color.parseColor("#66000000")
            )
            tv_get_auth_code.isEnabled = false
        } else {
            tv_get_auth_code.setTextColor(
                Color.BLACK
            )
            tv_get_auth_code.isEnabled = true
        }
    }


    private fun setButtonStyle() {
        // Style 0 is used only when the code and the number are both non-empty and the number
        // passes the current mode's check. For example, a valid email with an empty code gets
        // style 2.
        if (!TextUtils.isEmpty(viewModel.authCode.get()) && !TextUtils.isEmpty(viewModel.mPhoneNum) && checkInputNumber()
        ) {
            btn_login.switchStyle(0)
        } else {
            btn_login.switchStyle(2)
        }
    }

    fun checkInputNumber(): Boolean {
        return if (viewModel.isEmail) {
            checkEmailValid()
        } else {
            checkPhoneValid()
        }
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onInitFastData() {
        refreshSendCode()
        initTime()
        et_phone_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This value is stored first so that refreshSendCode and setButtonStyle see the
                // new input.
                viewModel.mPhoneNum = s.toString()
                refreshSendCode()
                setButtonStyle()
            }
        })

        et_auth_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.authCode.set(s.toString())
                setButtonStyle()
            }
        })

        // Clicks within 500 ms of the previous one are ignored
        var lastAuthCodeClickTime = 0L
        tv_get_auth_code.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // An ignored click also moves the timestamp forward. With taps at t, t+400 and t+800,
            // only the first tap is accepted, because each gap is under 500 ms from the last tap.
            if (currentTimeMillis - lastAuthCodeClickTime < 500L) {
                lastAuthCodeClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastAuthCodeClickTime = currentTimeMillis
            viewModel.getAuthCode()
        }


        var lastLoginClickTime = 0L
        btn_login.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastLoginClickTime < 500L) {
                lastLoginClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastLoginClickTime = currentTimeMillis
            // The listener and dismiss run only when addLinkAccount invokes this callback.
            viewModel.addLinkAccount {
                listener?.let { it() }
                dismiss()
            }
        }

        var lastChangeLoginClickTime = 0L
        mTVChangeLogin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastChangeLoginClickTime < 500L) {
                lastChangeLoginClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastChangeLoginClickTime = currentTimeMillis
            // The mode is flipped before changeLoginType, which then re-applies the hint, length
            // limit and input type for the new mode.
            viewModel.isEmail = !viewModel.isEmail
            val local = Locale.getDefault()
            changeLoginType(local)
        }

        if (Locale.getDefault() == Locale.CHINA) {
            mTVChangeLogin.visibility = View.GONE
        } else {
            mTVChangeLogin.visibility = View.VISIBLE
        }
        // isEmail is set from the locale after the earlier refreshSendCode call. The field clear
        // inside changeLoginType runs the watcher again, so the button states reflect the final
        // mode.
        val appLanguage = Locale.getDefault()
        if (appLanguage == Locale.CHINA) {
            viewModel.isEmail = false
            mTVChangeLogin.visibility = View.GONE
        } else {
            viewModel.isEmail = true
            mTVChangeLogin.visibility = View.VISIBLE
        }
        changeLoginType(appLanguage)
    }

}
