/*
 * Dismissible confirmation dialog with exit and continue buttons. It reports the choice through
 * listener as 0 for exit and 1 for continue, then closes. newInstance stores the texts and
 * onInitFastData applies each one only when non-empty, so null or "" keeps the layout's default
 * text. The window is sized from the screen and switched to full screen once shown.
 */
package com.caldavan.tango.dialog

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView
import com.caldavan.tango.utils.ImmersiveUtils

@StabilityInferred(parameters = 0)
class ExitPlayDialog : BaseDialog() {
    var title: String? = null
    var content: String? = null
    var confirm: String? = null
    var cancel: String? = null

    // 回调监听（index: 0=退出，1=继续）
    var listener: ((Int) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_exit_party_play

    /**
     * On a 2400x1080 screen this gives 888 wide and 540 high.
     */
    override fun getDialogWidth() = (ScreenUtils.getScreenWidth() * 0.37).toInt()
    override fun getDialogHeight() = (ScreenUtils.getScreenHeight() * 0.5).toInt()

    override fun isCancelable() = true
    override fun isCancelableOutside() = true

    /**
     * 隐藏导航栏
     */
    private fun hideNavigation() {
        // Does nothing when no dialog exists yet; otherwise the window stays non-focusable until
        // the show listener runs, which restores focus and applies full-screen mode.
        // setOnShowListener replaces any show listener set earlier.
        dialog?.let { dialogInstance ->
            // Step1: 设置FLAG_NOT_FOCUSABLE
            dialogInstance.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            // Step3: 监听Dialog显示，显示后再清除NOT_FOCUSABLE
            dialogInstance.setOnShowListener {
                dialogInstance.window?.let { window ->
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    // Step2: 同步隐藏导航栏
                    ImmersiveUtils.fullScreen(window)
                }
            }
        }
    }


    override fun onInitFastData() {
        // The show listener only takes effect if it is installed before the dialog appears.
        hideNavigation()
        requireView().findViewById<TextView>(R.id.mTvExit).setOnClickListener {
            // The listener runs before dismiss(), while the dialog is still attached.
            listener?.invoke(0)
            dismiss()
        }
        requireView().findViewById<MontserratMediumTextView>(R.id.mTvContine).setOnClickListener {
            listener?.invoke(1)
            dismiss()
        }
        // An empty string is treated like null, leaving the layout text in place.
        title?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.mTvTitle).text = it
        }
        content?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.mTvSecTitle).text = it
        }
        confirm?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.mTvExit).text = it
        }
        cancel?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<MontserratMediumTextView>(R.id.mTvContine).text = it
        }
    }

    companion object {
        fun newInstance(
            title: String? = null,
            content: String? = null,
            confirm: String? = null,
            cancel: String? = null,
            listener: ((Int) -> Unit)? = null
        ) = ExitPlayDialog().apply {
            this.title = title
            this.content = content
            this.confirm = confirm
            this.cancel = cancel
            this.listener = listener
        }
    }


}
