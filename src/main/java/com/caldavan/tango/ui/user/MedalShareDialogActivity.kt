/*
 * Shows a medal image full screen and lets the user save it or send it to WeChat, WeChat Moments,
 * Douyin, Weibo or the system share sheet. onCreate copies the bitmap from
 * AppConstants.mMedalShareBitmap into shareBitmap. initData then binds each channel button to
 * shareMedal with a channel key, and shareMedal checks the bitmap, dispatches to a per-channel
 * method and logs the chosen channel. Saving to the album goes through a storage-permission check,
 * an explanation dialog and a permission launcher whose callback retries saveLocal. Share files
 * are tracked in shareImageFile or written under the "share/" external folder, and onDestroy
 * recycles the bitmap and removes those files.
 */
package com.caldavan.tango.ui.user

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.caldavan.tango.R
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.user.PersonalAchievementBean
import com.caldavan.tango.utils.BuryingUtil
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.utils.ToastManager

import java.io.File
import java.util.ArrayList

import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.utils.PermissionUtils
import unnamed.ShareHelper
import unnamed.SystemShare
import unnamed.WeiboShareManager

class MedalShareDialogActivity : AppCompatActivity() {

    // 分享到抖音时保存的图片
    private var shareImageFile: File? = null

    /**
     * Filled from the "achieveBean" intent extra and only used to name the file for the "More"
     * channel; when it is null the name becomes "Medal_null_null.png".
     */
    private var achievementBean:PersonalAchievementBean?=null

    /**
     * shareMedal and saveLocal read the bitmap through this getter. Setting a new bitmap after
     * initData does not change the ImageView, because initData fills it only once.
     */
    fun getView2Bitmap(): Bitmap? {
        return shareBitmap
    }

