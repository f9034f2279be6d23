/*
 * Dialog that explains a missing permission and offers two exits: the left button runs the
 * optional cancel callback and closes, and the right button opens this app's system settings page
 * and closes. newInstance fills content and cancelListener, which onInitFastData reads, so both
 * must be set before it runs.
 */
package com.cydefen.lib_mvvm.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cydefen.lib_mvvm.R
import kotlinx.android.synthetic.main.dialog_permission.*

class BasePermissionDialog : BaseDialog() {
    var content: String? = null
    var cancelListener: (() -> Unit)? = null

    companion object {
        fun newInstance(content: String?, lk: (() -> Unit)?): BasePermissionDialog {
            val dialog = BasePermissionDialog()
            dialog.content = content
            dialog.cancelListener = lk
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun getDialogWidth(): Int {
        // Sizes the dialog to 80% of the screen width, truncated; for example, a 1080 px screen
        // gives 864 px.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onInitFastData() {
        // Null or empty content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            mTVContent.text = content
        }
        tevLeft.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        tevRight.setOnClickListener {
            val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI built from this activity's package name makes the settings screen
            // open on this app's details page.
            localIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
            requireActivity().startActivity(localIntent)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
