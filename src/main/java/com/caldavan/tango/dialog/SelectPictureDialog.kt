/*
 * Shows a bottom dialog for choosing pictures: the user either taps a default avatar in a
 * three-column grid filled from PersonalInfoViewModel, or opens the gallery or camera through
 * PictureSelector. A button opens the picker right away when its permissions are held; otherwise a
 * CommonTipsDialog explains the need, and agreeing launches a permission request whose callback
 * either opens the picker or shows a permission dialog. Picker results go to singleListener or
 * multipleListener, and then a null posted to dismissAvatarDialog closes this dialog through its
 * observer. Settings arrive as plain fields from newInstance, so they must be set before the
 * dialog is shown.
 */
package com.caldavan.tango.dialog

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.DefaultAvatarAdapter
import com.caldavan.tango.entity.user.AlbumBean
import com.caldavan.tango.entity.user.DefaultAvatarInfo
import com.caldavan.tango.viewmodel.user.PersonalInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.widget.DefaultAvatarItemDecoration
import kotlinx.android.synthetic.main.dialog_select_picture.*
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.GlideEngine
import com.cydefen.lib_mvvm.utils.PermissionUtils.createPermissionDialog
import com.cydefen.lib_mvvm.utils.PermissionUtils.hasPermissions
import com.cydefen.lib_mvvm.utils.PermissionUtils.showPermissionDialog

/**
 * 调用 newInstance 创建对象
 */
class SelectPictureDialog : BaseDialog() {

    /**
     * Supplies the default avatar list and carries the dismissAvatarDialog signal that closes this
     * dialog after a picker result.
     */
    val model: PersonalInfoViewModel by viewModel()
    val mAdapter = DefaultAvatarAdapter()
    /**
     * Gets a tapped default avatar, or in single mode the one cropped picture; multipleListener is
     * only called outside single mode.
     */
    var singleListener: ((DefaultAvatarInfo) -> Unit)? = null
    var multipleListener: ((List<AlbumBean>) -> Unit)? = null

    /**
     * A null value is passed to the picker as SINGLE.
     */
    var selectionMode: Int? = PictureConfig.SINGLE
    /**
     * A null value is passed to the picker as 5.
     */
    var maxSelectNum: Int? = 5
    /**
     * 0 picks the general tip texts in the permission explanations; any other value picks the
     * feedback variants.
     */
    var from = 0

    /**
     * true 展示默认头像 false 不展示默认头像
     */
    var isShowDefault: Boolean? = true

    override fun getLayoutId() = R.layout.dialog_select_picture

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Storage access is needed for the gallery; the camera set below adds CAMERA to the same two.
     */
    val writePermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    val openCameraPermission =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