    fun setView2Bitmap(bitmap: Bitmap?) {
        shareBitmap = bitmap
    }
    private var shareBitmap:Bitmap?=null
    /**
     * Walks the tree recursively and deletes only files whose name contains ".png" anywhere, and
     * directories that were already empty when listed. Example: share/ holding a.png and sub/b.png
     * loses both PNGs, but sub/ and share/ stay because they were non-empty when listed.
     */
    private fun deleteImageCache(file: File) {
        if (file.isFile) {
            val filename = file.name
            if (filename.indexOf(".png") >= 0) {
                file.delete()
                return
            }
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files == null || files.isEmpty()) {
                file.delete()
            } else {
                for (file2 in files) {
                    deleteImageCache(file2)
                }
            }
        }
    }

    /**
     * Runs before setContentView so the layout can extend under the status bar, which keeps dark
     * icons because of the light-status-bar flag.
     */
    private fun floatSystemUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    private fun initData() {
        // 设置图片
        findViewById<ImageView>(R.id.mIVMedalShare).setImageBitmap(shareBitmap)

        // 保存本地
        var lastClickTime: Long = 0
        // Each button has its own timestamp. A tap within 500 ms of the previous tap is ignored,
        // and that ignored tap still resets the timer. Taps at 0, 300 and 700 ms therefore fire
        // only once, since 300−0 and 700−300 are both under 500.
        findViewById<LinearLayout>(R.id.mLinLaySaveLocal).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime < 500L) {
                lastClickTime = time
                return@setOnClickListener
            }
            lastClickTime = time
            shareMedal("download")
        }
        // 微信朋友圈分享
        var lastClickTime2: Long = 0
        findViewById<LinearLayout>(R.id.mLinLayWechat).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime2 < 500L) {
                lastClickTime2 = time
                return@setOnClickListener
            }
            lastClickTime2 = time
            shareMedal("moments")
        }
        // 微信好友分享
        var lastClickTime3: Long = 0
        findViewById<LinearLayout>(R.id.mLinLayWechatCircle).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime3 < 500L) {
                lastClickTime3 = time
                return@setOnClickListener
            }
            lastClickTime3 = time
            shareMedal("wechat")
        }
        // 抖音分享
        var lastClickTime4: Long = 0
        findViewById<LinearLayout>(R.id.mLinLayDouyin).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime4 < 500L) {
                lastClickTime4 = time
                return@setOnClickListener
            }
            lastClickTime4 = time
            shareMedal("Douyin")
        }
        // 微博分享
        var lastClickTime5: Long = 0
        findViewById<LinearLayout>(R.id.mLinLayWeibo).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime5 < 500L) {
                lastClickTime5 = time
                return@setOnClickListener
            }
            lastClickTime5 = time
            shareMedal("Weibo")
        }
        // 更多分享
        var lastClickTime6: Long = 0
        findViewById<LinearLayout>(R.id.mLinLayMore).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime6 < 500L) {
                lastClickTime6 = time
                return@setOnClickListener
            }
            lastClickTime6 = time
            shareMedal("More")
        }


        // 点击外侧关闭
        var lastClickTime7: Long = 0
        // Tapping the backdrop closes the dialog-style page.
        findViewById<ConstraintLayout>(R.id.mConLayRoot).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime7 < 500L) {
                lastClickTime7 = time
                return@setOnClickListener
            }
            lastClickTime7 = time
            finish()
        }
        // 点击图片
        var lastClickTime8: Long = 0
        // These handlers do nothing, but having a click listener makes the image and the bottom
        // bar consume their taps, so those taps never reach the root's close handler.
        findViewById<ImageView>(R.id.mIVMedalShare).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime8 < 500L) {
                lastClickTime8 = time
                return@setOnClickListener
            }
            lastClickTime8 = time
        }
        // 点击分享布局
        var lastClickTime9: Long = 0
        findViewById<HorizontalScrollView>(R.id.mBottomScrollView).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime9 < 500L) {
                lastClickTime9 = time
                return@setOnClickListener
            }
            lastClickTime9 = time
        }
    }

    /**
     * 保存到本地
     */
    private fun saveLocal() {
        // The toast is shown after saving and reflects whether the save succeeded.
        // Not recycled: the page still shows and shares this bitmap (onDestroy recycles it).
        if (ImageUtils.save2Album(getView2Bitmap(), Bitmap.CompressFormat.PNG, false) != null) {
            ToastManager.instant.showShort("保存成功")
        } else {
            ToastManager.instant.showShort(R.string.share_save_image_fail)
        }
    }


    /**
     * The null check guards the `!!` in each branch below. The keys must match the strings passed
     * from initData exactly, and an unknown key matches no branch but is still logged.
     */
    fun shareMedal(type: String){
        if (getView2Bitmap() == null) {
            ToastManager.instant.showShort(R.string.share_image_create_fail)
            return
        }

        when (type) {
            "download" -> {
                // Without permission this only opens the explanation dialog, and the save happens
                // later in permissionLauncher's callback.
                if (PermissionUtils.hasPermissions(this, *STORAGE_PERMISSIONS)) {
                    saveLocal()
                } else {
                    showRequestDialog()
                }
            }
            "wechat" -> ShareHelper.onWeChatImgShare(getView2Bitmap()!!, true)
            "moments" -> ShareHelper.onWeChatImgShare(getView2Bitmap()!!, false)
            "Weibo" -> shareToWeibo(getView2Bitmap()!!)
            "Douyin" -> shareToDouyin(getView2Bitmap()!!)
            "More" -> shareToOther(getView2Bitmap()!!)
        }
        // Logged for every call that gets past the bitmap check, whether or not the share or save
        // actually succeeded.
        BuryingUtil.instance.onActionEvent("Medallist_share-channel", hashMapOf("channel" to type))
    }


    /**
     * 分享到抖音
     */
    private fun shareToDouyin(bitmap: Bitmap) {
        // 删除上一次保存的分享图片
        if (shareImageFile?.exists() == true) {
            shareImageFile?.delete()
        }

        // The previous share image was removed above, before these checks, so an early return here
        // still leaves no stale file behind.
        val douyinApi = DouYinOpenApiFactory.create(this)
        if (!douyinApi.isAppInstalled()) {
            ToastManager.instant.showShort(R.string.share_channel_not_install)
            return
        }

        if (!douyinApi.isAppSupportShare()) {
            ToastManager.instant.showShort(R.string.share_douyin_not_support)
            return
        }

        // 记录图片，用于后续删除
        shareImageFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, false)

        // If save2Album fails, shareImageFile is null, filePaths stays empty and the request is
        // still sent.
        val douYinShare = Share.Request()
        val filePaths = ArrayList<String>()
        LogUtils.v("shareToDouyin image path:${shareImageFile?.absolutePath}")
        shareImageFile?.absolutePath?.let {
            filePaths.add(it)
        }
        // 构建分享对象
        val imageObject = ImageObject()
        imageObject.mImagePaths = filePaths
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject
        douYinShare.mMediaContent = mediaContent

        // The class name is given as a string, so renaming or moving that activity does not update
        // this value.
        douYinShare.callerLocalEntry = "com.caldavan.tango.ui.user.DouYinEntryActivity"
        douyinApi.share(douYinShare)
    }

    /**
     * 分享到其他
     */
    private fun shareToOther(bitmap: Bitmap) {
        val otherShareUri: Uri
        // The file name comes from the achievement name and id, so sharing the same medal again
        // writes the same path. getExternalFilesDir returns null when external storage is
        // unavailable, and the `!!` then throws.
        val outFile: File = getExternalFilesDir("share/Medal_" +
                achievementBean?.name+ "_" + achievementBean?.id+ ".png")!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 使用FileProvider获取uri
            otherShareUri = FileProvider.getUriForFile(
                baseContext,
                this@MedalShareDialogActivity.packageName.toString() + ".fileprovider",
                outFile
            )
        } else {
            otherShareUri = Uri.fromFile(outFile)
        }

        // 保存到本地
        var result = ImageUtils.save(bitmap, outFile, Bitmap.CompressFormat.PNG)
        // The Uri is built before the file is written. It is only handed to the share sheet once
        // the PNG has been saved.
        if (result) {
            val builder = SystemShare.Builder(this)
                .setContentType("image/*")
                .setShareFileUri(otherShareUri)
                .setTitle(getString(R.string.riding_month_report_share))
                .setOnActivityResult(AppConstants.SHARE_OHTER_REQUEST_CODE)
            val intent = builder.build()
            intent.shareBySystem()
        } else {
            ToastManager.instant.showShort(R.string.share_save_image_fail)
        }
    }

    /**
     * 分享到微博
     */
    private fun shareToWeibo(bitmap: Bitmap) {
        // The bitmap is passed in memory through setImageData, so unlike the Douyin and "More"
        // channels, no file is written here.
        if (!WeiboShareManager.getInstance(this).wbapi.isWBAppInstalled) {
            ToastManager.instant.showShort(R.string.share_channel_not_install)
            return
        }
        // 初始化多媒体消息数据
        val weiboMessage = WeiboMultiMessage()
        val imageObject = com.sina.weibo.sdk.api.ImageObject()
        // 设置要分享的图片数据
        imageObject.setImageData(bitmap)
        weiboMessage.imageObject = imageObject
        WeiboShareManager.getInstance(this).wbapi.shareMessage(this, weiboMessage, false)
    }


    // 需要申请的存储权限
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Only when the dialog reports 1 does the system permission prompt appear; any other value
     * leaves the permission untouched.
     */
    private fun showRequestDialog() {
        val dialog = CommonTipsDialog.newInstance(
            "",
            resources.getString(R.string.change_avatar_tips),
            resources.getString(R.string.refuse_text),
            resources.getString(R.string.agree), {
                if (it == 1) {
                    permissionLauncher.launch(
                        STORAGE_PERMISSIONS
                    )
                }
            }
        )
        dialog.show(supportFragmentManager, "CommonTipsDialog")
    }


    // 注册权限申请回调
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Declared as a property so registration happens during construction, before the
            // activity starts, which registerForActivityResult requires. The callback only saves
            // when both permissions are held now, whatever the user answered in this prompt.
            if (PermissionUtils.hasPermissions(baseContext, *STORAGE_PERMISSIONS)) {
                // 获取存储权限成功
                saveLocal()
                return@registerForActivityResult
            }

            // 权限未获取时弹出权限说明对话框
            val isNeverAsk: Boolean =
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val isNeverAsk2: Boolean =
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)


            // shouldShowRequestPermissionRationale returns false for a permission that may not be
            // asked again, so if either permission returns false, the dialog leading the user to
            // grant it by hand is shown.
            if (isNeverAsk || isNeverAsk2) {
                PermissionUtils.showPermissionDialog(
                    permissionDialog,
                    supportFragmentManager
                )
            } else {
                return@registerForActivityResult
            }
        }
    /**
     * Lazy, so the dialog is built on the first refusal and the same instance is reused later.
     */
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionUtils.createPermissionDialog(
            getString(R.string.request_write_permission)
        )
    }
    override fun finish() {
        super.finish()
        // Called after super.finish to turn off the exit animation, so the page disappears at
        // once.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        floatSystemUI()
        setContentView(R.layout.fragment_medal_share)

        // This is the same Bitmap object held by AppConstants.mMedalShareBitmap, so recycling it in
        // onDestroy leaves that global reference pointing at a recycled bitmap.
        shareBitmap = AppConstants.mMedalShareBitmap
        // initData must run after setContentView, since it looks up every view by id.
        achievementBean = intent.getParcelableExtra("achieveBean")
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling frees the pixels now, but any later access through
        // AppConstants.mMedalShareBitmap would meet a recycled bitmap.
        shareBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                shareBitmap = null
            }
        }
        // Sweeps the PNGs written for the "More" channel. The image kept by saveLocal is never
        // recorded, so it stays in the album.
        getExternalFilesDir("share/")?.let { deleteImageCache(it) }
        // 删除分享到抖音时保存的图片
        if (shareImageFile?.exists() == true) {
            // The Douyin image was saved through save2Album rather than under share/, so the sweep
            // above does not reach it and it is deleted here by its tracked path.
            shareImageFile?.delete()
        }
    }
}
