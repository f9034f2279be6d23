/*
 * Bottom-anchored, screen-wide dialog that asks whether a payment went through and reports the
 * answer once through an optional callback. The factory stores the callback, and each button
 * passes its Boolean to it and then dismisses.
 */
package com.caldavan.tango.dialog

import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_pay_result.*

class PayResultDialog : BaseDialog() {

    var listener: ((Boolean) -> Unit)? = null

    companion object Factory {

        fun newInstance(listener: ((Boolean) -> Unit)? = null): PayResultDialog {
            val dialog = PayResultDialog()
            dialog.listener = listener
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_result
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onInitFastData() {

        // The listener runs before dismiss, so the caller gets the result as the dialog closes;
        // with a null listener the button only closes it.
        btn_unpaid.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }
        btn_paid.setOnClickListener {
            listener?.invoke(true)
            dismiss()
        }
    }
}
