/*
 * Shows a two-button tip dialog with a title, content, close and confirm buttons. Close reports 0
 * to the listener and confirm reports 1, and each then dismisses. Both buttons ignore repeated
 * taps that come too quickly. Field values come from one of two newInstance factories, optionally
 * followed by withCancelDialog, and must be set before the view is built because onInitFastData
 * reads them once.
 */
package com.caldavan.tango.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.widget.lastClickTime

class CommonTipsDialog : BaseDialog() {

    var mTitle: String? = null
    var mContent: String? = null
    var mClose: String? = null
    var mConfirm: String? = null
    /**
     * Controls both outside-touch and back-key cancellation together, and defaults to false.
     */
    var cancelDialog: Boolean = false

    var listener: ((i: Int) -> Unit)? = null

    /**
     * False hides the close button, leaving confirm as the only way out unless cancelDialog is
     * set.
     */
    var mIsCanClose = true

    override fun isCancelableOutside(): Boolean {
        return cancelDialog
    }

    override fun isCancelable(): Boolean {
        return cancelDialog
    }

    override fun onInitFastData() {
        requireView().findViewById<TextView>(R.id.tv_title).text = mTitle
        if (TextUtils.isEmpty(mTitle)) {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_content).text = mContent
        if (TextUtils.isEmpty(mContent)) {
            requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }
        // A null or empty label falls back to the app's cancel and confirm string resources.
        requireView().findViewById<TextView>(R.id.tv_close).text = mClose.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.cancel)
        requireView().findViewById<TextView>(R.id.tv_confirm).text = mConfirm.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.confirm)
        if (mIsCanClose) {
            requireView().findViewById<TextView>(R.id.tv_close).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_close).visibility = View.GONE
        }
        // clicks within 500 ms of the previous accepted click are ignored
        val closeView = requireView().findViewById<TextView>(R.id.tv_close)
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - closeView.lastClickTime
            // A negative interval, as after a clock change, is also accepted so the button cannot
            // lock up. For example, with the last accepted tap at 1000 ms, a tap at 1400 is
            // ignored but a tap at 1600 passes.
            if (interval > 500L || interval < 0L) {
                closeView.lastClickTime = currentTimeMillis
                // The close button reports 0 to the listener before dismissing.
                listener?.invoke(0)
                dismiss()
            }
        }
        val confirmView = requireView().findViewById<TextView>(R.id.tv_confirm)
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - confirmView.lastClickTime
            if (interval > 500L || interval < 0L) {
                confirmView.lastClickTime = currentTimeMillis
                // The confirm button reports 1 to the listener. Each button has its own
                // lastClickTime, so a close tap does not block an immediate confirm tap.
                listener?.invoke(1)
                dismiss()
            }
        }
    }

    /**
     * Returns the same instance so the call can be chained after newInstance. Neither factory sets
     * cancelDialog, so this is the only way to make the dialog cancellable.
     */
    fun withCancelDialog(cancelDialog: Boolean): CommonTipsDialog {
        this.cancelDialog = cancelDialog
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_tips

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    companion object {
        /**
         * This factory leaves mClose and mConfirm null, so both buttons show the default resource
         * labels.
         */
        fun newInstance(
            title: String,
            content: String,
            listener: ((i: Int) -> Unit)? = null,
            canClose: Boolean = true
        ): CommonTipsDialog {
            val dialog = CommonTipsDialog()
            dialog.mTitle = title
            dialog.mContent = content
            dialog.listener = listener
            dialog.mIsCanClose = canClose
            return dialog
        }

        fun newInstance(
            title: String,
            content: String,
            close: String,
            confirm: String,
            listener: ((i: Int) -> Unit)? = null,
            canClose: Boolean = true
        ): CommonTipsDialog {
            val dialog = CommonTipsDialog()
            dialog.mTitle = title
            dialog.mContent = content
            dialog.mClose = close
            dialog.mConfirm = confirm
            dialog.listener = listener
            dialog.mIsCanClose = canClose
            return dialog
        }
    }
}
