/*
 * Shows an invite poster and shares it. The view model's invite share info fills the avatar,
 * nickname, invite code, reward lines and QR image. Tapping an item in the horizontal share list
 * first snapshots the poster layout into `view2Bitmap`, then sends that bitmap by the item's tag
 * to system share, the album, Douyin, Weibo or WeChat. Saving to the album may first need the
 * storage permission flow, and the permission callback saves the same stored snapshot. The share
 * info is requested again on every resume and whenever a "REFRESH_INVITE_CODE" event arrives.
 */
package com.caldavan.tango.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.PosterShareAdapter
import com.caldavan.tango.databinding.DialogInvitePosterBinding
import com.caldavan.tango.entity.ShareDialogBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.user.InvitePwdManageFragment
import com.caldavan.tango.ui.user.InvitePwdManageViewModel
import com.caldavan.tango.utils.CustomSpaceItemDecor
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import java.io.File
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.EventBusHelper
import com.caldavan.tango.utils.AppConstants
import unnamed.ShareHelper
import unnamed.SystemShare
import com.cydefen.lib_mvvm.utils.PermissionUtils.createPermissionDialog
import com.cydefen.lib_mvvm.utils.PermissionUtils.hasPermissions
import com.cydefen.lib_mvvm.utils.PermissionUtils.showPermissionDialog
import unnamed.stringToBitmap

class InvitePosterDialog : BaseToolbarFragment<DialogInvitePosterBinding, InvitePwdManageViewModel>() {

    /**
     * Holds the last image saved for Douyin, so the next Douyin share can delete it before saving
     * a new one.
     */
    var mDouyinPicShareFile: File? = null

    /**
     * Set on each share tap and read later by `saveLocal`, including from the permission callback
     * after the tap handler has returned.
     */
    private var view2Bitmap: Bitmap? = null

    private val mAdapter by lazy {
        PosterShareAdapter()
    }

    private val permissionDialog by lazy {
        createPermissionDialog(getString(R.string.request_write_permission))
    }

