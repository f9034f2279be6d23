/*
 * A listener implements all three: progress as current and total size, the finished request with
 * its result, or an error code and message.
 */
package unnamed

import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult

/**
 * Progress and result of an OssManager download.
 */
interface DownloadCallback {
    fun onDownLoadProcess(currentSize: Long, totalSize: Long)

    fun onDownloadSuccess(request: GetObjectRequest, result: GetObjectResult)

    fun onFailure(errCode: String, errMsg: String)
}
