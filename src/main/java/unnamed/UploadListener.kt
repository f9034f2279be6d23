/*
 * Callbacks for an upload's byte progress, its success with the request and result, and its
 * failure with an error code and message.
 */
package unnamed

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * Progress and result of an OssManager upload.
 */
interface UploadListener {
    fun onUploadProcess(currentSize: Long, totalSize: Long)

    fun onUploadSuccess(request: PutObjectRequest, result: PutObjectResult)

    fun onFailure(errCode: String, errMsg: String)
}
