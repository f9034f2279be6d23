/*
 * Bottom-anchored dialog that shows two phone numbers from a CustomerInfoBean and places a direct
 * call to whichever one is tapped. A tap stores the chosen number in phoneNumber and runs call().
 * call() logs an event and stops on a blank number. With the permission, call() goes straight to
 * the confirm prompt in callCustomerPhone(); without it, call() shows a rationale dialog that
 * launches the CALL_PHONE request. A granted result re-enters callCustomerPhone(), which reads
 * phoneNumber again, so that field must still hold the tapped number when the result arrives.
 */
package com.caldavan.tango.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CustomerInfoBean
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.utils.PermissionUtils

@StabilityInferred(parameters = 0)
class CustomerCallDialog : BaseDialog() {
    private val callPermission = Manifest.permission.CALL_PHONE

    /**
     * Created lazily, only once a "don't ask again" denial occurs, then reused for later denials.
     */
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionUtils.createPermissionDialog(getString(R.string.no_call_phone_permission))
    }

    /**
     * Registered as a property initializer, during construction, which the Activity Result API
     * requires before the fragment starts; the callback rechecks the permission itself rather than
     * using the granted flag.
     */
    private val callPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val hasPermission = PermissionUtils.hasPermissions(requireContext(), callPermission)
            if (hasPermission) {
                callCustomerPhone()
            } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE)) {
                // 用户拒绝了权限，但选择了"不再询问"，显示弹窗
                PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
            }
        }

    /**
     * Null until newInstance sets it; onInitFastData reads it to decide whether the first row is
     * shown.
     */
    private var customerInfo: CustomerInfoBean? = null
    /**
     * Holds the number tapped last; an empty value makes call() stop with a toast.
     */
    private var phoneNumber: String = ""

    private fun call() {
        BuryingUtil.instance.onActionEvent("Memore_customer-service")
        if (phoneNumber.isBlank()) {
            ToastManager.instant.showShort("客服电话为空")
            return
        }
        if (PermissionUtils.hasPermissions(requireContext(), callPermission)) {
            callCustomerPhone()
        } else {
            showRequestDialog()
        }
    }

    private fun callCustomerPhone() {
        CommonTipsDialog.newInstance(
            resources.getString(R.string.dial_the_phone_number_immediately) + phoneNumber + "？",
            "",
            { result ->
            if (result == 1) {
                // ACTION_CALL dials immediately, which is why the CALL_PHONE check comes before
                // this prompt is ever shown.
                val uri = Uri.parse("tel:$phoneNumber")
                val dialIntent = Intent(Intent.ACTION_CALL, uri)
                activity?.startActivity(dialIntent)
            }
        }).show(childFragmentManager, "CommonTipsDialog")
    }

    /**
     * Only a result of 1 from the tips dialog starts the system request; any other result leaves
     * the permission state unchanged.
     */
    private fun showRequestDialog() {
        CommonTipsDialog.newInstance(
            "",
            getString(R.string.get_call_permission_tips),
            getString(R.string.refuse_text),
            getString(R.string.agree),
            { result ->
            if (result == 1) {
                callPermissionLauncher.launch(callPermission)
            }
        }).show(childFragmentManager, "CommonTipsDialog")
    }

    override fun onInitFastData() {
        // True for a null customerInfo as well as a null or empty tel, so the row is hidden in
        // every such case; its click listener is still attached below.
        if (customerInfo?.tel.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_customer).visibility = View.GONE
        } else {
            // Label is desc, a space, then name; a null part is appended as the text "null".
            requireView().findViewById<TextView>(R.id.tv_customer).text =
                buildString { append(customerInfo?.desc); append(" "); append(customerInfo?.name) }
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_customer).setOnClickListener {
            phoneNumber = customerInfo?.tel ?: ""
            call()
        }
        requireView().findViewById<TextView>(R.id.tv_service).setOnClickListener {
            // The second row always uses exclusive, independent of whether tel is present.
            phoneNumber = customerInfo?.exclusive ?: ""
            call()
        }
    }

    override fun getLayoutId() = R.layout.dialog_customer_call

    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        fun newInstance(data: CustomerInfoBean) =
            CustomerCallDialog().apply {
                customerInfo = data
            }

    }
}
