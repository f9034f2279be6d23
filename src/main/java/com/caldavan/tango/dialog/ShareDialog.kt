/*
 * Offers three share actions in a bottom dialog and reports the choice to a callback as an Int: 0
 * to save locally, 1 for the mShareWeChat button, 2 for the mShareFriend button. Each text label
 * forwards its click to the matching icon, so both run the same logic. Saving requires storage
 * read/write permissions. If they are missing, a tips dialog is shown first, and its accepting
 * choice launches the system request. The request result either saves or shows a permission
 * dialog.
 */
package com.caldavan.tango.dialog

import android.Manifest
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import kotlinx.android.synthetic.main.dialog_share.*
import com.cydefen.lib_mvvm.utils.PermissionUtils

class ShareDialog : BaseDialog() {

    var callback: ((Int) -> Unit)? = null

    //获取权限
    val readPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Created lazily because getString needs the fragment to be attached to a context.
     */
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionUtils.createPermissionDialog(
            getString(R.string.request_write_permission)
        )
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED; a property
     * initializer runs at construction, so the launcher is registered early enough.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (PermissionUtils.hasPermissions(requireContext(), *readPermission)) {
                saveLocal()
            } else {
                // After a denial, a false rationale flag usually means the user chose not to be
                // asked again. In that case the permission dialog is shown instead of asking again
                // silently.
                val shouldRequestWritePermission = !shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val shouldRequestReadPermission = !shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // If either permission is in that state, the dialog is shown. If both can still
                // show a rationale, nothing happens and the user can tap save again.
                if (shouldRequestWritePermission || shouldRequestReadPermission) {
                    PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
                }
            }
        }

    override fun onInitFastData() {
        mSavaLocation.setOnClickListener {
            if (PermissionUtils.hasPermissions(requireContext(), *readPermission)) {
                saveLocal()
            } else {
                showRequestDialog()
            }
        }
        mTVLocation.setOnClickListener {
            // callOnClick reuses the permission check in mSavaLocation instead of repeating it.
            mSavaLocation.callOnClick()
        }
        mShareWeChat.setOnClickListener {
            callback?.invoke(1)
            dismiss()
        }
        mTVWeChat.setOnClickListener {
            mShareWeChat.callOnClick()
        }
        mShareFriend.setOnClickListener {
            callback?.invoke(2)
            dismiss()
        }
        mTVFriend.setOnClickListener {
            mShareFriend.callOnClick()
        }
    }

    /**
     * Reports 0 and closes; the caller does the saving.
     */
    private fun saveLocal() {
        callback?.invoke(0)
        dismiss()
    }

    private fun showRequestDialog() {
        CommonTipsDialog.newInstance(
            "",
            resources.getString(R.string.change_avatar_tips),
            resources.getString(R.string.refuse_text),
            resources.getString(R.string.agree),
            { type ->
                when (type) {
                    // Only type 1 launches the permission request; any other value closes the tips
                    // dialog without asking.
                    1 -> {
                        requestPermission.launch(readPermission)
                    }
                }
            }
        ).show(childFragmentManager, "CommonTipsDialog")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        /**
         * Only sets the callback; when it is null, each button still dismisses the dialog.
         */
        fun newInstance(callback: ((Int) -> Unit)? = null) =
            ShareDialog().apply { this.callback = callback }
    }
}