    private val readPermission = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * fragment is started.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasPermissions(requireContext(), *readPermission)) {
                saveLocal()
                return@registerForActivityResult
            }
            // 权限被永久拒绝时弹出权限说明弹窗
            val writeDenied = !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
            // A false rationale after a denial usually means the user chose "don't ask again", so
            // the code treats it as a permanent refusal.
            val readDenied = !shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")
            // Only when both permissions can still be asked again does it return silently.
            // Otherwise the user is sent to the explanation dialog.
            if (!writeDenied && !readDenied) {
                return@registerForActivityResult
            }
            showPermissionDialog(permissionDialog, childFragmentManager)
        }

    override fun initViews() {
        viewModel.mInviteShareInfoData.observe(this) {
            binding.avatarFrame.setAvatar(it.avatar)
            binding.avatarFrame.setSupreme(it.extendAvatar)

            binding.descriptionText.text = it.nickname
            binding.nameText.text = it.code

            // Joins the reward lines with newlines, with no trailing newline. For example, ["A",
            // "B"] becomes "A\nB".
            val s = StringBuilder()
            for (description in it.rewardsText) {
                if (s.isNotEmpty()) {
                    // 不是第一个
                    s.append("\n")
                }
                s.append(description)
            }
            binding.inviteCodeText.text = s.toString()
            // Converts the QR data string into a bitmap and shows it in the `avatar` image view.
            binding.avatar.setImageBitmap(stringToBitmap(it.qrcodeBase64Data))
        }

        binding.shareList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.shareList.adapter = mAdapter
        val decor = CustomSpaceItemDecor()
        // Adds a 20dp gap on both the left and the right of each share item.
        val space = SizeUtils.dp2px(20.0f)
        decor.left = space
        decor.right = space
        binding.shareList.addItemDecoration(decor)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            view2Bitmap = ConvertUtils.view2Bitmap(binding.rootLayout)
            if (view2Bitmap == null) {
                ToastManager.instant.showShort("分享失败!")
                return@setOnItemClickListener
            }
            // Tags that match no branch are ignored.
            val any = adapter.data[position] as ShareDialogBean
            when (any.tag) {
                "SHARE_TAG_MORE" -> {
                    shareToOther(view2Bitmap)
                }
                "SHARE_TAG_SAVE" -> {
                    if (hasPermissions(requireContext(), *readPermission)) {
                        saveLocal()
                    } else {
                        // Asks the user before launching the system permission request.
                        showRequestDialog()
                    }
                }
                "SHARE_TAG_DY" -> {
                    shareToDouyin(view2Bitmap)
                }
                "SHARE_TAG_WB" -> {
                    // The non-null assertion holds because the null case returned above.
                    ShareHelper.onWeiboBitmapShare(requireActivity(), view2Bitmap!!)
                }
                "SHARE_TAG_WX" -> {
                    ShareHelper.onWeChatImgShare(view2Bitmap!!, false)
                }
                "SHARE_TAG_WX_PYQ" -> {
                    ShareHelper.onWeChatImgShare(view2Bitmap!!, true)
                }
            }
        }
        mAdapter.setData()
        // Re-fetching the invite share code through the LiveData updates the poster without
        // recreating the view.
        EventBusHelper.getDefault().register(this, "REFRESH_INVITE_CODE", String::class.java) {
            viewModel.getInviteShareCode()
        }
    }

    private fun saveLocal() {
        // Saves the bitmap as a PNG to the album. A null result counts as failure.
        if (ImageUtils.save2Album(view2Bitmap, Bitmap.CompressFormat.PNG, true) != null) {
            ToastManager.instant.showShort("保存成功")
        } else {
            ToastManager.instant.showShort(R.string.share_save_image_fail)
        }
    }

    /**
     * 跳转到抖音分享
     */
    private fun shareToDouyin(bitmap: Bitmap?) {
        // Removes the previous Douyin image so repeated shares don't pile up copies in the album.
        if (mDouyinPicShareFile?.exists() == true) {
            mDouyinPicShareFile?.delete()
        }
        val douyinApi = DouYinOpenApiFactory.create(activity)

        //判断是否安装抖音
        if (!douyinApi.isAppInstalled) {
            //toast未安装抖音
            ToastManager.instant.showShort(R.string.share_channel_not_install)
            return
        }

        //判断是否支持分享
        if (!douyinApi.isAppSupportShare) {
            // toast 当前版本不支持分享
            ToastManager.instant.showShort(R.string.share_douyin_not_support)
            return
        }

        // The image has to be in shared storage by path for Douyin to read it. If saving fails,
        // the path list stays empty but the request is still sent.
        mDouyinPicShareFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true)

        val req = Share.Request()

        //分享本地图片到抖音

        val localImagePaths = ArrayList<String>()
        LogUtils.v("shareToDouyin image path:${mDouyinPicShareFile?.absolutePath}")
        mDouyinPicShareFile?.absolutePath?.let {
            localImagePaths.add(it)
        }
        val imageObject = ImageObject()
        imageObject.mImagePaths = localImagePaths

        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject
        req.mMediaContent = mediaContent

        // Names the activity in this app that Douyin should return to with the share result.
        req.callerLocalEntry = "com.caldavan.tango.ui.user.DouYinEntryActivity"

        douyinApi.share(req)
    }

    private fun shareToOther(bitmap: Bitmap?) {
        // The timestamp keeps each shared file name unique.
        val fileName = "Medal_" + System.currentTimeMillis() + ".png"
        val shareFile = context?.getExternalFilesDir("share/$fileName")
        val uri = if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match the provider declared with the package name plus
            // ".fileprovider".
            FileProvider.getUriForFile(requireContext(), "${context?.packageName}.fileprovider", shareFile!!)
        } else {
            Uri.fromFile(shareFile)
        }
        // Writes the bitmap first and only opens the system share sheet if the write succeeded.
        if (ImageUtils.save(bitmap, shareFile, Bitmap.CompressFormat.PNG)) {
            SystemShare.Builder(activity)
                .setContentType("image/*")
                .setShareFileUri(uri)
                .setTitle(getString(R.string.riding_month_report_share))
                .setOnActivityResult(AppConstants.SHARE_OHTER_REQUEST_CODE)
                .build()
                .shareBySystem()
        } else {
            ToastManager.instant.showShort(R.string.share_save_image_fail)
        }
    }

    private fun showRequestDialog() {
        // The callback launches the permission request only when it receives 1.
        CommonTipsDialog.newInstance(
            "",
            resources.getString(R.string.change_avatar_tips),
            resources.getString(R.string.refuse_text),
            resources.getString(R.string.agree),
            { which: Int ->
                if (which == 1) {
                    requestPermission.launch(readPermission)
                }
            }
        ).show(childFragmentManager, "CommonTipsDialog")
    }

    override fun getToolbarRightTv(): String {
        return getString(R.string.invite_code)
    }

    override fun getToolbarRightTvColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.black)
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.my_invite)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the share info every time the fragment comes back into view, not just on first
        // creation.
        viewModel.getInviteShareCode()
    }

    override fun onRightButtonClick() {
        super.onRightButtonClick()
        // Opens the invite password management screen when the toolbar's right text is tapped.
        UIManager.startFragment(requireContext(), InvitePwdManageFragment::class.java.canonicalName)
    }

    override fun initViewModel(): InvitePwdManageViewModel {
        // The view model is supplied by Koin's `viewModel` delegate.
        val model: InvitePwdManageViewModel by viewModel()
        return model
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.dialog_invite_poster
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