    /**
     * Lazy, so the dialog and its string are only built when a denial needs them, once the
     * fragment is attached.
     */
    private val writePermissionDialog: BasePermissionDialog by lazy {
        createPermissionDialog(getString(R.string.no_write_permission))
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the result
     * API requires. The callback ignores the result map and checks both permissions again. If both
     * are granted the gallery opens; if the system would still show a rationale for both, nothing
     * happens; in any other case the permission dialog is shown.
     */
    val requestWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (requireContext().hasPermissions(*writePermission)) {
                onSelectPicture(false)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                } else {
                    writePermissionDialog.showPermissionDialog(childFragmentManager)
                }
            }
        }

    private val cameraPermissionDialog: BasePermissionDialog by lazy {
        createPermissionDialog(getString(R.string.no_camera_permission))
    }

    /**
     * Same flow as the storage request, but all three permissions must be granted before the
     * camera opens.
     */
    val requestOpenCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (requireContext().hasPermissions(*openCameraPermission)) {
                onSelectPicture(true)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {

                } else {
                    cameraPermissionDialog.showPermissionDialog(childFragmentManager)
                }
            }
        }

    /**
     * Tapping any default avatar calls singleListener whatever the selection mode and then closes
     * the dialog.
     */
    private fun onInitRV() {
        mRVAvatar.layoutManager = GridLayoutManager(context, 3)
        mRVAvatar.adapter = mAdapter
        mRVAvatar.addItemDecoration(DefaultAvatarItemDecoration(SizeUtils.dp2px(30f)))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val defaultAvatarInfo = adapter.data[position] as DefaultAvatarInfo
            singleListener?.invoke(defaultAvatarInfo)
            dismiss()
        }
    }

    /**
     * Fixes the grid height to three rows. For a 1080 px wide screen at density 3: (1080 − 84) / 3
     * = 332, minus 96 plus 90 gives 326 px per row, so the height is 978 px.
     */
    private fun onInitRVHeight() {
        // 屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth()
        // 3列 外边距14
        // 垂直间距 30
        val spanWidth =
            (screenWidth - SizeUtils.dp2px(28f)) / 3 - SizeUtils.dp2px(32f) + SizeUtils.dp2px(30f)
        val height = spanWidth * 3

        val layoutParams = mRVAvatar.layoutParams
        layoutParams.height = height
        mRVAvatar.layoutParams = layoutParams

    }

    /**
     * Camera and gallery share every option after the opening call. Cropping to a 1:1 square of
     * 1080×1080 is enabled only when selectionMode equals SINGLE.
     */
    private fun onSelectPicture(isCamera: Boolean) {
        (if (isCamera) {
            // 进入拍照
            PictureSelector
                .create(this)
                .openCamera(PictureMimeType.ofImage())
        } else {
            // 进入相册
            PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
        })
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(selectionMode ?: PictureConfig.SINGLE)// 多选 or 单选
            .freeStyleCropEnabled(true)//裁剪页面是否可以拖动裁剪框
            .isCamera(false)//是否显示拍照按钮
            .showCropFrame(true) // 是否显示裁剪框
            .showCropGrid(true)
            .isDragFrame(false)//是否可拖动裁剪框
            .cropImageWideHigh(1080, 1080)
            .withAspectRatio(1, 1)
            .isEnableCrop(
                selectionMode == PictureConfig.SINGLE
            )// 是否裁剪
            .maxSelectNum(maxSelectNum ?: 5)// 最大图片选择数量
            .hideBottomControls(false)// 是否隐藏uCrop工具栏
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .isWeChatStyle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null or empty list closes the dialog without calling either listener.
                override fun onResult(list: MutableList<LocalMedia>?) {
                    if (list.isNullOrEmpty()) {
                        model.dismissAvatarDialog.value = null
                        return
                    }
                    // In single mode only the first item is used, and its cutPath, the crop
                    // output, fills both pic and avatar.
                    if (selectionMode == PictureConfig.SINGLE) {
                        val path = list[0].cutPath
                        val defaultAvatarInfo = DefaultAvatarInfo().apply {
                            pic = path
                            avatar = path
                        }
                        singleListener?.invoke(defaultAvatarInfo)
                    } else {
                        if (list != null) {
                            // Each picked item becomes an AlbumBean built from 1, its path and its
                            // file name, in the order the picker returned them.
                            val resultList = ArrayList<AlbumBean>()
                            list.forEach {
                                val albumBean = AlbumBean(
                                    1,
                                    it.path,
                                    it.fileName
                                )
                                resultList.add(albumBean)
                            }
                            multipleListener?.invoke(resultList)
                        }

                    }
                    // The observer in onInitFastData reacts to any posted value, so null is enough
                    // to close the dialog.
                    model.dismissAvatarDialog.value = null
                }

                // Cancelling the picker leaves this dialog open so the user can choose again.
                override fun onCancel() {
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built again by the system, it has lost its listeners and settings, so it closes rather
        // than drop the pictures picked in it.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The observers are registered before getDefualtAatar is called so its result is not missed;
     * the adapter is attached at the end by onInitRV.
     */
    override fun onInitFastData() {
        onInitRVHeight()
        model.defaultAvatar.observe(this, { avatar ->
            if (avatar.list.isNullOrEmpty()) {
                return@observe
            }
            mAdapter.setList(avatar.list)
        })
        model.dismissAvatarDialog.observe(this, {
            dismiss()
        })
        // A null value hides the default avatars just as false does.
        if (isShowDefault == true) {
            model.getDefualtAatar()
            tv_picture_title.visibility = View.VISIBLE
            mRVAvatar.visibility = View.VISIBLE
        } else {
            tv_picture_title.visibility = View.GONE
            mRVAvatar.visibility = View.GONE
        }
        // With permissions already held the gallery opens at once; otherwise the explanation comes
        // first.
        mTVPicture.setOnClickListener {
            if (requireContext().hasPermissions(*writePermission)) {
                onSelectPicture(false)
            } else {
                showWriteDialog()
            }
        }
        mTVCamera.setOnClickListener {
            if (requireContext().hasPermissions(*openCameraPermission)) {
                onSelectPicture(true)
            } else {
                showOpenCameraDialog()
            }
        }
        onInitRV()
    }

    private fun showOpenCameraDialog() {
        // Picks the explanation text from from; the tips dialog gets an empty title, the refuse
        // text and the agree text.
        val content = if (from == 0) {
            getString(R.string.take_a_photo_tips)
        } else {
            getString(R.string.take_a_photo_tips_feedback)
        }
        CommonTipsDialog
            .newInstance(
                "",
                content,
                getString(R.string.refuse_text),
                getString(R.string.agree),
                {
                    // Only 1, the agree choice, launches the permission request; any other value
                    // closes the tips without asking.
                    if (it == 1) {
                        requestOpenCameraPermission.launch(openCameraPermission)
                    }
                })
            .show(
                childFragmentManager,
                "CommonTipsDialog"
            )
    }

    private fun showWriteDialog() {
        // Same as the camera explanation, but with the album texts and the storage request.
        val content = if (from == 0) {
            getString(R.string.choose_from_album_tips)
        } else {
            getString(R.string.choose_from_album_tips_feedback)
        }
        CommonTipsDialog
            .newInstance(
                "",
                content,
                getString(R.string.refuse_text),
                getString(R.string.agree),
                {
                    if (it == 1) {
                        requestWritePermission.launch(writePermission)
                    }
                })
            .show(
                childFragmentManager,
                "CommonTipsDialog"
            )
    }

    companion object {


        /**
         *  isShowDefault 是否展示默认头像
         *  selectionMode[PictureConfig.SINGLE,PictureConfig.MULTIPLE]
         *  maxSelectNum 最大张数
         */
        fun newInstance(
            from: Int = 0,
            isShowDefault: Boolean? = true,
            selectionMode: Int? = PictureConfig.SINGLE,
            maxSelectNum: Int? = 5,
            singleListener: ((DefaultAvatarInfo) -> Unit)? = null,
            multipleListener: ((List<AlbumBean>) -> Unit)? = null
        ): SelectPictureDialog {
            // The settings are stored as fields, not in arguments, so a dialog rebuilt by the
            // system does not have them; onCreate closes it in that case.
            val dialog = SelectPictureDialog()
            dialog.from = from
            dialog.isShowDefault = isShowDefault
            dialog.selectionMode = selectionMode
            dialog.maxSelectNum = maxSelectNum
            dialog.singleListener = singleListener
            dialog.multipleListener = multipleListener
            return dialog
        }
    }
}
