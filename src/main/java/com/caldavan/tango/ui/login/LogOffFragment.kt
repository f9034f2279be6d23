/*
 * Shows the account-closure screen for the signed-in user. initData asks the LogOffViewModel to
 * load user info for UserManager's userId. initViews builds the agreement tip text, turning the
 * embedded user agreement text into a tappable link. Tapping the link opens a web page using the
 * URL and title from AppConstants' userAgreementBean.
 */
package com.caldavan.tango.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentLogOffBinding
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel
import com.caldavan.tango.utils.ImmersiveUtils

//注销账号
class LogOffFragment : BaseToolbarFragment<FragmentLogOffBinding, LogOffViewModel>() {

    override fun getToolbarTitleText(): String = getString(R.string.log_off_account)

    override fun initData() {
        super.initData()
        viewModel.getUserInfo(UserManager.instant.userId)
    }

    override fun initViews() {
        // The tip resource is a format string, and the user agreement text fills its placeholder
        // so the span helper can find that text within the full tip.
        val agreementTipsText = String.format(
            getString(R.string.log_off_agreement_tip),
            getString(R.string.user_agreement_text)
        )
        val ss = SpannableString(agreementTipsText)
        ImmersiveUtils.setClickableSpan(
            ss,
            View.OnClickListener {
                // If userAgreementBean is null, null URL and title are passed to the web page.
                UIManager.startWebActivity(
                    requireContext(),
                    AppConstants.instant.userAgreementBean?.userAgreementUrl,
                    AppConstants.instant.userAgreementBean?.text
                )
            },
            agreementTipsText,
            getString(R.string.user_agreement_text),
            Color.BLACK
        )
        binding.agreementTips.movementMethod = LinkMovementMethod.getInstance() //注意：添加这一句才能点击
        binding.agreementTips.text = ss
        // A transparent highlight keeps a tap from painting a colored background over the link.
        binding.agreementTips.highlightColor = Color.TRANSPARENT
    }

    override fun initViewModel(): LogOffViewModel {
        return getViewModel()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_log_off
    }

    /**
     * The layout gets this view model through its viewModel variable.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
