/*
 * Base for update installers: setting installConfig fills the file name, directory and downloader,
 * and startDownloadAndInstall passes them to that downloader with checkAndInstall as the install
 * step. Without a config the downloader is null and the call does nothing.
 */
package com.ralmeria.sdk.baselib.update

abstract class Installer {
    private val tag = "Installer"
    var installConfig: unnamed.InstallConfig? = null
        set(value) {
            installFileName = value?.installFileName
            installFileStorageDirectory = value?.installFileStorageDirectory
            installDownloader = value?.fileDownloader
            field = value
        }

    var installFileName: String? = null
    var installFileStorageDirectory: String? = null
    var installDownloader: unnamed.DownloadInstallerApi? = null

    fun checkAndInstall(installFilePath: String): Boolean {
        return try {
            // False when no config or install block exists, or when the block throws.
            installConfig?.blockExeInstall?.invoke(installFilePath) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun startDownloadAndInstall(
        sUrl: String,
        bucketName: String = "",
        installListener: unnamed.InstallListener?
    ) {
        installDownloader?.startDownLoadAndInstall(
            sUrl,
            bucketName,
            installFileName,
            installFileStorageDirectory,
            installListener
        ) {
            checkAndInstall(it)
        }
    }

}
