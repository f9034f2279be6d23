/*
 * Drives the verification-code step of login: it reads the phone number or email and the countdown
 * length from the arguments, runs a countdown that relabels the resend button, and submits the
 * code when the input view reports it complete. The fragment and its view model share state: the
 * timer, the button text and style, and the email flag. The fragment writes these and the bound
 * layout reads them. initTime is called last in initData, after totalMillis has been read. After a
 * successful register call the user info is stored, then navigation goes to the name-entry screen
 * or to MainActivity.
 */
package com.caldavan.tango.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentInputAuthCodeBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.codeinputview.VerificationCodeInputView
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CountdownTimer
import unnamed.OnCountDownTimerListener

class InputAuthCodeFragment : BaseToolbarFragment<FragmentInputAuthCodeBinding, InputAuthCodeViewModel>() {


    /**
     * Builds a timer that ticks once a second from viewModel.totalMillis and stores it on the view
     * model so onDestroy can reach it, then attaches the listener and starts it.
     */
    private fun initTime() {
        viewModel.mTimer = CountdownTimer(viewModel.totalMillis, 1000L)

        viewModel.mTimer?.run {
            setOnCountDownTimerListener(
                object : OnCountDownTimerListener {
                    override fun onFinish() {
                        // Callbacks can arrive after the fragment is detached, and reading
                        // resources then would throw, so each callback checks isAdded first.
                        if (isAdded) {
                            viewModel.resendBtn.set(resources.getString(R.string.resend))
                            // Sets the timer's duration to a fixed 60000 ms, so the
                            // argument-supplied totalMillis applies only to this first run.
                            viewModel.mTimer?.setMillisInFuture(60000L)
                            // Style 0 here and style 2 while counting let the layout tell the
                            // finished and counting states apart.
                            viewModel.btnStyle.set(0)
                            // Switching the code channel is only offered for phone numbers
                            if (!viewModel.isEmail) {
                                viewModel.isShowSwitchCode.set(true)
                            }
                        }
                    }

                    override fun onTick(l: Long) {
                        if (isAdded) {
                            // The seconds come from integer division, so l = 45999 gives the label
                            // resend text followed by "（45）" in full-width parentheses.
                            viewModel.resendBtn.set(
                                resources.getString(R.string.resend)
                                        + "（" + l / 1000 + "）"
                            )
                            viewModel.btnStyle.set(2)
                        }
                    }

                    override fun onCancel() {

                    }

                }
            )
        }
        viewModel.mTimer?.start()
    }

    override fun initViewModel(): InputAuthCodeViewModel {
        val model: InputAuthCodeViewModel by viewModel()
        return model
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_input_auth_code

    override fun initVariableId(): Int = BR.viewModel


    override fun initData() {
        super.initData()
        arguments?.run {
            // Falls back to an empty string if the caller passed no phoneNum.
            viewModel.mPhoneNum = getString("phoneNum", "")

            // Bundle.getLong returns 0 when the key is absent, so the first countdown would then
            // have zero length.
            viewModel.totalMillis = getLong("COUNT_DOWN_DURATION")

            viewModel.isEmail = getBoolean("isEmail")
            // Emails are shown with a leading space, while phone numbers get a "+86 " prefix.
            if (viewModel.isEmail)
                viewModel.phoneNumber.set(" " + viewModel.mPhoneNum)
            else
                viewModel.phoneNumber.set("+86 " + viewModel.mPhoneNum)
        }

        // Every emission shows the voice-code confirmation dialog, and a voice code is requested
        // only when the dialog reports action 1.
        viewModel.voiceCodeConfirmLiveData.observe(
            this, Observer {
                CommonTipsDialog.newInstance(
                    "语音验证码",
                    "我们将以电话方式告知您验证码，请注意接听",
                    "不用了",
                    "现在接听",
                    { action: Int ->
                        // 1 is the confirm button
                        if (action == 1) {
                            viewModel.getVoiceCode()
                        }
                    }
                ).show(childFragmentManager, "VoiceCodeConfirmDialog")
            }
        )

        initTime()
    }

    override fun initViews() {

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.verificationCodeInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput(s: String?) {
            }

            // Stores the finished code in authCode before register runs, and the trailing lambda
            // receives the register response as it.
            override fun onComplete(s: String?) {
                viewModel.authCode.set(s)

                viewModel.register() {
                    binding.verificationCodeInput.closeSoftInput()


                    // Reports the login-by-code and login-succeeded analytics events with the
                    // returned user id.
                    BuryingUtil.instance.onLoginForCode(it.user_id)
                    BuryingUtil.instance.onActionEvent("Login_login-succeeded")

                    // Saves the token, ids and profile state before either navigation branch runs.
                    UserManager.instant.setUserInfo(it.token, it.user_id, it.uuid, it.is_finish, it.user_info)

                    // 2 means the profile still has to be completed
                    if (it.is_finish == 2) {
                        val bundle = Bundle().apply {
                            // Passes the whole response as the "RegisterBean" parcel, which
                            // InputNameForLoginFragment reads back in initData.
                            putParcelable("RegisterBean", it)
                        }

                        UIManager.startFragmentNewTask(
                            requireContext(),
                            InputNameForLoginFragment::class.java.canonicalName!!,
                            bundle
                        )
                    } else {
                        val argument = Bundle().apply {
                            // Forwards this fragment's PUSH_JSON argument to MainActivity, or null
                            // if there was none.
                            putString("PUSH_JSON", arguments?.getString("PUSH_JSON", null))
                        }
                        UIManager.startActivityNewTask(requireContext(), MainActivity::class.java, argument)
                    }
                }
            }


        })

        // Opens the keyboard on the code input as soon as the listener is in place.
        binding.verificationCodeInput.showSoftInput()
    }


    override fun onDestroy() {
        // The timer lives on the view model and its listener captures this fragment, so it is
        // reset when the fragment is destroyed.
        viewModel.mTimer?.reset()
        super.onDestroy()
    }
}
