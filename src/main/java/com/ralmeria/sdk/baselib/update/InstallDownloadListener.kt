/*
 * Adapts DownloadTask callbacks to the optional InstallListener: errors and progress pass straight
 * through, start, pause, warning and retry events are ignored, and completion triggers
 * installation.
 */
package com.ralmeria.sdk.baselib.update

class InstallDownloadListener(
    private val installListener: unnamed.InstallListener?,
    private val installer: (v: String) -> Boolean
) : unnamed.DownloadListener {

    override fun onDownStart(task: unnamed.DownloadTask) {

    }

    override fun onError(task: unnamed.DownloadTask?, e: Throwable?) {
        installListener?.onError(e)
    }

    override fun onDownPaused(task: unnamed.DownloadTask, completed: Int, total: Int) {
    }

    override fun onProgress(task: unnamed.DownloadTask, completed: Int, total: Int) {
        installListener?.onProgress(completed, total)
    }

    override fun onWarn(task: unnamed.DownloadTask) {
    }

    override fun onRetry(
        task: unnamed.DownloadTask,
        throwable: Throwable?,
        failedInRow: Int,
        triedRow: Int
    ) {
    }

    override fun onCompleted(task: unnamed.DownloadTask) {
        installListener?.onCompleted()
        // Passes task.path() to the installer; its Boolean result is reported only after
        // onCompleted has already fired.
        val checkAndInstall = installer(task.path())
        installListener?.onInstallResult(checkAndInstall)
    }

}
