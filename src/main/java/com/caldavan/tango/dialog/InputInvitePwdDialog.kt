/*
 * Shows a bottom-anchored dialog that takes an invite passphrase, at full screen width and a fixed
 * 132dp height. Setup opens the soft keyboard on the input field and passes any non-empty text to
 * the listener given to newInstance. The window is a nested Dialog subclass whose dismiss hides
 * the keyboard before closing.
 */
package com.caldavan.tango.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.android.synthetic.main.dialog_input_invite_pwd.*

class InputInvitePwdDialog : BaseDialog() {

    var listener: ((String) -> Unit)? = null

    companion object {
        fun newInstance(listener: ((String) -> Unit)? = null): InputInvitePwdDialog {
            return InputInvitePwdDialog().apply {
                this.listener = listener
            }
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return SizeUtils.dp2px(132f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This Dialog subclass sends every dismiss through the keyboard-hiding override below.
        return KeyboardHidingDialog(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_invite_pwd
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onInitFastData() {
        KeyboardUtils.showSoftInput(et_invite_pwd)
        tv_confirm.setOnClickListener {
            val pwd: String = et_invite_pwd.text.toString()
            // Only zero-length input is rejected, so "  " passes this check and reaches the
            // listener. Confirming never closes the dialog itself.
            if (pwd.isEmpty()) {
                ToastManager.instant.showShort("邀请口令不能为空")
                return@setOnClickListener
            }
            listener?.invoke(pwd)
        }
    }

    // Hides the soft keyboard before the dialog goes away.
    class KeyboardHidingDialog(context: Context) : Dialog(context) {
        override fun dismiss() {
            KeyboardUtils.hideSoftInput(et_invite_pwd)
            super.dismiss()
        }
    }
}
