/*
 * Downloads a remote object through OssManager and then runs a caller-supplied installer on it,
 * passing progress, completion, the install outcome and errors to an optional listener. The local
 * path is built once and used both as the download target and as the installer's argument, so the
 * installer always receives the path the download was given.
 */
package unnamed

import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import java.io.File

class DownloadInstaller:DownloadInstallerApi {
    override fun startDownLoadAndInstall(
        sUrl: String,
        bucketName: String,
        fileName: String?,
        dirPath: String?,
        listener: InstallListener?,
        installer: (String) -> Boolean
    ) {
        // A null dirPath or fileName becomes the text "null" in the path, because string templates
        // and concatenation do not skip nulls.
        val filePath = dirPath + File.separator + fileName
        OssManager.downloadBigFile(sUrl, bucketName, object : DownloadCallback {
            override fun onDownLoadProcess(currentSize: Long, totalSize: Long) {
                listener?.onProgress(currentSize, totalSize)
            }

            override fun onDownloadSuccess(
                request: GetObjectRequest,
                result: GetObjectResult
            ) {
                // onCompleted fires before the installer runs, and the installer's Boolean result
                // goes straight to onInstallResult.
                listener?.onCompleted()
                listener?.onInstallResult(installer(filePath))
            }

            override fun onFailure(errCode: String, errMsg: String) {
                // Only the message reaches the listener; errCode is dropped.
                listener?.onError(Error(errMsg))
            }
        }, filePath)
    }
}
