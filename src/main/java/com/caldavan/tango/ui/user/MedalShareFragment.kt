/*
 * Shows a medal card, turns it into a bitmap, and either saves it to the photo album or sends it
 * to WeChat through ShareHelper. initData loads the achievement from the arguments into the view
 * model and observes shareData. It also loads a QR code image from a URL kept in SPUtils. Saving
 * needs storage permissions: if they are missing, the launcher asks for them and retries the save
 * from its callback, using the bitmap captured when the share was triggered.
 */
package com.caldavan.tango.ui.user

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentMedalShareBinding
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.utils.PermissionUtils.createPermissionDialog
import com.cydefen.lib_mvvm.utils.PermissionUtils.hasPermissions
import com.cydefen.lib_mvvm.utils.PermissionUtils.showPermissionDialog
import org.koin.android.viewmodel.ext.android.getViewModel
import com.blankj.utilcode.util.SPUtils
import unnamed.ShareHelper

class MedalShareFragment : BaseToolbarFragment<FragmentMedalShareBinding, MedalShareViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getToolbarBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.black)
    }

    override fun getToolbarTitleTextColor(): Int {
        return Color.WHITE
    }

    override fun getToolbarNavIcon(): Int {
        return R.drawable.ic_nav_btn_back_white
    }

    override fun getToolbarTitleText(): String {
        return "分享我的勋章"
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_medal_share
    }

    override fun initData() {
        arguments?.let {
            viewModel.mAchievementBean.set(it.getParcelable("ACHIEVEMENT_BEAN"))
        }
        // 0: save to album, 1: WeChat moments, 2: WeChat session
        viewModel.shareData.observe(this) {
            // The view is captured again on every emission and kept in a field, because saveLocal
            // and the permission callback read it later. If capture fails, nothing is shared and
            // no event is logged.
            view2Bitmap = ConvertUtils.view2Bitmap(binding.medalView)
            if (view2Bitmap == null) {
                return@observe
            }

            // The branch result becomes the tracked channel. For example, 1 shares to moments with
            // false and logs "moments". Any other value shares nothing but still logs an empty
            // channel.
            val action = when (it) {
                0 -> {
                    if (hasPermissions(requireContext(), *readPermission)) {
                        saveLocal()
                    } else {
                        // launch returns at once, so "download" is logged whether or not
                        // permission is later granted.
                        requestPermission.launch(readPermission)
                    }
                    "download"
                }
                1 -> {
                    ShareHelper.onWeChatImgShare(view2Bitmap!!, false)
                    "moments"
                }
                2 -> {
                    ShareHelper.onWeChatImgShare(view2Bitmap!!, true)
                    "wechat"
                }
                else -> {
                    ""
                }
            }
            val map = hashMapOf("channel" to action)
            BuryingUtil.instance.onActionEvent("Partydetail_share", map)
        }

        // An empty stored URL skips Glide, so the layout's own image stays. A failed load falls
        // back to the bundled QR image.
        val codeUrl = SPUtils.getInstance().getString("SHARE_QRCODE", "")
        if (codeUrl.isNotEmpty()) {
            context?.let {
                Glide.with(it).load(codeUrl).error(R.mipmap.ic_wechat_qr_code).into(binding.qrCodeImage)
            }
        }

    }

    override fun initViews() {
        BarUtils.setStatusBarColor(
            requireActivity(), ContextCompat.getColor(
                requireContext(), R.color.black
            )
        )
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        //适配状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.root)
    }

    override fun initViewModel(): MedalShareViewModel {
        return getViewModel()
    }

    private fun saveLocal() {
        // save2Album returns null on failure. The true flag makes the library recycle the bitmap
        // after saving, so a fresh capture is needed for each share.
        if (ImageUtils.save2Album(view2Bitmap, Bitmap.CompressFormat.PNG, true) != null) {
            ToastManager.instant.showShort("保存成功")
        } else {
            ToastManager.instant.showShort(R.string.share_save_image_fail)
        }
    }

    private var view2Bitmap: Bitmap? = null
    private val readPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Lazy, so getString runs only once the fragment has a context and a dialog is actually
     * needed.
     */
    private val permissionDialog by lazy {
        createPermissionDialog(getString(R.string.request_write_permission))
    }

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is started.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasPermissions(requireContext(), *readPermission)) {
                saveLocal()
            } else {
                val writeShouldShowRationale =
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val readShouldShowRationale =
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                // The dialog appears when the system would not show a rationale for at least one
                // of the two permissions.
                if (writeShouldShowRationale || readShouldShowRationale) {
                    showPermissionDialog(permissionDialog, childFragmentManager)
                }
            }
        }
}
