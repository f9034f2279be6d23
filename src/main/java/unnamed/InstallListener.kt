/*
 * Callbacks that report install progress in bytes, the result, completion and errors.
 */
package unnamed

interface InstallListener {
    fun onProgress(bytesWritten: Long, totalBytes: Long)
    fun onInstallResult(success: Boolean)
    fun onCompleted()
    fun onError(error: Throwable?)
}
