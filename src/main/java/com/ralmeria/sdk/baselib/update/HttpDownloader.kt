/*
 * Starts a download through one lazily created DownloadTask whose callbacks go to an
 * InstallDownloadListener, which forwards them to the caller and runs the installer on the
 * finished file. Each call reconfigures and restarts that same task.
 */
package com.ralmeria.sdk.baselib.update

class HttpDownloader : unnamed.DownloadInstallerApi {
    private val downloadTask = lazy { unnamed.DownloadTask() }

    private fun createDownloadListener(
        installer: (v: String) -> Boolean,
        installListener: unnamed.InstallListener?
    ): unnamed.DownloadListener {
        return InstallDownloadListener(installListener, installer)
    }

    override fun startDownLoadAndInstall(
        sUrl: String,
        bucketName: String,
        installFileName: String?,
        installFileStorageDirectory: String?,
        installListener: unnamed.InstallListener?,
        installer: (v: String) -> Boolean
    ) {
        downloadTask.value.apply {
            // Set before the checks below so that their onError reports reach the caller's
            // InstallListener.
            listener = createDownloadListener(installer, installListener)
            // Missing target is only reported; the download is still started
            if (installFileName.isNullOrEmpty()) {
                // Only the first missing value is reported: with both empty, the directory goes
                // unchecked.
                listener?.onError(null, Error("installFileName is isNullOrEmpty"))
            } else if (installFileStorageDirectory.isNullOrEmpty()) {
                listener?.onError(null, Error("installFileStorageDirectory is isNullOrEmpty"))
            }
            url = sUrl
            fileName = installFileName
            savePath = installFileStorageDirectory
        }.start()

    }
}
