/*
 * Shows a tip dialog with a title, content and a single confirm button. It is sized to 80% of the
 * screen width and is always closable by touching outside or by the back key. Empty title or
 * content views are hidden. Pressing confirm reports 1 to the listener and then dismisses.
 */
package com.caldavan.tango.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog

class CommonTipsBlackDialog : BaseDialog() {

    var mTitle: String? = null
    var mContent: String? = null
    var mConfirm: String? = null

    var listener: ((i: Int) -> Unit)? = null

    override fun isCancelableOutside(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun onInitFastData() {
        requireView().findViewById<TextView>(R.id.tv_title).text = mTitle
        // The text is set first and the view is hidden only afterwards, so a null or empty title
        // collapses the view rather than leaving a blank line.
        if (TextUtils.isEmpty(mTitle)) {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_content).text = mContent
        if (TextUtils.isEmpty(mContent)) {
            requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }
        // A null or empty label falls back to the fixed "确定" text.
        requireView().findViewById<TextView>(R.id.tv_confirm).text = mConfirm.takeIf { !it.isNullOrEmpty() } ?: "确定"
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The listener is called before dismiss, and only ever with 1, since this dialog has
            // no second button.
            listener?.invoke(1)
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_black_tips

    override fun getDialogWidth(): Int {
        // The width is truncated to an int, so a 1080 px screen gives 864 px.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    companion object {
        fun newInstance(
            title: String,
            content: String,
            cofirm: String,
            listener: ((i: Int) -> Unit)? = null
        ): CommonTipsBlackDialog {
            val dialog = CommonTipsBlackDialog()
            dialog.mTitle = title
            dialog.mContent = content
            dialog.mConfirm = cofirm
            dialog.listener = listener
            return dialog
        }
    }
}
