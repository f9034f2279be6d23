package com.cydefen.lib_mvvm.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.cydefen.lib_mvvm.base.BasePermissionDialog

/**
 * 权限工具: checks runtime permissions, and builds and shows the dialog that sends the user to the
 * app's settings page once a permission is denied for good.
 */
object PermissionUtils {

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmName("contextHasPermissions")
    fun Context.hasPermissions(vararg permissions: String): Boolean = hasPermissions(this, *permissions)

    /** [onCancel] runs when the user closes the dialog instead of going to the settings page. */
    @JvmStatic
    fun createPermissionDialog(content: String, onCancel: (() -> Unit)? = null): BasePermissionDialog =
        BasePermissionDialog.newInstance(content, onCancel)

    /** Shows [dialog] unless it is already showing. */
    @JvmStatic
    fun showPermissionDialog(dialog: BasePermissionDialog, manager: FragmentManager) {
        if (!dialog.isAdded) {
            dialog.show(manager, TAG)
        }
    }

    @JvmName("showThisPermissionDialog")
    fun BasePermissionDialog.showPermissionDialog(manager: FragmentManager) = showPermissionDialog(this, manager)

    /** Whether a permission request's results are all granted. */
    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    private const val TAG = "PermissionDialog"
}
