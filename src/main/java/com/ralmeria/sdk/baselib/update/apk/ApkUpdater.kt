/*
 * Configures the base installer to save downloads as temp.apk under the given path and install
 * them through ApkInstallUtils' installUseRoot.
 */
package com.ralmeria.sdk.baselib.update.apk

import com.ralmeria.sdk.baselib.update.Installer

class ApkUpdater(apkFileStoragePath: String) : Installer() {
    private val apkTag = "ApkUpdater"

    init {
        installConfig = unnamed.InstallConfig(
            "temp.apk",
            apkFileStoragePath,
            unnamed.DownloadInstaller()
        ) {
            unnamed.ApkInstallUtils.instance.installUseRoot(it)
        }
    }
}
