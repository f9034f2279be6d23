/*
 * Shows the About screen: it loads customer and agreement data through AboutUsViewModel, then
 * wires taps to the website, a version check, agreement pages and a customer phone call. Calling
 * goes through a chain: the click checks that a number exists, shows an explanation dialog if
 * CALL_PHONE is missing, launches the system permission request, and on success shows a
 * confirmation dialog that fires ACTION_CALL. The phone number is always re-read from
 * viewModel.mCustomerInfoData at the moment it is needed, so no copy is kept in the fragment.
 */
package com.caldavan.tango.ui.user

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.MessageCenterQuickAdapter
import com.caldavan.tango.databinding.FragmentAboutUsBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.user.CustomerInfoBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.utils.CheckVersionUtil
import com.caldavan.tango.viewmodel.user.AboutUsViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.PermissionUtils
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 关于我们页面
 */
class AboutUsFragment : BaseToolbarFragment<FragmentAboutUsBinding, AboutUsViewModel>() {

    private val callPhonePermission: String = Manifest.permission.CALL_PHONE
    /**
     * Lazy, so the dialog is built once on first denial and reused for later denials.
     */
    private val permissionDialog by lazy {
        PermissionUtils.createPermissionDialog(getString(R.string.no_call_phone_permission))
    }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; launching one registered later throws.
     */
    private val requestCallPhonePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (PermissionUtils.hasPermissions(requireContext(), callPhonePermission)) {
                val data: CustomerInfoBean? = viewModel.mCustomerInfoData.get()
                data?.exclusive?.run {
                    callCustomerPhone(this)
                }
            } else {
                // When rationale is no longer offered, the system prompt will not appear again, so
                // the fragment's own dialog is shown instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
                }
            }
        }

    private var mCheckVersionUtil: CheckVersionUtil? = null

    var mAdapter: MessageCenterQuickAdapter? = null

    override fun getToolbarTitleText(): String {
        return getString(R.string.about_tango_text)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_about_us
    }

    override fun initViewModel(): AboutUsViewModel {
        val aboutUsViewModel: AboutUsViewModel by viewModel()
        return aboutUsViewModel
    }

    override fun initViews() {
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The callback calls dismissDialog and shows the latest-version toast; checkVersion below
        // only works after this assignment.
        mCheckVersionUtil = CheckVersionUtil(requireActivity()) {
            dismissDialog()
            ToastManager.instant.showShort(resources.getString(R.string.lastest_version))
        }
        binding.toolbarBinding.toolbarBack.setOnClickListener {
            activity?.finish()
        }

        // Both loads are asynchronous; a phone tap before customer info arrives sees null and gets
        // the empty-number toast.
        viewModel.getCustomerInfo()
        viewModel.getAgreement()
        binding.telephoneLayout.setOnClickListener {
            val data: CustomerInfoBean? = viewModel.mCustomerInfoData.get()
            val exclusive = data?.exclusive
            // A null, empty or whitespace-only number stops here, so later steps can assume a
            // non-blank number.
            if (exclusive.isNullOrBlank()) {
                ToastManager.instant.showShort(resources.getString(R.string.customer_phone_empty))
                return@setOnClickListener
            }
            if (PermissionUtils.hasPermissions(requireContext(), callPhonePermission)) {
                val data: CustomerInfoBean? = viewModel.mCustomerInfoData.get()
                data?.exclusive?.run {
                    callCustomerPhone(this)
                }
            } else {
                // The system prompt is not launched directly; the user first accepts the
                // explanation dialog.
                showRequestDialog()
            }
        }
        binding.officialLayout.setOnClickListener {
            BuryingUtil.instance.onActionEvent("Aboutus_official-website")
            UIManager.startOutWebBrowser(
                requireContext(),
                "https://${viewModel.mTangoWebsite.get()}"
            )
        }
        binding.checkVersionText.setOnClickListener {
            BuryingUtil.instance.onActionEvent("Aboutus_check-updates")
            mCheckVersionUtil?.checkVersion(true)
        }

        viewModel.clickAgreement.observe(this, Observer {
            // Only 0 (user agreement) and 1 (privacy policy) are handled; other values are
            // ignored, and the URL or title may be null if AppConstants has no bean yet.
            when (it) {
                0 -> UIManager.startWebActivity(
                    requireContext(),
                    AppConstants.instant.userAgreementBean?.userAgreementUrl,
                    AppConstants.instant.userAgreementBean?.text
                )
                1 -> UIManager.startWebActivity(
                    requireContext(),
                    AppConstants.instant.privacyPolicyBean?.privacyPolicyUrl,
                    AppConstants.instant.privacyPolicyBean?.text
                )
            }
        })

        binding.copyRightText.setOnClickListener {
            UIManager.startWebActivity(
                requireContext(),
                "https://beian.miit.gov.cn/#/Integrated/index",
                ""
            )
        }
    }

    /**
     * ACTION_CALL dials without further user input and needs CALL_PHONE, so this method is reached
     * only after the permission check passes.
     */
    private fun callCustomerPhone(phoneNumber: String) {
        CommonTipsDialog.newInstance(
            "${resources.getString(R.string.dial_the_phone_number_immediately)}${phoneNumber}？",
            "",
            {
            // Only a callback value of 1 places the call; any other value closes the dialog
            // without dialing.
            if (it == 1) {
                BuryingUtil.instance.onActionEvent("Aboutus_makesure-call")
                activity?.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
            }
        }).show(childFragmentManager, "CommonTipsDialog")
    }

    private fun showRequestDialog() {
        CommonTipsDialog.newInstance(
            "",
            resources.getString(R.string.get_call_permission_tips),
            resources.getString(R.string.refuse_text),
            resources.getString(R.string.agree),
            {
            // Only a callback value of 1 launches the permission request; otherwise nothing is
            // requested.
            if (it == 1) {
                requestCallPhonePermission.launch(callPhonePermission)
            }
        }).show(childFragmentManager, "CommonTipsDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
