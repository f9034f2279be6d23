/*
 * Runs a Bluetooth firmware upgrade of a lower-control board. After storage access is granted, it
 * downloads a zip from Alibaba Cloud OSS using the credentials in the intent's UpdatePackageBean,
 * checks its MD5, unzips it and splits one BASE image into hex chunks. It then sends "INFO" every
 * second until the device answers with its version, and dealOtaReportInfo walks a text handshake
 * before streaming numbered CRC16 packets, advancing or resending on each reply. Mutable fields
 * hold the shared state (chunk array, packet counters, zones, mUpgradeStatus) and are written from
 * IO threads and the main thread. Failures funnel into dealUpgradeFailed; the end path reconnects
 * and runs UpgradeSuccessTask.
 */
package com.caldavan.tango.ui.bluetooth

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityDownCtrUpgradeBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.caldavan.tango.entity.mall.VisaBean
import com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import unnamed.toHexString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toHexString
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConfirmDialog
import unnamed.DownloadCallback
import unnamed.OssManager
import com.cydefen.lib_mvvm.utils.PermissionUtils
import unnamed.parseHex
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements DownloadCallback so OssManager reports download progress, success and failure
 * straight back to this screen, where they disarm the watchdog and drive the next steps.
 */
class DownCtrOtaActivity :
    BaseActivity<ActivityDownCtrUpgradeBinding, DownCtrOtaViewModel>(),DownloadCallback {

    companion object {
        private const val TAG = "DownCtrOtaActivity"
        /**
         * mUpgradeStatus moves from UPGRADE_NOT_START to UPGRADE_IN_PROGRESS when start is tapped,
         * and to UPGRADE_OVER near the end of toEndUpgrade. Back presses ask for confirmation only
         * while it is in progress.
         */
        private const val UPGRADE_IN_PROGRESS = "upgrade_in_progress"
        private const val UPGRADE_OVER = "upgrade_over"
        private const val UPGRADE_NOT_START = "upgrade_not_start"
        // 下控固件包类型
        private const val TypeLowerControl = 30

        /**
         * These are compared with mOriginalTargetZone and mStandardZone. They pick which image
         * (fw_BASE_A or fw_BASE_B) is split, and whether the final device reply leads to
         * toEndUpgrade or to a failure.
         */
        private const val ZONE_A = ""
        private const val ZONE_B = ""
    }

    /**
     * Hex text chunks of the selected image; index n-1 holds the payload of packet n. It is filled
     * after unzip, or lazily when the pack_num reply arrives. It is emptied when the device
     * reports a different zone, which forces a re-split. Branches that read it first check
     * isInitialized.
     */
    lateinit var downCtrOtaStringArray: Array<String>

    var listener: ((VisaBean) -> Unit)? = null

    /**
     * Set false when a download starts and true by any OSS progress or success callback. The
     * 10-second timer in onJoinDownloadData fails the upgrade if it is still false.
     */
    var mAliRequestSuccess: Boolean = true

    /**
     * Read lazily from the "ota_info" extra. When it is null, tapping start only creates the cache
     * directory and no download begins.
     */
    val mOtaInfo: UpdatePackageBean? by lazy { intent?.getParcelableExtra<UpdatePackageBean>("ota_info") }

    private var mAliRequestDisposable: Disposable? = null

    /**
     * Read from the intent and used after unzip to choose mOriginalTargetZone before the device
     * has named its zone.
     */
    val mOriginalFwVersion: String by lazy { intent?.getStringExtra("original_fw_version") ?: "" }

    /**
     * Passed back to TangoFlyWheelDetailActivity when leaving this screen, so the detail page gets
     * the same device it came with.
     */
    val bleDownCtrDevice: BleDownCtrInfo? by lazy { intent?.getParcelableExtra("ble_downctr_device") }

    var mOriginalTargetZone: String = ""

    /**
     * Version text parsed from the device's version reply. It is compared with remoteVersion,
     * which checkFileExists overwrites with the package version before the poll that triggers the
     * comparison can start.
     */
    var localVersion = ""
    var mCurrentBleMac: String = ""

    var remoteVersion = "3.0"

    /**
     * Unzip target folder. It is deleted recursively after the MD5 check passes, so the file scan
     * after unzip sees only this package's files.
     */
    var downCtrFilePackage = BleOtaUtils.instance.DOWN_CTR_CACHE_DIR

    /**
     * Download destination for the zip. onDownloadLowerControl deletes it before each download,
     * and the MD5 check reads it afterwards.
     */
    var downCtrFile = BleOtaUtils.instance.UPGRADE_CACHE_DIR + File.separator + "downCtr.zip"

    /**
     * Handle of the one-second INFO poll. Keeping it lets stopQueryDownCtrVer end the poll on the
     * version reply and in onDestroy.
     */
    var mQueryDownCtrVerDisposable: Disposable? = null

    var setProgressCount = 0

    /**
     * Absolute paths of the two images found in the unzip output. If either stays blank,
     * onDownloadSuccess fails the upgrade.
     */
    var fw_BASE_A = ""

    var fw_BASE_B = ""

    /**
     * One-based number of the next packet to send, so mCurrentSendPkgNum - 1 counts the packets
     * already sent. Example: with 40 chunks, after packet 40 goes out it is 41, and the next
     * advance sees size 40 == 41 - 1 and sends EOT.
     */
    var mCurrentSendPkgNum = 1

    /**
     * Counts resend requests since the last advance. The advance branch resets it to 1, and after
     * it passes 10 no more resends happen.
     */
    var mNAKMsgNum = 1

    /**
     * Package version shown in the success text by showUpgradeSuccess. The default applies only
     * until checkFileExists overwrites it.
     */
    var mTargetVersion = "2.9"

    // 存储读写权限
    val readAndWritePermissions = getStoragePermissions()

    /**
     * Result handler for the request launched from showRequestDialog. A grant continues to
     * checkFileExists. Otherwise shouldShowRequestPermissionRationale returns false once the user
     * has chosen not to be asked again, and any false here opens the settings-guidance dialog
     * instead of asking again.
     */
    val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (PermissionUtils.hasPermissions(this, *readAndWritePermissions)) {
                // 继续执行下载
                checkFileExists()
            } else {
                // 检查用户是否选择了“拒绝并不再询问”
                val shouldShowRationale1 =
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val shouldShowRationale2 =
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (!shouldShowRationale1 || !shouldShowRationale2) {
                    // 显示对话框,引导用户去设置页开启权限
                    PermissionUtils.showPermissionDialog(permissionDialog, supportFragmentManager)
                }
            }
        }

    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionDialogProvider()
    }
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                checkFileExists()
            } else {
                ToastUtils.showShort("需要外置存储权限才能进行文件读取操作")
            }
        }

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_down_ctr_upgrade

    /**
     * Resolves the ViewModel through Koin's viewModel delegate and hands it to BaseActivity, which
     * exposes it as viewModel for sending handshake bytes.
     */
    override fun initViewModel(): DownCtrOtaViewModel {
        val downCtrOtaViewModel: DownCtrOtaViewModel by viewModel()
        return downCtrOtaViewModel
    }

    /**
     * Above API 30 this returns MANAGE_EXTERNAL_STORAGE, otherwise the legacy read/write pair.
     * onInitFastData uses isExternalStorageManager from API 30 on, so this array is only checked
     * on the path below R.
     */
    fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Zone the device names in its BASE_ reply. It starts as ZONE_A and keeps its previous value
     * when the reply names neither zone.
     */
    var mStandardZone = ZONE_A

    override fun initViews() {

        // Diagnostic logging only; none of the values logged here feed later steps.
        LogUtils.e("9527 INFO US_ASCII= ${"INFO".toByteArray(Charsets.US_ASCII).toHexString()}")
        LogUtils.e("9527 INFO UTF_8= ${"INFO".toByteArray(Charsets.UTF_8).toHexString()}")
        LogUtils.e("9527 INFO== byteArrayOf(0x49,0x4E,0x46,0x4F) = ${"INFO".toByteArray(Charsets.UTF_8).contentEquals(byteArrayOf())}")

        LogUtils.e("" + String(byteArrayOf(), charset = Charsets.UTF_8))

        LogUtils.e("9527 38200020B1.toByteArray(Charsets.US_ASCII) 错误演示= ${"".toByteArray(Charsets.US_ASCII)}")
        LogUtils.e("9527 38200020B1.hex2ByteArray() = ${"".parseHex().toHexString()}")
        LogUtils.e("9527 60897.hex2ByteArray() = ${60897.toHexString()}")
        LogUtils.e("9527 compareVersions(\"1.1.0\",\"1.0.5\") = ${BleOtaUtils.instance.compareVersions("1.1.0", "1.0.5")}")

        // The MAC is captured now because toEndUpgrade drops the link and must reconnect to the
        // same device. An empty value makes the end of the upgrade fail.
        mCurrentBleMac = FTMPManager.instance.ftmpBle?.macAddress ?: ""
        LogUtils.e("9527 macAddress initViews() = $mCurrentBleMac")

        onInitFastData()

        // Collection starts here, before any command is sent, so replies to the first INFO poll
        // reach dealOtaReportInfo.
        receiveDownCtrMsg()

        binding?.upgradeDescriptionText?.text = mOtaInfo?.description ?: ""
        binding?.fwVersionText?.text = "V" + (mOtaInfo?.version_name ?: null)
        binding?.toolBarLeft?.let { backView ->
            // 500ms 内的重复点击不处理
            backView.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val now = System.currentTimeMillis()
                    // Example: taps at 1000 ms and 1300 ms are 300 ms apart, which is not more
                    // than 500, so the second tap is dropped and lastClickTime stays 1000.
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
        }

        // An enabled callback replaces the default finish. During an upgrade it asks for
        // confirmation; otherwise it opens the fly-wheel detail page and closes this one.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (mUpgradeStatus == UPGRADE_IN_PROGRESS) {
                    showBackDialog()
                } else {
                    jumpToTangoFlyWheelPage()
                }
            }
        })

    }

    /**
     * Forwards the device extra and a source marker so the detail page knows it was opened from
     * this screen. finish removes this screen from the back stack.
     */
    fun jumpToTangoFlyWheelPage() {
        val intent = Intent(this, TangoFlyWheelDetailActivity::class.java)
        intent.putExtra("ble_downctr_device", bleDownCtrDevice)
        intent.putExtra(
            "to_fly_wheel_detail_page_from_where",
            "from_down_ctr_ota_page"
        )
        startActivity(intent)
        finish()
    }

    /**
     * 检测缓存目录是否存在,然后开始下载
     */
    fun checkFileExists() {

        // Creates the cache directory that downCtrFile lives in before OSS writes into it.
        val asset = File(BleOtaUtils.instance.UPGRADE_CACHE_DIR)

        if (!asset.exists()) {
            asset.mkdirs()
        }

        mOtaInfo?.let {

            onJoinDownloadData(it)

            // Both versions are set here, right after onJoinDownloadData returns. The download
            // runs on another thread, so these values are in place before a download result can
            // start the version poll that compares them.
            remoteVersion = it.version_name.orEmpty().replace("", "")

            mTargetVersion = it.version_name.orEmpty().replace("", "")

            LogUtils.e("9527 remoteVersion =${remoteVersion} ### mTargetVersion=${mTargetVersion}")
        }
    }

    var mUpgradeStatus: String = UPGRADE_NOT_START

    /**
     * Request code 190009 matches the all-files-access settings screen launched in onInitFastData.
     * That screen is launched only on API 30 and above, where isExternalStorageManager exists.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 190009) {
            if (Environment.isExternalStorageManager()) {
                checkFileExists()
            } else {
                ToastUtils.showShort("请允许访问以管理所有文件,否则无法升级ORBIT骑行设备,可尝试重新进入页面升级!")
            }
        }
    }

    fun onInitFastData() {

        // The button is disabled and the status set to in progress before the permission check.
        // From here on, back presses ask for confirmation even while permission is still pending.
        binding.startOtaButton?.setOnClickListener {

            binding.startOtaButton?.isClickable = false
            mUpgradeStatus = UPGRADE_IN_PROGRESS
            binding.startOtaButton?.setBackgroundResource(R.drawable.bg_common_stroke_ffcccccc)
            binding.startOtaButton?.text = String.format("", 0)
            binding.startOtaButton?.setTextColor(Color.parseColor(""))

            // From API 30 on, access is granted on the system all-files screen and the result
            // comes back through onActivityResult. Below that, runtime permissions are used, with
            // an explanation dialog first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    intent.data = Uri.parse("package:$packageName")
                    startActivityForResult(intent, 190009)
                } else {
                    checkFileExists()
                }
            } else {
                if (PermissionUtils.hasPermissions(this, *readAndWritePermissions)) {
                    // 继续执行下载
                    checkFileExists()
                } else {
                    // 显示对话框，解释为什么需要这个权限
                    showRequestDialog()
                }
            }
        }
    }

    /**
     * Installs the package's temporary OSS credentials, arms a 10-second watchdog, then starts the
     * download only for TypeLowerControl packages. For any other type nothing calls back, so the
     * watchdog fires and the upgrade fails.
     */
    fun onJoinDownloadData(updatePackageBean: UpdatePackageBean) {

        OssManager.setProvider(
            this,
            updatePackageBean.access_key_id,
            updatePackageBean.access_key_secret,
            updatePackageBean.security_token
        )

        mAliRequestSuccess = false
        // Disposes a watchdog left from an earlier start, so only one timer can fail this attempt.
        if (mAliRequestDisposable != null && !mAliRequestDisposable!!.isDisposed) {
            mAliRequestDisposable!!.dispose()
        }

        // The timer emits once after 10 seconds on the main thread. Any progress or success
        // callback before then sets mAliRequestSuccess, so the check finds true and does nothing.
        mAliRequestDisposable =
            Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (!mAliRequestSuccess) {
                        LogUtils.e("9527 阿里云下载请求超时,弹窗提示网络异常")
                        dealUpgradeFailed()
                    }
                }

        if (updatePackageBean.type == TypeLowerControl) {

            // The delete and download calls run on an IO thread rather than the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                onDownloadLowerControl(updatePackageBean)
            }

        }
    }

    /**
     * Removes a zip left from a previous attempt, so the later MD5 check reads only this download.
     */
    private fun onDownloadLowerControl(updatePackageBean: UpdatePackageBean) {
        val file = File(downCtrFile)
        if (file.exists()) {
            file.delete()
        }
        downloadFile(updatePackageBean, downCtrFile)
    }

    private fun downloadFile(updatePackageBean: UpdatePackageBean, filePath: String) {
        LogUtils.i("文件写入路径：$filePath")
        OssManager.downloadBigFile(updatePackageBean.url, updatePackageBean.bucket, this, filePath)
    }

    /**
     * Any progress callback proves OSS answered, which disarms the watchdog. A totalSize under 10
     * is only logged and does not stop the download.
     */
    override fun onDownLoadProcess(currentSize: Long, totalSize: Long) {
        mAliRequestSuccess = true
        if (totalSize < 10) {
            LogUtils.e("totalSize太小，下载出错")
        }
    }

    /**
     * Only object keys containing ".zip" go on. The steps run in order: MD5 check, delete the old
     * folder, unzip, locate both images, pre-split, update the text, then start the version poll.
     * Any failure goes to dealUpgradeFailed and stops there.
     */
    override fun onDownloadSuccess(request: GetObjectRequest, result: GetObjectResult) {
        mAliRequestSuccess = true
        val objectKey = request.objectKey
        LogUtils.e("下载 success：****  request.objectKey.：${objectKey}")
        if (objectKey.contains(".zip")) {
            // Tied to this screen: leaving it cancels the check, and no query starts after that.
            lifecycleScope.launch(Dispatchers.IO) {
                //第1步 先校验md5
                if (BleOtaUtils.instance.isMd5Match(mOtaInfo?.app_md5, downCtrFile)) {
                    //第2步 校验通过就删除旧文件夹
                    val folder = File(downCtrFilePackage)
                    // A failed or skipped delete is not an error; the unzip still goes ahead into
                    // the same folder.
                    if (folder.exists() && folder.isDirectory && folder.deleteRecursively()) {
                        LogUtils.d("文件夹删除成功: $downCtrFilePackage")
                    }
                } else {
                    LogUtils.e("9527 升级失败,下载文件不完整")
                    dealUpgradeFailed()
                    return@launch
                }

                //第3步 前面校验成功就开始解压缩
                try {
                    LogUtils.e("9527 下控固件准备解压:" + System.currentTimeMillis())
                    // Each unzipped path is matched by substring. If several paths contain the
                    // same name, the last one listed wins.
                    val fileList = ZipUtils.unzipFile(downCtrFile, downCtrFilePackage)
                    LogUtils.e("9527 下控固件完成解压:" + System.currentTimeMillis())
                    fileList.forEach {
                        LogUtils.e("9527 下控固件解压后的文件路径:${it.absolutePath}")
                        when {
                            it.absolutePath.contains("BASE_A.bin") -> {
                                fw_BASE_A = it.absolutePath
                            }

                            it.absolutePath.contains("BASE_B.bin") -> {
                                fw_BASE_B = it.absolutePath
                            }
                        }
                    }
                    // Both images are required even though only one is sent, because the zone the
                    // device reports later can switch the choice.
                    if (fw_BASE_A.isBlank() || fw_BASE_B.isBlank()) {
                        LogUtils.e("9527 解压下控固件后,缺少BASE_A 或者 BASE_B")
                        dealUpgradeFailed()
                        return@launch
                    }
                    // 根据原固件版本确定目标区域
                    mOriginalTargetZone = if (mOriginalFwVersion.contains("")) {
                        ""
                    } else if (mOriginalFwVersion.contains("")) {
                        ""
                    } else {
                        ""
                    }

                    LogUtils.e("9527 下载完分包前:" + System.currentTimeMillis())

                    // Pre-splitting with the guessed zone lets the pack_num reply answer at once.
                    // If the device's BASE_ reply names a different zone, that branch empties the
                    // array and pack_num re-splits from mStandardZone.
                    val file = if (mOriginalTargetZone == ZONE_A) File(fw_BASE_A) else File(fw_BASE_B)
                    val readBinFile2String = BleOtaUtils.instance.readBinFile2String(file)
                    // Each hex piece produced here becomes one packet payload after parseHex, in
                    // array order.
                    downCtrOtaStringArray = BleOtaUtils.instance.hexStrToStrArr(readBinFile2String, 256)

                    LogUtils.e("9527 下载完分包后:" + System.currentTimeMillis())
                    // The text change touches views, so it switches to the main thread before the
                    // poll resumes on IO.
                    withContext(Dispatchers.Main) {
                        DownloadSuccessTextUpdater(this@DownCtrOtaActivity).update()
                    }
                    if (isActive) timeToQueryDownCtrVer()
                } catch (e: Exception) {
                    LogUtils.e("9527 解压下控固件文件失败")
                    dealUpgradeFailed()
                }
            }
        }
    }

    override fun onFailure(errCode: String, errMsg: String) {
        LogUtils.e("9527 Download onFailure: errCode-$errCode ### errMsg-$errMsg")
        dealUpgradeFailed()
    }

    /**
     * Shows a toast, drops the Bluetooth link, waits one second, then runs UpgradeFailedJump on
     * the main thread. Each call launches its own job in lifecycleScope, so leaving the screen
     * cancels a pending jump.
     */
    fun dealUpgradeFailed() {
        ToastManager.instant.showShort("")

        lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.instance.stopConnect()
            delay(1000)
            withContext(Dispatchers.Main) {
                UpgradeFailedJump(this@DownCtrOtaActivity).jump()
            }
        }

    }

    /**
     * 接收下控返回信息
     */
    fun receiveDownCtrMsg() {

        // The collector runs on an IO thread until lifecycleScope is cancelled. dealOtaReportInfo
        // therefore runs off the main thread, which is why its UI updates go through
        // runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.instance.otaDownCtrReport.collect { dealOtaReportInfo(it) }
        }

    }

    /**
     * Counts matches of the first-packet trigger. Packet 1 goes out on every second match, and
     * then the count resets to 0.
     */
    var receiverSignalC: Int = 0

    /**
     * Job of the toEndUpgrade countdown. It is kept so stopCountDownTouch can cancel it before a
     * new one starts and in onDestroy.
     */
    var mCountDownJob: Job? = null

    /**
     * 解析应答消息,蓝牙回调方法
     * @param data ByteArray
     */
    fun dealOtaReportInfo(data: ByteArray?) {

        // A null reply becomes an empty string. The branches below are tested in order and only
        // the first match runs, so their order decides which handler gets a reply.
        val dataToString = data?.let { String(it) } ?: ""

        Log.e(TAG, "dealOtaReportInfo receiver ### data.toString =$dataToString ### data.toHexString = ${data?.toHexString()}")

        if (dataToString.startsWith("")) {

            // A version reply ends the one-second INFO poll, so INFO is not sent again once the
            // handshake starts.
            stopQueryDownCtrVer()

            localVersion = dataToString.replace("", "")
                .replace("xx", "")

            // A result of 0 or more continues the handshake with BASE; a negative result fails the
            // upgrade.
            val compareVersion = BleOtaUtils.instance.compareVersions(remoteVersion, localVersion)

            Log.e(
                TAG,
                "dealOtaReportInfo ## compareVersions($remoteVersion,$localVersion) = $compareVersion"
            )

            if (compareVersion >= 0) {
                // 版本合适可以升级,发送BASE
                val byteArray = stringToByteArray("BASE")
                viewModel.sendCommonOtaHandshake(byteArray)
                Log.e(TAG, "dealOtaReportInfo send ### BASE ### step1 = ${byteArray.toHexString()}")
            } else {
                // 版本不合适,升级失败
                dealUpgradeFailed()
            }

        } else if (dataToString.startsWith("BASE_")) {
            // 确认升级区域
            mStandardZone = if (dataToString.contains("BASE_A")) ZONE_A else if (dataToString.contains("BASE_B")) ZONE_B else mStandardZone
            // A mismatch empties the pre-split array, so the pack_num branch re-reads and splits
            // the image for the zone the device actually reported.
            if (mOriginalTargetZone != mStandardZone) {
                downCtrOtaStringArray = arrayOf()
                Log.e(TAG, "dealOtaReportInfo send ### mOriginalTargetZone != mStandardZone ### downCtrOtaStringArray = ${downCtrOtaStringArray.isEmpty()}")
            }

            val byteArray = stringToByteArray("")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### OTA ### step2 = ${byteArray.toHexString()}")
        } else if (dataToString.startsWith("get_down_hb08_027_052")) {
            // 发送update_fw字符串
            val byteArray = stringToByteArray("update_fw")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### update_fw ### step3 = ${byteArray.toHexString()}")
        } else if (dataToString.startsWith("pack_num")) {
            // 发送分包数量

            val countPkg: Int = if (::downCtrOtaStringArray.isInitialized && downCtrOtaStringArray.isNotEmpty()) {
                // Reuses the pre-split array when it matches the reported zone. This avoids
                // reading and splitting the file again while the device waits for the count.
                val size = downCtrOtaStringArray.size
                Log.e(TAG, "dealOtaReportInfo send ### countPkg = $size")
                size
            } else {

                // 读取目标区域固件并分包
                LogUtils.e("dealOtaReportInfo 测试升级前：${System.currentTimeMillis()}")
                // Reads and splits the image for mStandardZone. The result replaces the emptied
                // array and is then used for every packet.
                val file = if (mStandardZone == ZONE_A) File(fw_BASE_A) else File(fw_BASE_B)
                val readBinFile2String = BleOtaUtils.instance.readBinFile2String(file)
                downCtrOtaStringArray = BleOtaUtils.instance.hexStrToStrArr(readBinFile2String, 256)
                val size = downCtrOtaStringArray.size
                LogUtils.e("dealOtaReportInfo 测试升级后：${System.currentTimeMillis()} ### ${file.absolutePath} ### $size")
                size
            }

            // The count is sent as ASCII digits inside a text message, not as a binary number.
            val countPkgMsg = "" + countPkg + ""
            val byteArray = stringToByteArray(countPkgMsg)
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### $countPkgMsg ### step4 = ${byteArray.toHexString()}")
            // Views may only be changed on the main thread, and this handler runs on the
            // collector's IO thread.
            runOnUiThread {
                binding.startOtaButton?.text = String.format("", 1)
            }
        } else if (dataToString.contains("\"ready\"")) {
            // 准备开始发送数据包
            val byteArray = stringToByteArray("")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### ok ### step5 = ${byteArray.toHexString()}")
        } else if (data.contentEquals(byteArrayOf())) {
            /**
             * 收到两次同样的内容才开始发送第一包，避免重复发送
             */
            receiverSignalC += 1
            // Packet 1 is sent only on the second matching reply, so a trigger the device repeats
            // does not produce two first packets.
            if (receiverSignalC == 2) {
                if (::downCtrOtaStringArray.isInitialized && downCtrOtaStringArray.isNotEmpty()) {
                    // Packet 1 comes from index 0. The counter then moves to 2, which lets the
                    // advance branch take over.
                    val pkgData_01 = downCtrOtaStringArray[0]?.parseHex()
                    LogUtils.d("pkgData_01 = ${pkgData_01?.toHexString()}")

                    val crc16 = pkgData_01?.let { calculateCRC16(it) }
                    LogUtils.d("pkgData_01 crc16 = ${crc16?.toHexString()}")
                    if (pkgData_01 != null && crc16 != null) {
                        sendXModePkgData(mCurrentSendPkgNum, pkgData_01, crc16)
                    }
                    mCurrentSendPkgNum += 1
                }
                receiverSignalC = 0
            }
        } else if (data.contentEquals(byteArrayOf())) {

            /**
             * 确认应答 ==》发送下一包,全部发送完则发送EOT
             */

            showOtaProgress()
            // An advance means the last packet was accepted, so the resend count for the next
            // packet starts again at 1.
            mNAKMsgNum = 1

            // When every chunk has been sent, this sends 0x04 (EOT in XMODEM) and returns without
            // advancing. Example: 40 chunks and counter 41 give 40 == 41 - 1.
            if (::downCtrOtaStringArray.isInitialized && downCtrOtaStringArray.size == mCurrentSendPkgNum - 1) {
                val byteArray = mutableListOf(0x04.toByte())
                viewModel.sendCommonOtaHandshake(byteArray.toByteArray())
                LogUtils.e("dealOtaReportInfo send EOT : OTA END")
                return
            }

            // A counter of 1 means packet 1 has not gone out yet. That packet is sent only by the
            // first-packet branch, so nothing is sent here until it has been.
            if (mCurrentSendPkgNum > 1) {
                // Sends the next packet and advances. Example: counter 2 reads index 1, sends
                // packet 2, and the counter becomes 3.
                val pkgData = downCtrOtaStringArray[mCurrentSendPkgNum - 1]?.parseHex()
                val crc16 = pkgData?.let { calculateCRC16(it) }
                if (pkgData != null && crc16 != null) {
                    sendXModePkgData(mCurrentSendPkgNum, pkgData, crc16)
                }
                mCurrentSendPkgNum += 1
            }
        } else if (data.contentEquals(byteArrayOf())) {

            /**
             * NAK ==》重发第n包
             */
            mCurrentSendPkgNum -= 1
            LogUtils.e("" + mNAKMsgNum)
            // The counter steps back so the last packet sent goes out again, then is restored.
            // Example: counter 5 becomes 4, index 3 (packet 4) is resent, and the counter returns
            // to 5. After 10 requests only a toast is shown.
            if (mNAKMsgNum <= 10) {
                if (mCurrentSendPkgNum > 0) {
                    val pkgData = downCtrOtaStringArray[mCurrentSendPkgNum - 1]?.parseHex()
                    val crc16 = pkgData?.let { calculateCRC16(it) }

                    if (pkgData != null && crc16 != null) {
                        sendXModePkgData(mCurrentSendPkgNum, pkgData, crc16)
                    }
                    mCurrentSendPkgNum += 1
                }

            } else {

                runOnUiThread { ToastUtils.showShort("NAK 超过10次,依然收到消息：" + data?.toHexString()) }
            }

            // Counts this request whether or not a resend happened, so after the limit every
            // further request only shows the toast.
            mNAKMsgNum++
        } else if (dataToString.contains("")) {
            // The counter goes back to 1 for any later run. The zone the device reported then
            // decides between the normal end sequence and a failure.
            mCurrentSendPkgNum = 1
            if (mStandardZone == ZONE_A) {
                toEndUpgrade(6)
            } else {
                dealUpgradeFailed()
            }
        } else if (dataToString.contains("")) {
            mCurrentSendPkgNum = 1
            if (mStandardZone == ZONE_A) {
                toEndUpgrade(6)
            } else {
                dealUpgradeFailed()
            }
        }

    }

    /**
     * US-ASCII encoding; characters outside ASCII are replaced with '?' by the standard encoder.
     */
    fun stringToByteArray(input: String): ByteArray {
        return input.toByteArray(Charsets.US_ASCII)
    }

    /**
     * CRC16 校验,多项式 0x1021
     */
    fun calculateCRC16(data: ByteArray): Int {
        // Bitwise CRC-16 with polynomial 0x1021, initial value 0 and no reflection, which is the
        // XMODEM variant; "123456789" gives 0x31C3. Sign extension of negative bytes only sets
        // bits above 15. Left shifts never move those bits down, so the final mask still returns
        // the standard value.
        var crc = 0
        for (b in data) {
            crc = crc xor (b.toInt() shl 8)
            for (i in 0 until 8) {
                crc = if ((crc and 0x8000) != 0) {
                    (crc shl 1) xor 0x1021
                } else {
                    crc shl 1
                }
            }
        }
        return crc and 0xFFFF
    }

    /**
     * 展示更新进度
     */
    fun showOtaProgress() {

        runOnUiThread {

            LogUtils.e("9527 showOtaProgress ### (mCurrentSendPkgNum - 1) = ${(mCurrentSendPkgNum - 1)} ### downCtrOtaStringArray.size = ${downCtrOtaStringArray.size}")
            // Fraction of packets sent, scaled so transfer fills 0 to 80. Example: 20 of 40 sent
            // gives 0.5, then 50, then 40. The end countdown then shows 83 up to 98.
            val temp: Double = ((mCurrentSendPkgNum - 1).toDouble() / downCtrOtaStringArray.size.toDouble())
            val tempFormat = String.format("", temp)
            val progress = (temp * 100).toInt()
            val dealProgress = (progress * 0.8).toInt() // 数据传输占总进度的80%

            LogUtils.e("9527 showOtaProgress ### temp = $temp ### tempFormat = $tempFormat ### progress = ${progress} ### dealProgress = $dealProgress")

            // A value of 0 leaves the current button text in place rather than showing zero.
            if(dealProgress!=0){
                binding.startOtaButton?.text = String.format("", dealProgress)
            }
        }
    }

    /**
     * Replaces the title and version text with success strings built from mTargetVersion, and
     * hides the size text and start button. It touches views, so it must run on the main thread.
     */
    fun showUpgradeSuccess() {
        binding?.fwTitleText?.text = resources.getString(R.string.upgrade_success)
        binding?.fwSizeText?.visibility = View.GONE
        binding?.startOtaButton?.visibility = View.GONE
        binding?.fwVersionText?.text = resources.getString(R.string.upgrade_success_to_target).format(mTargetVersion)
    }

    /**
     * Stops the INFO poll and the end countdown. Jobs in lifecycleScope are cancelled by the
     * lifecycle itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopQueryDownCtrVer()
        stopCountDownTouch()
    }

    fun splitOtaFile() {
        GlobalScope.launch(Dispatchers.IO) {
            val file = File(downCtrFile)
            val downCtrOtaToString = BleOtaUtils.instance.readBinFile2String(file)
            Log.e("otadebug", "downCtrOtaToString = $downCtrOtaToString")

            downCtrOtaStringArray = BleOtaUtils.instance.hexStrToStrArr(downCtrOtaToString, 1024)

            downCtrOtaStringArray.forEachIndexed { index, s -> Log.e("otadebug", "downCtrOtaToString($index) = $s") }

            downCtrOtaStringArray = BleOtaUtils.instance.hexStrToStrArr(downCtrOtaToString, 256)

            LogUtils.d("9527 downCtrOtaStringArray.size = ${downCtrOtaStringArray.size}")
            LogUtils.d("9527 downCtrOtaStringArray  = ${downCtrOtaStringArray[0]} \n ${downCtrOtaStringArray[1]} \n${downCtrOtaStringArray[2]}")

            if (downCtrOtaStringArray.isNotEmpty()) {
                timeToQueryDownCtrVer()
            }
        }
    }

    /**
     * Stops any running poll first so only one exists. It sends INFO at once (initial delay 0) and
     * then every second on an IO thread until the version reply stops it.
     */
    fun timeToQueryDownCtrVer() {
        stopQueryDownCtrVer()

        val byteArray = stringToByteArray("INFO")

        mQueryDownCtrVerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe {
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### INFO ### step0 = ${byteArray.toHexString()}")
        }
    }

    /**
     * Clearing the field after dispose makes repeated calls, such as the one in onDestroy, do
     * nothing.
     */
    fun stopQueryDownCtrVer() {
        if (mQueryDownCtrVerDisposable != null && !mQueryDownCtrVerDisposable!!.isDisposed) {
            mQueryDownCtrVerDisposable?.dispose()
            mQueryDownCtrVerDisposable = null
        }
    }

    /**
     * 发送一个数据包: 包头 + 包序号 + 包内容 + crc校验
     * @param pkgNum 包序号
     * @param pkgByteArray ByteArray 包内容
     * @param crc16 : Int crc校验
     */
    fun sendXModePkgData(pkgNum: Int, pkgByteArray: ByteArray, crc16: Int) {
        // The packet number and CRC are converted to wire bytes by BleOtaUtils before the frame is
        // built.
        val pkgNumFormat = BleOtaUtils.instance.intToUInt8(pkgNum)
        val crcFormat = BleOtaUtils.instance.intToUInt16BE(crc16)

        val head = 0x01.toByte()

        val hintMsg = "sendXModePkgData 发送包序号：" + pkgNum + "" + crcFormat.toHexString()

        Log.e(TAG, "$hintMsg ")

        // The frame is built as header bytes, packet number, payload, then the CRC bytes. The CRC
        // covers only the payload, as the callers compute it.
        val pkgData: MutableList<Byte> = mutableListOf()
        pkgData.add(head)
        pkgData.add(head)
        pkgData.add(pkgNumFormat) // 包序号
        pkgData.addAll(pkgByteArray.toList())
        pkgData.addAll(crcFormat.toList())

        Log.e(TAG, "$hintMsg #### pkgData = ${pkgData.toByteArray().toHexString()}")
        viewModel.sendCommonOtaHandshake(pkgData.toByteArray())
    }

    fun stopCountDownTouch() {
        mCountDownJob?.cancel()
        mCountDownJob = null
    }

    /**
     * Drops the link, waits one second, then shows a six-step countdown from 83 to 98 (i * 3 +
     * 80), one step per second. It then marks the upgrade over and reconnects by the stored MAC
     * before running UpgradeSuccessTask on the main thread. An empty MAC fails instead.
     */
    fun toEndUpgrade(event: Int) {
        stopCountDownTouch()
        mCountDownJob = lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.instance.stopConnect()
            delay(1000)
            for (i in 1..6) {
                runOnUiThread {
                    binding.startOtaButton?.text = String.format("", i * 3 + 80)
                }
                delay(1000)
            }

            // Marking the upgrade over before reconnecting means back presses from now on leave
            // without the confirm dialog.
            mUpgradeStatus = UPGRADE_OVER

            if (mCurrentBleMac.isNotEmpty()) {
                LogUtils.e("9527 mCurrentDeviceMac=$mCurrentBleMac ### FTMPManager.startConnect")
                FTMPManager.instance.startConnect(mCurrentBleMac, false)
                withContext(Dispatchers.Main) {
                    UpgradeSuccessTask(this@DownCtrOtaActivity).perform()
                }
            } else {
                LogUtils.e("9527 mCurrentDeviceMac=$mCurrentBleMac ### 不能startConnect")
                dealUpgradeFailed()
            }
        }
    }

    /**
     * A callback value of 0 abandons the upgrade through dealUpgradeFailed. Any other value keeps
     * the upgrade running.
     */
    fun showBackDialog() {

        ConfirmDialog(
            this@DownCtrOtaActivity,
            "确认退出升级吗?",
            "你的ORBIT音乐飞轮正在升级,退出将会导致升级失败",
            getString(com.caldavan.tango.R.string.exit_text),
            ""
        ) { isConfirm ->
            when (isConfirm) {

                0 -> {
                    dealUpgradeFailed()
                }

                else -> {}

            }
        }.show()
    }

    /**
     * Shown below API 30 when storage permissions are missing. A flag of 1 launches the
     * multi-permission request, whose result is handled by requestPermission.
     */
    fun showRequestDialog() {
        val newInstance = CommonTipsDialog.newInstance(
            title = "",
            content = resources.getString(R.string.storage_ota_perm_tips),
            confirm = "",
            close = "",
            listener = { flag: Int ->
                when (flag) {
                    1 -> {
                        requestPermission.launch(readAndWritePermissions)
                    }

                    else -> {
                    }
                }
            },
        )
        newInstance.show(supportFragmentManager, "CommonTipsDialog")
    }
}
