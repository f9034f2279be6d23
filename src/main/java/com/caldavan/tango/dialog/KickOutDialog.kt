/*
 * Shows a dismissible message dialog whose body text comes from msg and whose single exit button
 * reports code 0 to listener and then closes the dialog. newInstance fills msg, mIsVerticalScreen
 * and listener on a fresh instance, and onInitFastData reads them, so they must be set before that
 * runs. The dialog's size is a fixed fraction of the screen that depends on the orientation flag.
 */
package com.caldavan.tango.dialog

import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_kick_out.*
import com.caldavan.tango.utils.ImmersiveUtils

class KickOutDialog : BaseDialog() {

    var listener: ((Int) -> Unit)? = null

    var mIsVerticalScreen = false

    var msg = ""

    companion object {
        private const val WINDOW_FLAG = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        fun newInstance(
            msg: String,
            verticalScreen: Boolean = false,
            listener: ((Int) -> Unit)? = null
        ): KickOutDialog {
            val dialog = KickOutDialog()
            dialog.mIsVerticalScreen = verticalScreen
            dialog.msg = msg
            dialog.listener = listener
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_kick_out
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        // toInt truncates the result: on a 1080 px wide screen the vertical case gives 864 and the
        // other case gives 399 (from 399.6).
        return (ScreenUtils.getScreenWidth() * if (mIsVerticalScreen) 0.80 else 0.37).toInt()
    }

    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * if (mIsVerticalScreen) 0.23 else 0.46).toInt()
    }

    override fun onInitFastData() {
        hideNavigation()
        mTvExit.setOnClickListener {
            // The listener may be null, and dismiss still runs either way.
            listener?.let { it(0) }
            dismiss()
        }

        mTvSecTitle.text = msg
    }

    // Keeps the window unfocusable until shown so the navigation bar stays hidden
    private fun hideNavigation() =

        dialog?.let { dialog ->
            dialog.window?.addFlags(WINDOW_FLAG)
            // The flag is cleared only once the show callback fires, and the full-screen call is
            // then made on the same window.
            dialog.setOnShowListener {
                dialog.window?.let { window ->
                    window.clearFlags(WINDOW_FLAG)
                    ImmersiveUtils.fullScreen(window)
                }
            }
        }
}
