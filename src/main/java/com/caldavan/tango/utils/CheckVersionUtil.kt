/*
 * Asks the server for the latest app version, decides whether to show an update dialog, and
 * downloads and installs the APK when the user accepts. checkVersion records whether the check is
 * manual, then triggers CommonViewModel. Its versionData result reaches the observer registered in
 * init, which either calls showUpgradeDialog or, when there is no newer version, the listener. The
 * dialog's callback starts download, and ApkDownloadCallback reports progress into the same dialog
 * through the util reference before installing the file.
 */
package com.caldavan.tango.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.dialog.VersionUpdateDialog
import com.caldavan.tango.entity.AndroidVersionInfo
import com.caldavan.tango.viewmodel.CommonViewModel
import com.cydefen.lib_mvvm.http.DownLoadManager
import com.cydefen.lib_mvvm.http.download.ProgressCallBack
import com.ralmeria.sdk.network.http.HttpManager
import java.io.File
import okhttp3.ResponseBody
import unnamed.ApiService

// 版本更新检查工具类
class CheckVersionUtil (
    private val activity: FragmentActivity, 
    private val listener: ((AndroidVersionInfo) -> Unit)? = null
) {

    private val externalDir = activity.getExternalFilesDir(null)?.absolutePath
    private val appDir = externalDir + File.separator + "tango"
    /**
     * Resolves to <external files dir>/tango/upgrade; downloads are written here and installed
     * from here.
     */
    private val upgradeDir = appDir + File.separator + "upgrade"
    private var dialog: VersionUpdateDialog? = null
    private var manualCheck: Boolean = false // 是否由用户手动触发

    private var viewModel: CommonViewModel? = null

    init {
        viewModel  = CommonViewModel(activity.application , CommonRepository(HttpManager.instance.create(ApiService ::class.java)))
        // 监听返回的版本信息
        viewModel?.versionData?.observeForever(object : Observer<AndroidVersionInfo?> {
            override fun onChanged(versionInfo: AndroidVersionInfo?) {
                versionInfo ?: return
                // Only a strictly higher server code counts as an update: server 12 against
                // installed 11 continues, while 11 against 11 goes to the listener.
                if (versionInfo.code > AppUtils.getAppVersionCode()){
                    if (manualCheck){ // 手动检查时直接弹出更新弹框
                        showUpgradeDialog(versionInfo)
                    }else{
                        // 强制更新
                        if (versionInfo.is_force) {
                            showUpgradeDialog(versionInfo)
                        } else {
                            // 非强制更新
                            val isDescribe = versionInfo.is_describe
                            if (isDescribe.equals("1")) {
                                val version:String? = versionInfo.version
                                // The version string is the key, defaulting to true. A decline in
                                // showUpgradeDialog stores false, so automatic checks stop
                                // prompting for that version while manual checks still prompt.
                                if (version != null && SPUtils.getInstance().getBoolean(version,true)) {
                                    showUpgradeDialog(versionInfo)
                                }
                            }
                        }
                    }
                } else {
                    listener?.invoke(versionInfo)
                }
            }
        })
    }

    /**
     * 弹窗
     */
    private fun showUpgradeDialog(versionInfo: AndroidVersionInfo) {
        if (dialog != null) {
            dialog = null
        }
        dialog = VersionUpdateDialog(versionInfo) { isConfirm ->
            if (isConfirm) {
                download(versionInfo.download_path)
            } else {
                versionInfo.version?.let { SPUtils.getInstance().put(it, false) }
            }
        }
        dialog?.show(activity.supportFragmentManager, "VersionUpdateDialog")
    }

    private fun download(url: String?) {
        // A timestamp name gives each download its own file; onSuccess rebuilds the install path
        // from this same name.
        val fileName = "${System.currentTimeMillis()}.apk"
        DownLoadManager.getInstance().load(url, ApkDownloadCallback(fileName, this, upgradeDir))
    }

    /**
     * 下载回调
     */
    class ApkDownloadCallback(private val fileName: String, private val util: CheckVersionUtil, path: String?) :
        ProgressCallBack<ResponseBody>(path, fileName) {
        override fun onStart() {}
        override fun onCompleted() {}
        override fun onError(e: Throwable) {
            LogUtils.i("----onError>>>>>${e.message}")
        }

        override fun progress(progress: Long, total: Long) {
            if (total <= 0) return
            // Percent of bytes received, e.g. 512 of 2048 gives 25, capped at 100 below; a zero or
            // negative total has already returned, so nothing divides by it.
            val i = (progress * 1f / total * 100).toInt()
            util.dialog?.updateProgress(if (i > 100) 100 else i)
        }

        override fun onSuccess(t: ResponseBody?) {
            util.dialog?.updateProgress(100)
            AppUtils.installApp(util.upgradeDir + "/" + fileName)
            util.dialog?.dismiss()
        }
    }

    /**
     * 检测更新
     */
    fun checkVersion(manualCheck: Boolean) {
        // Set before the request because the observer reads it when the result arrives.
        this.manualCheck = manualCheck
        viewModel?.checkVersion()
    }
}
