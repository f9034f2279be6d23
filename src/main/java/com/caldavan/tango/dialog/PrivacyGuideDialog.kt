/*
 * Shows the privacy guide text in a dialog whose cancel hooks both return false and waits for an
 * agree or disagree choice. onInitFastData builds one SpannableString from the guide string. It
 * marks the user agreement and privacy policy phrases in it as clickable links that open a web
 * page, then sets it on the text view. Each button reports its choice through the optional
 * listener set by the factory and then dismisses, so that listener is how the caller learns the
 * answer.
 */
package com.caldavan.tango.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_privacy_guide.*
import com.caldavan.tango.utils.ImmersiveUtils

class PrivacyGuideDialog : BaseDialog() {

    var listener: ((Boolean) -> Unit)? = null

    companion object Factory {

        fun newInstance(listener: ((Boolean) -> Unit)? = null): PrivacyGuideDialog {
            val dialog = PrivacyGuideDialog()
            dialog.listener = listener
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_guide
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onInitFastData() {

        // This is overwritten below by LinkMovementMethod, which is itself a
        // ScrollingMovementMethod, so the text still scrolls once the links are added.
        tv_content.movementMethod = ScrollingMovementMethod.getInstance()
        val content = getString(R.string.privacy_guide_content)
        val spannableContent = SpannableString(content)
        ImmersiveUtils.setClickableSpan(
            spannableContent,
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The link URL and title come from AppConstants beans that may be null; in
                    // that case the safe calls pass null to startWebActivity.
                    UIManager.startWebActivity(
                        requireContext(),
                        AppConstants.instant.userAgreementBean?.userAgreementUrl,
                        AppConstants.instant.userAgreementBean?.text
                    )
                }
            },
            content,
            getString(R.string.user_agreement_text),
            Color.parseColor("#108155")
        )
        ImmersiveUtils.setClickableSpan(
            spannableContent,
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    UIManager.startWebActivity(
                        requireContext(),
                        AppConstants.instant.privacyPolicyBean?.privacyPolicyUrl,
                        AppConstants.instant.privacyPolicyBean?.text
                    )
                }
            },
            content,
            getString(R.string.privacy_policy_text),
            Color.parseColor("#108155")
        )
        // Both spans are applied to the same SpannableString before it is assigned, so the text
        // view gets both links at once.
        tv_content.text = spannableContent
        // A ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod.
        tv_content.movementMethod = LinkMovementMethod.getInstance()

        btn_agree.setOnClickListener {
            listener?.invoke(true)
            dismiss()
        }
        tv_no_agree.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }
    }
}
