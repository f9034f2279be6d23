/*
 * Presents an app update prompt built from an AndroidVersionInfo that cannot be cancelled by back
 * press or outside taps. It reports the user's choice through a Boolean callback: true when a
 * download starts and false when the update is ignored. In forced mode only the force button
 * shows, and the dialog stays open and switches to a progress bar that the caller drives through
 * updateProgress. In optional mode the ignore and upgrade buttons show, and both close the dialog.
 */
package com.caldavan.tango.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.AndroidVersionInfo
import com.caldavan.tango.widget.TangoButton
import com.cydefen.lib_mvvm.base.BaseDialog

class VersionUpdateDialog(var versionInfo: AndroidVersionInfo, var listener: ((Boolean) -> Unit)? = null) : BaseDialog() {


    override fun getLayoutId(): Int {
        return R.layout.dialog_version_update
    }

    private fun <T : View> findViewById(id: Int): T = mRootView.findViewById(id)

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun getDialogHeight(): Int {
        // Keeps a 0.72 width-to-height ratio; on a 1080 px wide screen the width is 864 and the
        // height is 1200.
        return (getDialogWidth() / 0.72).toInt()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.parseColor("#00000000"))
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onInitFastData() {
        findViewById<TextView>(R.id.tv_new_version_name).text = "v${versionInfo.version}"
        findViewById<TextView>(R.id.tv_update_content).apply {
            text = versionInfo?.description
        }

        // Forced mode hides the close icon, and with both cancel options off, the dialog cannot be
        // left without starting the upgrade.
        if (versionInfo.is_force) {
            findViewById<TangoButton>(R.id.btn_force_upgrade).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_default_upgrade).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_close).visibility = View.GONE
        } else {
            findViewById<TangoButton>(R.id.btn_force_upgrade).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_default_upgrade).visibility = View.VISIBLE
            findViewById<TangoButton>(R.id.btn_ignore).visibility = View.VISIBLE
        }
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TangoButton>(R.id.btn_ignore).setOnClickListener {
            // 点击忽略按钮的操作
            listener?.invoke(false)
            dismiss()
        }
        findViewById<TangoButton>(R.id.btn_upgrade).setOnClickListener {
            // 点击升级按钮的操作
            startDownload()
            dismiss()
        }
        findViewById<TangoButton>(R.id.btn_force_upgrade).setOnClickListener {
            // 点击强制升级按钮的操作
            startDownload()

        }
    }

    /**
     * Notifies the listener before changing views; in forced mode the dialog is kept so that
     * download progress can be shown in it.
     */
    private fun startDownload() {
        listener?.invoke(true)
        if (versionInfo.is_force) {
            findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.VISIBLE
            findViewById<TangoButton>(R.id.btn_force_upgrade).visibility = View.GONE
        } else {
            dismiss()
        }
    }

    /**
     * Expects a percentage, so 45 sets the bar to 45 and the label to "45 %".
     */
    fun updateProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.pb_download)?.progress = progress
        findViewById<TextView>(R.id.tv_progress)?.text = "$progress %"
    }

}
