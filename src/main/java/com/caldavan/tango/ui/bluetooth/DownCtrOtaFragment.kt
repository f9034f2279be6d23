/*
 * Runs an over-the-air firmware update for the lower controller over Bluetooth. Tapping the start
 * button gets storage access, then downloads a zip from OSS with a 10-second timeout, checks its
 * MD5 and unzips it to find the BASE_A and BASE_B images. Once both images exist, "INFO" is sent
 * every two seconds until the device answers. `dealOtaReportInfo` then runs a text handshake and
 * streams the chosen image as CRC16-checked XMODEM-style packages, resending on request. Success
 * ends with a disconnect, a timed progress display and a reconnect to the saved MAC. Any failure
 * disconnects, calls `listener` and closes the activity.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentDownCtrUpgradeBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import unnamed.toHexString
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toHexString
import unnamed.DownloadCallback
import unnamed.OssManager
import com.cydefen.lib_mvvm.utils.PermissionUtils
import unnamed.ConfirmDialog
import unnamed.parseHex
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * As the `DownloadCallback` passed to `OssManager.downloadBigFile`, the fragment gets the
 * progress, success and failure events that drive the update.
 */
class DownCtrOtaFragment :
    BaseToolbarFragment<FragmentDownCtrUpgradeBinding, DownCtrOtaViewModel>(),
    DownloadCallback
{
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_down_ctr_upgrade
    }

    override fun initViewModel(): DownCtrOtaViewModel {
        val downCtrOtaViewModel: DownCtrOtaViewModel by viewModels()
        return downCtrOtaViewModel
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getToolbarTitleText(): String {
        return ""
    }

    companion object {
        private const val TAG = "DownCtrOtaFragment"

        /**
         * 下控类型
         */
        private const val TypeLowerControl = 30

        private const val ZONE_A = ""
        private const val ZONE_B = ""
    }

    //固件信息
    val mOtaInfo: UpdatePackageBean? by lazy { arguments?.getParcelable<UpdatePackageBean>("") }

    // Filled from the device's version reply and compared against `remoteVersion` to decide
    // whether to start the upgrade.
    var localVersion = ""

    var mCurrentBleMac = ""

    // The version the device's reported version is compared against; the handshake starts only
    // when `compareVersions` says this value is greater.
    var remoteVersion = "3.0"

    // `downCtrFilePackage` is the unzip target, which is deleted before each unzip. `downCtrFile`
    // is the zip path, which is deleted before each download.
    var downCtrFilePackage = BleOtaUtils.DOWN_CTR_CACHE_DIR
    var downCtrFile = BleOtaUtils.UPGRADE_CACHE_DIR+ File.separator + "downCtr" + ".zip"

    // Absolute paths of the unzipped BASE_A.bin and BASE_B.bin images; both must be non-blank
    // before version polling starts.
    var fw_BASE_A = ""
    var fw_BASE_B = ""

    // 当前发送的包序号
    var mCurrentSendPkgNum = 1

    // Counts resend requests in a row, is reset to 1 whenever a next package is sent, and once
    // past 10 stops further resends.
    var mNAKMsgNum = 1

    // Shown in the success title by `showUpgradeSuccess`.
    var mTargetVersion = "2.9"

    // Firmware image split into hex-string chunks; element i is sent as package i+1. It is filled
    // on the first "pack_num" request and reused afterwards.
    lateinit var downCtrOtaStringArray: Array<String>

    // Evaluated when the fragment is constructed, so the set of permissions is fixed by the
    // running SDK level.
    val readAndWritePermissions = getStoragePermissions()

    var mStandardZone = "" // 用于判断发送的zone是哪个。

    // Result of the multi-permission request started from `showRequestDialog`. After a denial, a
    // false rationale result means the system will no longer show its prompt, so the app's own
    // permission dialog is shown instead.
    val  requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        if (PermissionUtils.hasPermissions(requireContext(), *readAndWritePermissions) ) {
            checkFileExists()
        }else{
            val showRequestPermission1 = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val showRequestPermission2 = !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (showRequestPermission1||showRequestPermission2) {
                PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
            }
        }
    }

    // Created lazily on first use, so it is only built when a denial needs it.
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionDialogProvider()
    }

    // Single-permission launcher that continues to `checkFileExists` when access is granted and
    // only shows a toast when it is refused.
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            checkFileExists()
        } else {
            ToastUtils.showShort("需要外置存储权限才能进行文件读取操作")
        }
    }

    // The log lines only print encoding and version-compare samples; they do not change state.
    override fun initViews() {
        LogUtils.e("9527 INFO US_ASCII= " + "INFO".toByteArray(Charsets.US_ASCII).toHexString())
        LogUtils.e("9527 INFO UTF_8= " + "INFO".toByteArray(Charsets.UTF_8).toHexString())
        LogUtils.e("9527 INFO== byteArrayOf(0x49,0x4E,0x46,0x4F) = " + "INFO".toByteArray(Charsets.UTF_8).contentEquals(byteArrayOf()))
        LogUtils.e("" + String(byteArrayOf(),Charsets.UTF_8))

        LogUtils.e("9527 38200020B1.toByteArray(Charsets.US_ASCII) 错误演示= " + "".toByteArray(Charsets.US_ASCII))
        LogUtils.e("9527 38200020B1.hex2ByteArray() = " + "".parseHex().toHexString() )
        LogUtils.e("9527 60897.hex2ByteArray() = " + 60897.toHexString() )


        LogUtils.e("9527 compareVersions(\"1.1.0\",\"1.0.5\") = " + BleOtaUtils.compareVersions("1.1.0","1.0.5") )

        // The MAC is captured here because `toEndUpgrade` disconnects first and needs this address
        // to reconnect afterwards.
        mCurrentBleMac = FTMPManager.ftmpBle?.macAddress ?: ""
        LogUtils.e("9527 macAddress initViews() = " + mCurrentBleMac)

        // Wires the start button and starts collecting device reports before any handshake traffic
        // can arrive.
        onInitFastData()
        receiveDownCtrMsg()

        binding?.upgradeDescriptionText?.text = mOtaInfo?.description?:""
        binding?.firmwareVersionText?.text = "V${mOtaInfo?.version_name}"

    }

    // 计算CRC16校验码的函数
    fun calculateCRC16(data: ByteArray): Int {
        // CRC-16 with polynomial 0x1021 and initial value 0, as used by XMODEM. For example, the
        // single byte 0x01 gives crc 0x0100; seven shifts bring it to 0x8000, and the eighth shift
        // with the XOR gives 0x11021, which masks to 0x1021.
        var crc = 0x0000
        for (byte in data) {
            crc = crc xor (byte.toInt() shl 8)
            for (i in 0..7) {
                if (crc and 0x8000 != 0) {
                    crc = (crc shl 1) xor 0x1021
                } else {
                    crc = crc shl 1
                }
            }
        }
        // Bits above 15 can build up from the shifts and from sign-extended negative bytes, but
        // they never move back down, so this mask alone yields the 16-bit result.
        return crc and 0xFFFF
    }


    // Shared continuation for every permission path. It makes sure the cache directory exists
    // before the download writes into it.
    fun checkFileExists() {
        val fileDir = File(BleOtaUtils.UPGRADE_CACHE_DIR)
        if (!fileDir.exists()) {
            fileDir.mkdirs() // 创建目录，包括必要但不存在的父目录。
        }
        // Without package info from the arguments, nothing is downloaded and the screen stays
        // idle.
        mOtaInfo?.let { onJoinDownloadData(it) }
    }

    // `isExternalStorageManager` exists only from Android R on. Request code 190009 is only
    // launched from the R+ branch of `onInitFastData`.
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 190009) {
            // 在Android R及以上版本，检查用户是否授予了"管理所有文件"权限
            if (Environment.isExternalStorageManager()) {
                checkFileExists()
            } else {
                // 用户没有授予权限，提示用户需要手动开启权限
                ToastUtils.showShort("请允许访问以管理所有文件,否则无法升级TANGO骑行设备,可尝试重新进入页面升级!")
            }
        }
    }

    // Back does not leave directly; confirming the dialog goes through `dealUpgradeFailed`, which
    // disconnects and finishes the activity.
    override fun onBackButtonClick() {
        showBackDialog()
    }

    // Stops the INFO polling and any running end-of-upgrade job so neither keeps sending or
    // touching views after destruction.
    override fun onDestroy() {
        super.onDestroy()
        stopQueryDownCtrVer()
        stopCountDownTouch()
    }

    // Cleared when a download request starts and set again by any progress or success callback.
    // The 10-second timer reads it to decide whether the request timed out.
    var mAliRequestSuccess = true

    // The old zip is removed first, so the MD5 check later only sees bytes from this download.
    private fun onDownloadLowerControl(bean: UpdatePackageBean){
        val downCtrFile = File(this.downCtrFile)
        if (downCtrFile.exists()) {
            downCtrFile.delete()
        }
        downloadFile(bean,this.downCtrFile)
    }

    var setProgressCount = 0

    // The bucket and object come from the package info. Results come back through the
    // `DownloadCallback` methods below.
    private fun downloadFile(bean: UpdatePackageBean, outputPath: String) {
        LogUtils.i("文件写入路径：$outputPath")
        OssManager.downloadBigFile(
            bean.url,
            bean.bucket,
            this,
            outputPath,
        )
    }

    // Separate handles for the download timeout timer, the INFO polling timer and the
    // end-of-upgrade coroutine, so each can be cancelled on its own.
    private var mAliRequestDisposable: Disposable? = null
    var mQueryDownCtrVerDisposable: Disposable? = null
    var mCountDownJob: Job? = null

    // Any progress event counts as a live request, which stops the 10-second timeout from failing
    // the upgrade; a tiny total size is only logged.
    override fun onDownLoadProcess(currentSize: Long, totalSize: Long) {
        mAliRequestSuccess = true
        if(totalSize < 10L){
            LogUtils.e("totalSize太小，下载出错")
        }
    }

    override fun onDownloadSuccess(request: GetObjectRequest, result: GetObjectResult) {
        mAliRequestSuccess = true
        val key = request.objectKey
        LogUtils.e("下载 success：****  request.objectKey.：$key")
        // Only zip objects start the check and unzip path; other keys are ignored after logging.
        if(key.contains(".zip")){
            // Tied to this screen: leaving it cancels the check, and no query starts after that.
            lifecycleScope.launch(Dispatchers.IO) {
                // The MD5 check and unzip run on the IO dispatcher because they read and write
                // whole files.
                val isMd5Match = BleOtaUtils
                    .isMd5Match(mOtaInfo?.app_md5, downCtrFile)
                if (isMd5Match) {
                    //下载校验成功

                    val dirToDelete = File(downCtrFilePackage)
                    // The old extract directory is removed so leftover images from an earlier
                    // package cannot be picked up as BASE_A or BASE_B.
                    if (dirToDelete.exists() && dirToDelete.isDirectory) {
                        // 使用递归删除整个文件夹
                        if (dirToDelete.deleteRecursively()) {
                            LogUtils.d("文件夹删除成功: $downCtrFilePackage")
                        }
                    }

                    try {
                        LogUtils.e("9527 下控固件准备解压:" + System.currentTimeMillis())
                        // Paths are matched by substring, so any extracted file whose path
                        // contains "BASE_A.bin" or "BASE_B.bin" fills the matching field, and a
                        // later match overwrites an earlier one.
                        val fileList: List<File> = ZipUtils.unzipFile(
                            downCtrFile,
                            downCtrFilePackage
                        )
                        LogUtils.e("9527 下控固件完成解压:" + System.currentTimeMillis())
                        for (file in fileList) {
                            LogUtils.e("9527 下控固件解压后的文件路径:" + file.absolutePath)
                            if( file.absolutePath.contains("BASE_A.bin") ) {
                                fw_BASE_A = file.absolutePath
                            }else if( file.absolutePath.contains("BASE_B.bin")  ) {
                                fw_BASE_B = file.absolutePath
                            }
                        }

                        // 定时查询下控版本
                        if (fw_BASE_A.isNotBlank() && fw_BASE_B.isNotBlank()) {
                            // The isActive check stops polling from starting if the screen was
                            // left during the unzip.
                            if (isActive) timeToQueryDownCtrVer()
                        } else {
                            LogUtils.e("9527 解压下控固件后,缺少BASE_A 或者 BASE_B")
                            dealUpgradeFailed()
                        }
                    } catch (e: Exception) {
                        LogUtils.e("9527 解压下控固件文件失败")
                        dealUpgradeFailed()
                    }

                } else { //下载校验失败
                    LogUtils.e("9527 升级失败,下载文件不完整")
                    dealUpgradeFailed()
                }
            }
        }
    }

    // Any download error from OSS ends the upgrade through the common failure path.
    override fun onFailure(errCode: String, errMsg: String) {
        LogUtils.e("9527 Download onFailure: errCode-$errCode ### errMsg-$errMsg")
        dealUpgradeFailed()
    }


    // Called only from `dealUpgradeFailed` with a bean that copies `update`, `force_upgrade` and
    // `version_id` from the current package info.
    var listener: ((result: UpdatePackageBean) -> Unit)? = null

    // Counts matching reports until the second, which triggers package 1, and then resets to 0.
    var receiverSignalC = 0

    // Collection runs on the IO dispatcher inside the lifecycle scope, so `dealOtaReportInfo` runs
    // off the main thread and UI updates there go through `runOnUiThread`.
    fun receiveDownCtrMsg(){
        lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.otaDownCtrReport.collect { data ->
                dealOtaReportInfo(data)
            }
        }
    }

    // Handshake state machine driven by the text or bytes of each device report. Only the first
    // matching branch runs, so the order of the checks decides how a report is handled. The
    // replies are, in order: "BASE", a zone choice, "update_fw", the package count, then packages,
    // resends and the end marker.
    fun dealOtaReportInfo(data: ByteArray?) {

        // A null report is treated as an empty array so the string checks below still run.
        val dataStr = String(data?:ByteArray(0),Charsets.UTF_8)

        Log.e(TAG,"dealOtaReportInfo receiver ### data.toString =$dataStr ### data.toHexString = ${data?.toHexString()}" )

        // Version reply: polling stops and the reported version is cleaned of prefix text. If
        // `remoteVersion` is greater, for example "3.0" against "2.9", "BASE" is sent as step 1;
        // otherwise nothing more is sent.
        if (dataStr.startsWith("")) {
            // 对比版本号
            stopQueryDownCtrVer()
            localVersion = dataStr.replace("","").replace("xx","")
            val updateVersion = BleOtaUtils.compareVersions(remoteVersion,localVersion)
            Log.e(TAG, "dealOtaReportInfo ## compareVersions($remoteVersion,$localVersion) = $updateVersion" )
            if (updateVersion>0){
                val byteArray = stringToByteArray("BASE")
                viewModel.sendCommonOtaHandshake(byteArray)
                Log.e(TAG, "dealOtaReportInfo send ### BASE ### step1 = ${byteArray.toHexString()}" )
            }
        } else if (dataStr.startsWith("BASE_")){
            // The device names the zone it expects; `mStandardZone` then picks which image is
            // split for packages and how the final report is handled.
            if (dataStr.contains("BASE_A")) {
                mStandardZone = ZONE_A
            } else if (dataStr.contains("BASE_B")) {
                mStandardZone = ZONE_B
            }
            val byteArray = stringToByteArray("")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### OTA ### step2 = ${byteArray.toHexString() }" )
        } else if (dataStr.startsWith("get_down_hb08_027_052")){
            // Answers the device's request with "update_fw" as step 3.
            val byteArray = stringToByteArray("update_fw")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### update_fw ### step3 = ${byteArray.toHexString()}" )
        } else if( dataStr.startsWith("pack_num")){
            val packCount: Int
            // The split image is built only once and reused, so a repeated "pack_num" request
            // sends the same count without reading the file again.
            if (::downCtrOtaStringArray.isInitialized && downCtrOtaStringArray.isNotEmpty()){
                packCount = downCtrOtaStringArray.size
            }else{
                LogUtils.e("dealOtaReportInfo 测试升级前：${System.currentTimeMillis()}")
                val otaFile = if(mStandardZone == ZONE_A) {
                    File(fw_BASE_A)
                } else {
                    File(fw_BASE_B)
                }
                // The image is read as hex text and cut by `hexStrToStrArr` into chunks of size
                // 256. The number of chunks is the package count.
                BleOtaUtils.readBinFile2String(otaFile)
                    .let{
                        downCtrOtaStringArray = BleOtaUtils.hexStrToStrArr(it, 256)
                        packCount = downCtrOtaStringArray.size
                    }
                LogUtils.e("dealOtaReportInfo 测试升级后：${System.currentTimeMillis()} ### ${otaFile.absolutePath} ### $packCount")
            }

            // The count is sent as decimal ASCII text; for example, 412 packages are sent as the
            // bytes of "412".
            val byteArray = stringToByteArray("$packCount")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### $packCount ### step4 = ${byteArray.toHexString()}" )
        } else if (dataStr.contains("\"ready\"")) {
            // Step 5 confirms the device's ready report before package transfer starts.
            val byteArray = stringToByteArray("")
            viewModel.sendCommonOtaHandshake(byteArray)
            Log.e(TAG, "dealOtaReportInfo send ### ok ### step5 = ${byteArray.toHexString()}" )
        } else if (data?.contentEquals(ByteArray(0)) == true) {
            // The first package goes out only after the second matching report, and the counter is
            // then cleared for the next round.
            receiverSignalC ++
            if (receiverSignalC == 2) { // 收到两次后发送第一包
                // Package 1 uses chunk index 0. `mCurrentSendPkgNum` then becomes 2 so the
                // next-package branch continues from index 1.
                if (::downCtrOtaStringArray.isInitialized && downCtrOtaStringArray.isNotEmpty()) {
                    val pkgData = downCtrOtaStringArray[0]?.parseHex()
                    LogUtils.d("pkgData_01 = ${pkgData?.toHexString()}")
                    val crc16 = pkgData?.let { calculateCRC16(it) }
                    LogUtils.d("pkgData_01 crc16 = ${crc16?.toHexString()}")
                    if (pkgData != null && crc16 != null) {
                        sendXModePkgData(mCurrentSendPkgNum, pkgData, crc16)
                    }
                    mCurrentSendPkgNum++
                }
                receiverSignalC = 0
            }
        } else if( data?.contentEquals(ByteArray(0)) == true) {  // 显示进度并发送下一包
            // Progress is updated before sending, using the count of packages already sent.
            showOtaProgress()
            mNAKMsgNum = 1
            // When every chunk has been sent, `mCurrentSendPkgNum - 1` equals the chunk count, and
            // the single byte 4 (EOT) is sent in place of another package. For example, with 3
            // chunks, EOT goes out when the number reaches 4.
            if (::downCtrOtaStringArray.isInitialized && downCtrOtaStringArray.size == mCurrentSendPkgNum-1) {  // 发完数据包
                val bytes = ArrayList<Byte>()// EOT: 04
                bytes.add(4.toByte())
                viewModel.sendCommonOtaHandshake(bytes.toByteArray())
                LogUtils.e("dealOtaReportInfo send EOT : OTA END")

            } else{
                // A number of 1 means package 1 has not gone out yet, so nothing is sent from this
                // branch.
                if (mCurrentSendPkgNum > 1 ) {
                    // 取出一包数据发送给设备
                    val pkgData = downCtrOtaStringArray[mCurrentSendPkgNum-1]?.parseHex()
                    val crc16 = pkgData?.let { calculateCRC16(it) }
                    if (pkgData != null && crc16 != null) {
                        sendXModePkgData(mCurrentSendPkgNum, pkgData, crc16)
                    }
                    mCurrentSendPkgNum++ // 下一包编号
                }
            }
        } else if (data?.contentEquals(ByteArray(0)) == true) {  // 重发上一包
            // Steps back to the last sent package, resends it, then moves forward again. For
            // example, with the number at 5, package 4 is resent from index 3 and the number
            // returns to 5.
            mCurrentSendPkgNum--
            LogUtils.e("" + mNAKMsgNum)
            // Up to 10 resends in a row are allowed; after that only a toast is shown and nothing
            // more is sent.
            if (mNAKMsgNum <= 10) {
                if ( mCurrentSendPkgNum > 0 ) {
                    // 取出一包数据发送给设备
                    val pkgData = downCtrOtaStringArray[mCurrentSendPkgNum-1]?.parseHex()
                    val crc16 = pkgData?.let { calculateCRC16(it) }
                    if (pkgData != null && crc16 != null) {
                        sendXModePkgData(mCurrentSendPkgNum, pkgData, crc16)
                    }
                    mCurrentSendPkgNum++ // 下一包编号
                }
            } else {
                activity?.runOnUiThread {
                    ToastUtils.showShort("NAK 超过10次,依然收到消息："+data?.toHexString())
                }
            }
            // Counts every resend request, including those past the limit; only sending the next
            // package resets it.
            mNAKMsgNum++

        } else if (dataStr.contains("")) {
            // On a final report the package number goes back to 1. Zone A continues to the
            // reconnect and success path, and any other zone fails the upgrade.
            mCurrentSendPkgNum = 1 // 恢复为第一包
            if (mStandardZone == ZONE_A) {
                toEndUpgrade(6)
            } else dealUpgradeFailed()
        } else if (dataStr.contains("")) {
            mCurrentSendPkgNum = 1 // 恢复为第一包
            if (mStandardZone == ZONE_A) {
                toEndUpgrade(6)
            } else dealUpgradeFailed()
        }
    }

    // Common failure exit used by download, unzip, timeout, handshake, reconnect and back-confirm
    // paths. The disconnect runs on IO; the listener call and activity finish run on the main
    // thread.
    fun dealUpgradeFailed(){
        ToastManager.instant.showShort("")
        lifecycleScope.launch(Dispatchers.IO) {
            // 升级失败, 断开蓝牙
            FTMPManager.stopConnect()

            withContext(Dispatchers.Main) {
                LogUtils.e("dealOtaReportInfo Receiver: 升级失败--请检查网络后重试!! ### 断开蓝牙并刷新固件信息并关闭升级弹窗 -------------")
                ToastUtils.showShort("")
                // The listener gets a new bean that carries only the update flags and version id,
                // not the download details.
                listener?.invoke(UpdatePackageBean(update = mOtaInfo?.update ?: false, force_upgrade = mOtaInfo?.force_upgrade ?: false, version_id = mOtaInfo?.version_id))
                // 关闭页面
                ActivityUtils.finishActivity(this@DownCtrOtaFragment.requireActivity())
            }
        }
    }



    /**
     * 每隔两秒，查询下控版本
     */
    fun timeToQueryDownCtrVer(){
        // Stops any earlier poll first, so only one INFO timer runs at a time.
        stopQueryDownCtrVer()
        val byteArray = stringToByteArray("INFO")
        // Sends "INFO" as step 0 right away and then every 2 seconds on an IO thread until
        // `stopQueryDownCtrVer` runs, which happens on the version reply or on destroy.
        mQueryDownCtrVerDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                viewModel.sendCommonOtaHandshake(byteArray)
                Log.e(TAG, "dealOtaReportInfo send ### INFO ### step0 = ${byteArray.toHexString()}" )
            }
    }

    // The handle is cleared only while it is still live; a handle that was already disposed stays
    // assigned.
    fun stopQueryDownCtrVer(){
        mQueryDownCtrVerDisposable?.let {
            if (!it.isDisposed){
                it.dispose()
                mQueryDownCtrVerDisposable = null
            }
        }
    }


    // The click handler greys the button and shows the starting progress, then takes the access
    // path for the running SDK. Each path ends in `checkFileExists`.
    fun onInitFastData() {
        binding.startOtaButton?.setOnClickListener{ view ->
            binding.startOtaButton?.setBackgroundResource( R.drawable.bg_common_stroke_ffcccccc )
            binding.startOtaButton?.text = String.format("", 0)
            binding.startOtaButton?.setTextColor(Color.parseColor(""))

            // From Android R on, all-files access must be granted in system settings, so the app
            // opens that screen for this package and waits for `onActivityResult`.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + context?.packageName)
                    startActivityForResult(intent, 190009)
                } else {
                    // 用户已经授予了"管理所有文件"权限
                    checkFileExists()
                }
            }else{
                // Below R, runtime read and write permissions are checked, and an explanation
                // dialog comes before the system prompt.
                if (PermissionUtils.hasPermissions(requireContext(), *readAndWritePermissions) ) {
                    checkFileExists()
                } else {
                    showRequestDialog()
                }
            }
        }
    }

    // Sets the OSS credentials from the package info before any download request is made.
    fun onJoinDownloadData(updatePackageBean: UpdatePackageBean) {
        context?.let {
            OssManager.setProvider(
                it,
                updatePackageBean.access_key_id,
                updatePackageBean.access_key_secret,
                updatePackageBean.security_token,
            )
        }
        // Any earlier timeout timer is disposed, so only the latest request can trigger a timeout
        // failure.
        mAliRequestSuccess = false // 超时10s弹窗
        mAliRequestDisposable?.let {
            if (!it.isDisposed){
                it.dispose()
            }
        }

        // Fires once after 10 seconds on the main thread. If no progress or success callback
        // arrived by then, the upgrade fails.
        mAliRequestDisposable =  Observable
            .timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!mAliRequestSuccess){
                    LogUtils.e("9527 阿里云下载请求超时,弹窗提示网络异常")
                    dealUpgradeFailed()
                }
            }

        // The download runs only for lower-control packages; other types still leave the timeout
        // timer running.
        if (updatePackageBean.type == TypeLowerControl){
            //更新下控
            GlobalScope.launch(Dispatchers.IO) {
                onDownloadLowerControl(updatePackageBean)
            }
        }

    }


    /** 根据不同的 [android.os.Build.VERSION.SDK_INT] 获取所需的权限*/
    fun getStoragePermissions(): Array<String> =
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // Above R only MANAGE_EXTERNAL_STORAGE is listed; R and below request read and write
            // storage.
            arrayOf(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            )
        }else{
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    // Result 1 means the user agreed, and only then is the system permission request launched;
    // refusing does nothing further.
    fun showRequestDialog() {
        CommonTipsDialog.newInstance(
            "",
            resources.getString(R.string.change_avatar_tips),
            resources.getString(R.string.refuse_text),
            resources.getString(R.string.agree),
            { result ->
                if (result == 1) {
                    // 用户选择了“同意”
                    requestPermission.launch(readAndWritePermissions)
                }
            }
        ).show(childFragmentManager, "CommonTipsDialog")
    }

    // Hides the size text and start button so the finished upgrade cannot be started again from
    // this screen.
    fun showUpgradeSuccess() {
        binding?.firmwareVersionText?.text = resources.getString(R.string.upgrade_success)
        binding?.firmwareSizeText?.visibility = View.GONE
        binding?.startOtaButton?.visibility = View.GONE
        binding?.firmwareTitleText?.text = String.format(resources.getString(R.string.upgrade_success_to_target),mTargetVersion)
    }



    /**
     * 构建一包数据
     * @param pkgNum 包序号
     * @param pkgData 数据
     * @param crc16 校验码
     */
    fun sendXModePkgData(pkgNum: Int, pkgData: ByteArray, crc16: Int) {
        // Frame layout: byte 1 twice, the package number byte, the chunk bytes, then the two CRC
        // bytes from `intToUInt16BE`. The value named `pkgLen` holds the CRC, not a length.
        val pkgHead = 1.toByte()
        val pkgNumber = BleOtaUtils.intToUInt8(pkgNum) // 包序号 字节
        val pkgLen = BleOtaUtils.intToUInt16BE(crc16)

        Log.e(TAG,"sendXModePkgData 发送包序号：" + pkgNum + "" + pkgLen.toHexString() + " ")

        val sendBytes = ArrayList<Byte>()
        sendBytes.add(pkgHead) // 包头
        sendBytes.add(pkgHead) // 包头
        sendBytes.add(pkgNumber)
        sendBytes.addAll(pkgData.toList())
        sendBytes.addAll(pkgLen.toList())
        Log.e(TAG,"sendXModePkgData 发送包序号：" + pkgNum + "" + pkgLen.toHexString() + " #### pkgData = ${sendBytes.toByteArray().toHexString()}")
        viewModel.sendCommonOtaHandshake(sendBytes.toByteArray())
    }

    // 分割 Hex
    fun splitOtaFile() {
        // Reads `downCtrFile`, logs its split into chunks of size 1024, then keeps the split into
        // chunks of size 256. INFO polling starts only when at least one chunk exists.
        GlobalScope.launch(Dispatchers.IO) {
            val baseOtaFile = File(downCtrFile)
            val downCtrOtaToString = BleOtaUtils.readBinFile2String(baseOtaFile)
            Log.e("devuser","downCtrOtaToString = $downCtrOtaToString")
            downCtrOtaStringArray = BleOtaUtils.hexStrToStrArr(downCtrOtaToString, 1024)

            val size = downCtrOtaStringArray.size
            for ( i in 0 until size){
                Log.e( "devuser","downCtrOtaToString($i) = ${downCtrOtaStringArray[i]}")
            }

            downCtrOtaStringArray = BleOtaUtils.hexStrToStrArr(downCtrOtaToString, 256)
            LogUtils.d( "9527 downCtrOtaStringArray.size = ${downCtrOtaStringArray.size}")
            LogUtils.d("9527 downCtrOtaStringArray  = ${downCtrOtaStringArray[0]} \n ${downCtrOtaStringArray[1]} \n${downCtrOtaStringArray[2]}" )

            if (downCtrOtaStringArray.isNotEmpty()){
                timeToQueryDownCtrVer()
            }
        }
    }

    fun showOtaProgress(){
        activity?.runOnUiThread {
            LogUtils.e("9527 showOtaProgress ### (mCurrentSendPkgNum - 1) = ${(mCurrentSendPkgNum - 1)} ### downCtrOtaStringArray.size = ${downCtrOtaStringArray.size}")
            // Fraction of packages sent, scaled into the first 80 percent of the display. For
            // example, 51 against 100 chunks gives temp 0.5, progress 50 and dealProgress 40.
            val temp = (mCurrentSendPkgNum - 1).toDouble() / downCtrOtaStringArray.size
            val tempFormat = String.format( "", temp)
            val progress = (100 * temp).toInt()
            val dealProgress = (progress*0.8).toInt() // 下控发包进度占总进度的 80%
            LogUtils.e("9527 showOtaProgress ### temp = $temp ### tempFormat = $tempFormat ### progress = $progress ### dealProgress = $dealProgress")

            binding.startOtaButton?.text = String.format("", dealProgress)
        }
    }

    // Disconnects, then shows timed progress over about seven seconds: after a one-second wait,
    // values 83, 86, up to 98, one per second. It then reconnects to the saved MAC and shows
    // success, or fails if no MAC was captured.
    fun toEndUpgrade(progressMid: Int) {
       stopCountDownTouch()
        // Kept in `mCountDownJob` and run in the lifecycle scope, so leaving the screen or calling
        // `stopCountDownTouch` cancels the wait loop.
        mCountDownJob = lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.stopConnect()
            delay(1000)

            // 假进度显示
            for (count in 1 until 7) {
                activity?.runOnUiThread {
                    binding.startOtaButton?.text = String.format("", count * 3 + 80)
                }

                delay(1000)
            }

            // 连接蓝牙
            if (mCurrentBleMac.isNotEmpty()){
                LogUtils.e("9527 mCurrentDeviceMac=$mCurrentBleMac ### FTMPManager.startConnect")
                // Success is shown right after `startConnect` is called; the code does not wait
                // for a connection result.
                FTMPManager.startConnect(mCurrentBleMac,false)
                withContext(Dispatchers.Main) {
                    binding.startOtaButton?.text = String.format("", 100)
                    LogUtils.e("9527 下控固件 升级结束-------------")
                    // 显示升级成功
                    showUpgradeSuccess()
                }

            }else{
                // 升级失败
                LogUtils.e("9527 mCurrentDeviceMac=$mCurrentBleMac ### 不能startConnect")
                dealUpgradeFailed()
            }
        }
    }

    // Cancels any end-of-upgrade job and clears the handle, so a new `toEndUpgrade` call never
    // runs next to an old one.
    fun stopCountDownTouch(){
        mCountDownJob?.cancel()
        mCountDownJob = null
    }

    // Commands are ASCII text; characters outside ASCII are replaced by the charset encoder's
    // replacement byte.
    fun stringToByteArray(input: String):ByteArray{
        return input.toByteArray(Charsets.US_ASCII)
    }

    /**
     *  升级Dialog 确认退出弹窗
     */
    fun showBackDialog() {
        // No dialog is shown when the fragment has no context; cancelling keeps the upgrade
        // running.
        context?.let {
            ConfirmDialog(
                context = it,
                title = "",
                content = "当前正在进行固件升级,退出该页面可能导致升级失败",
                confirmTitle = "",
                cancelTitle = "",
                onClick = { btnType ->
                    if( btnType == 1) {
                        dealUpgradeFailed()
                    }
                }
            ).show()
        }
    }


}
