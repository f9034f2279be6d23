/*
 * Login screen that reads an optional push payload from the launching intent, loads the agreement
 * text, and chooses phone or email login from the device locale. The logo view and the agreement
 * tip text both flip viewModel.isAgree and mirror it into logoView.isSelected, so both controls
 * stay in step. setTabSelect is the only place here that writes viewModel.loginType (0 for phone,
 * 1 for email), and it also reshapes the shared input field to match.
 */
package com.caldavan.tango.ui.login

import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityLoginBinding
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.BaseActivity
import org.koin.android.viewmodel.ext.android.getViewModel
import com.caldavan.tango.utils.ImmersiveUtils
import java.util.Locale

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this@LoginActivity)
        BarUtils.setStatusBarLightMode(this@LoginActivity, false)
    }

    override fun initViewModel(): LoginViewModel = getViewModel()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The payload sits inside a nested Bundle extra; if either the bundle or the key is
        // absent, pushJson is left untouched.
        val pushJson = intent.getBundleExtra("bundle")?.getString("PUSH_JSON", null)
        pushJson?.let { viewModel.pushJson.set(it) }
        viewModel.getAgreement()
        viewModel.agreementData.observe(this, Observer {
            // Each emission is stored before the view is rebuilt; setAgreementView then parses it
            // so the link beans below are filled.
            AppConstants.instant.saveAgreementJson(it)
            setAgreementView(it)
        })
        binding.logoView.setOnClickListener {
            // A null flag counts as false, so the first tap sets it to true and marks the view
            // selected.
            viewModel.isAgree.set(!(viewModel.isAgree.get() ?: false))
            it?.isSelected = viewModel.isAgree.get() ?: false
        }
        setLoginType()
    }

    override fun initViews() {

    }

    private fun setAgreementView(it: AgreementBean) {
        AppConstants.instant.parseAgreement(it)
        // The two link labels inserted into the tip text here are the same strings passed to the
        // link spans below.
        val agreementText = String.format(
            getString(R.string.login_agreement_tips),
            getString(R.string.user_agreement_text),
            getString(R.string.privacy_policy_text)
        )

        val ss = SpannableString(agreementText)
        //绑定点击事件
        ImmersiveUtils.setClickableSpan(ss, {
            viewModel.isAgree.set(!(viewModel.isAgree.get() ?: false))
            binding.logoView.isSelected = viewModel.isAgree.get() ?: false
        }, agreementText,
            getString(R.string.login_agreement_tips_click), ContextCompat.getColor(
                this,
                R.color.c_FFC8C8C8
            )
        )

        //绑定文字一的点击事件
        ImmersiveUtils.setClickableSpan(ss, {
            // The URL and title are read when the link is clicked, so they reflect the most recent
            // parseAgreement call.
            UIManager.startWebActivity(
                this,
                AppConstants.instant.userAgreementBean?.userAgreementUrl,
                AppConstants.instant.userAgreementBean?.text
            )
        },
            agreementText, getString(R.string.user_agreement_text)
        )

        //设置文字二的点击事件
        ImmersiveUtils.setClickableSpan(ss, {
            UIManager.startWebActivity(
                this,
                AppConstants.instant.privacyPolicyBean?.privacyPolicyUrl,
                AppConstants.instant.privacyPolicyBean?.text
            )
        },
            agreementText, getString(R.string.privacy_policy_text)
        )

        binding.agreementTipsView.text = ss
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.agreementTipsView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    private fun setLoginType() {
        // Locale.CHINA matches only zh_CN; for example, zh_TW falls to the email tab.
        if (Locale.getDefault() == Locale.CHINA) {
            binding.switchView.getTabAt(0)?.select()
            setTabSelect(0)
        } else {
            binding.switchView.getTabAt(1)?.select()
            setTabSelect(1)
        }

        // In that locale the switch is hidden, leaving phone login as the only option.
        binding.switchView.visibility =
            if (Locale.getDefault() == Locale.CHINA) View.GONE else View.VISIBLE

        binding.switchView.setOnTabSelectedListener { index, old ->
            setTabSelect(index)
        }
    }

    private fun setTabSelect(index: Int) {
        // Clearing on every switch stops a phone number from carrying into the email field.
        binding.phoneInputView.setText("")
        if (index == 0) {//手机号登录
            // Phone input is capped at 11 digits and numeric only; email allows up to 100
            // characters.
            binding.phoneInputView.setEditTextMaxLength(11)
            binding.countryView.visibility = View.VISIBLE
            binding.phoneInputView.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.phoneInputView.setHint(getString(R.string.hint_input_phone))
            viewModel.loginType.set(0)
        } else {
            binding.phoneInputView.setEditTextMaxLength(100)
            binding.countryView.visibility = View.GONE
            binding.phoneInputView.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            binding.phoneInputView.setHint(getString(R.string.hint_input_email))
            viewModel.loginType.set(1)
        }
        // The cursor is put back at the start after the text is cleared.
        binding.phoneInputView.setSelection(0)
    }

}
