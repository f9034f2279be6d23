/*
 * Singleton wrapper around an Alibaba Cloud OSS client for uploading local files and downloading
 * objects to local paths. setProvider must run first: it builds the OSSClient from STS credentials
 * and keeps reusing it while the credentials stay the same, and each transfer method reports
 * "-100" to its listener if no client exists yet. Each transfer builds a request, attaches a
 * progress listener that forwards byte counts to the caller's listener, and passes a completion
 * callback to the SDK's asynchronous call. The callbacks map SDK exceptions to an error code and
 * message, write downloaded bytes to the given path, and can delete an uploaded file after
 * success.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object OssManager {
    private const val TAG = "AliOSSManager"
    /**
     * Shared client used by every transfer method; it stays null until setProvider runs, and each
     * method checks it first.
     */
    var oss: OSSClient? = null
    /**
     * Read only when setProvider creates a client, so changing it affects clients built later, not
     * the current one.
     */
    var endpoint = "http://oss-cn-shanghai.aliyuncs.com"
    var credentialProvider: OSSCredentialProvider? = null
    private var tokenTimestamp = 0L
    /**
     * True for 30 minutes (1,800,000 ms) after setProvider last built a client and false
     * afterwards; also false before the first build, since tokenTimestamp starts at 0.
     */
    val tokenInvalid: Boolean
        get() = System.currentTimeMillis() - tokenTimestamp < 1000 * 60 * 30

    /**
     * Credentials last used to build oss, compared in setProvider to decide whether the existing
     * client can be kept.
     */
    private var accessKey: String? = null
    private var secretKey: String? = null
    private var securityToken: String? = null

    init {
        //客户端配置（未传入OSSClient）
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(15 * 1000)
        conf.setSocketTimeout(15 * 1000)
        conf.setMaxConcurrentRequest(5)
        conf.setMaxErrorRetry(2)
        OSSLog.enableLog()
    }

    /**
     * 凭证有变化时才重新创建OSSClient
     */
    fun setProvider(context: Context, access: String, secret: String, token: String) {
        // Reuse needs an existing client and all three strings equal; the first call always builds
        // because oss is null, and a change to any one value, such as a refreshed token, replaces
        // the client and resets tokenTimestamp.
        if (oss != null && access == this.accessKey && secret == this.secretKey && token == this.securityToken) {
            //凭证未变化，沿用现有客户端
        } else {
            credentialProvider =
                OSSStsTokenCredentialProvider(access, secret, token)
            oss = OSSClient(context, endpoint, credentialProvider)
            tokenTimestamp = System.currentTimeMillis()
            this.accessKey = access
            this.secretKey = secret
            this.securityToken = token
        }
    }

    //region OSS API：简单上传
    fun uploadFile(path: String, key: String, objectKey: String, timeStamp: Boolean) {
        // Fixed bucket and a null listener, so no progress, success or failure reaches the caller;
        // timeStamp is forwarded as UploadCallback's deleteFile flag, so true deletes the local
        // file after a successful upload.
        this.uploadFile(path, "styd-hardware-log", key, objectKey, timeStamp, null)
    }

    /**
     * 下载文件
     */
    fun downLoadFile(key: String, bucketName: String, downloadListener: DownloadCallback, path: String) {
        // Without a client the failure is reported synchronously with code "-100" and no request
        // is sent.
        oss ?: kotlin.run {
            Log.e(TAG, "oss is null")
            downloadListener.onFailure("-100", "oss is null")
            return
        }
        Log.e(TAG, "start download")
        val get = GetObjectRequest(bucketName, key)
        get.setProgressListener(DownloadProgressListener<Any>(downloadListener))
        // FileDownloadCallback buffers the whole object in memory before writing it to path.
        oss?.asyncGetObject(get, FileDownloadCallback(path, downloadListener))
    }

    /**
     * 下载文件
     */
    fun downloadBigFile(key: String, bucketName: String, downloadListener: DownloadCallback, path: String) {
        // Same flow as downLoadFile, but the completion callback copies through its own 2048-byte
        // buffer instead of one sized to the whole object.
        this.oss ?: run { downloadListener.onFailure("-100", "oss is null"); return }
        Log.e(TAG, "start download big file")
        val get = GetObjectRequest(bucketName, key)
        get.setProgressListener(BigFileProgressListener<Any>(downloadListener))
        this.oss?.asyncGetObject(get, BigFileDownloadCallback(path, downloadListener))
    }

    fun downloadImage(key: String, bucketName: String, suffix: String, downloadListener: DownloadCallback, path: String) {
        oss ?: run { downloadListener.onFailure("-100", "oss is null"); return }
        Log.e(TAG, "start download")
        val get = GetObjectRequest(bucketName, key)
        // An empty suffix downloads the stored bytes unchanged; suffix "png" sends the process
        // string "image/format,png".
        if (!TextUtils.isEmpty(suffix)) {
            //对图片进行格式转换，命令格式为image/format,参数
            get.setxOssProcess("image/format,$suffix")
        }
        get.setProgressListener(ImageProgressListener<Any>(downloadListener))
        oss?.asyncGetObject(get, ImageDownloadCallback(path, downloadListener))
    }


    /**
     * listener:进度回调
     */
    fun uploadFile(
        path: String,
        bucketName: String,
        key: String,
        objectKey: String,
        timeStamp: Boolean,
        listener: UploadListener?
    ) {
        // With a null listener the missing-client case is silent too.
        oss ?: run { listener?.onFailure("-100", "oss is null"); return }

        val put: PutObjectRequest
        // The object name is a plain concatenation, so objectKey "logs/" and key "a.txt" give
        // "logs/a.txt"; no separator is added.
        put = PutObjectRequest(bucketName, objectKey + key, path)
        put.progressCallback = UploadProgressListener<Any>(listener)
        // UploadCallback gets path and timeStamp so it can delete the file once the upload
        // succeeds.
        val task = oss?.asyncPutObject(put, UploadCallback(listener, timeStamp, path))
        task?.let {
            // Logged as soon as the task is queued, before the upload has finished.
            Log.e(TAG, "UploadSuccess,take result:$task")
        }

    }
    //endregion

    class DownloadProgressListener<T>(
        private val listener: DownloadCallback
    ) : OSSProgressCallback<GetObjectRequest> {
        /**
         * Forwards the SDK's byte counts unchanged.
         */
        override fun onProgress(request: GetObjectRequest, currentSize: Long, totalSize: Long) {
            listener.onDownLoadProcess(currentSize, totalSize)
        }
    }

    class FileDownloadCallback(
        private val path: String,
        private val listener: DownloadCallback
    ) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

        /**
         * The error code comes from the service exception or defaults to "-100"; the message
         * prefers its raw message, then the client exception's message, then the literal "null".
         * The listener is told before anything is logged.
         */
        override fun onFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            val error = serviceException?.errorCode?:"-100"
            val message = serviceException?.rawMessage ?: (clientException?.message
                ?: "null"
                    )
            listener.onFailure(error, message)
            clientException?.printStackTrace()
            serviceException?.let {
                Log.e(TAG, "ErrorCode:${serviceException.errorCode}  RequestId:${serviceException.requestId}" +
                        " HostId:${serviceException.hostId} RawMessage:${serviceException.rawMessage}")
            }
            clientException?.let {
                Log.e(TAG, clientException.message)
            }
        }

        /**
         * Reads the whole object into one array sized by contentLength, so the length has to fit
         * in an Int.
         */
        override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
            val inputStream = result.objectContent
            val length = result.contentLength.toInt()
            val buffer = ByteArray(length)
            Log.e(TAG, "download success,size:$length")

            var len = 0
            try {
                // A single read may return fewer bytes than asked, so len advances until the
                // buffer is full; for contentLength 5000 the reads might return 2048, 2048 and
                // 904. An early end of stream becomes an IOException and is reported as "-1".
                while (len < length) {
                    val n = inputStream.read(buffer, len, length - len)
                    if (n == -1) {
                        throw IOException("stream ended before contentLength bytes were read")
                    }
                    len += n
                }
                // Opened only after the full read, so a failed read leaves path untouched; an
                // existing file there is overwritten.
                val fos = FileOutputStream(path)
                try {
                    fos.write(buffer)
                    fos.flush()
                } finally {
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                listener.onFailure("-1", Log.getStackTraceString(e))
                return
            } finally {
                // Runs on every path, including the early return, so the input stream is always
                // closed.
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Success is reported only when reading and writing completed; an IOException reports
            // "-1" instead.
            listener.onDownloadSuccess(request, result)
        }

    }

    class BigFileProgressListener<T>(
        private val listener: DownloadCallback
    ) : OSSProgressCallback<GetObjectRequest> {
        /**
         * Also logs each progress update, unlike the other progress listeners.
         */
        override fun onProgress(request: GetObjectRequest, currentSize: Long, totalSize: Long) {
            listener.onDownLoadProcess(currentSize, totalSize)
            Log.e(TAG, "big currentSize: $currentSize totalSize: $totalSize")
        }
    }

    class BigFileDownloadCallback(
        private val path: String,
        private val listener: DownloadCallback
    ) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
        /**
         * Same code and message mapping as FileDownloadCallback, but the client exception's
         * message is not logged separately.
         */
        override fun onFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            val error = serviceException?.errorCode?:"-100"
            val message = serviceException?.rawMessage ?: (clientException?.message ?: "null")
            listener.onFailure(error, message)
            clientException?.printStackTrace()

            serviceException?.let {
                Log
                    .e(TAG,
                        "ErrorCode:${serviceException.errorCode}  RequestId:${serviceException.requestId} HostId:" +
                                "${serviceException.hostId} RawMessage:${serviceException.rawMessage}")
            }
        }

        /**
         * Copies in 2048-byte chunks until read returns -1, writing only the bytes each read
         * returned; the file is created before the first read, so a failure midway can leave a
         * partial file at path.
         */
        override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
            val inputStream = result.objectContent
            val buffer = ByteArray(2048)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(path)
                while (true) {
                    val len = inputStream?.read(buffer)
                    if (len == -1) {
                        break
                    }
                    fos.write(buffer, 0, len ?: 0)
                }
                fos.flush()
                fos.close()
                // Success is reported only after the stream is drained and the file closed; an
                // IOException reports "-1" instead.
                listener.onDownloadSuccess(request, result)
            } catch (e: IOException) {
                e.printStackTrace()
                listener.onFailure("-1", Log.getStackTraceString(e))
            } finally {
                try {
                    // Runs on both success and failure so the input stream is closed either way.
                    fos?.close()
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    class ImageProgressListener<T>(
        private val listener: DownloadCallback
    ) : OSSProgressCallback<GetObjectRequest> {
        override fun onProgress(request: GetObjectRequest, currentSize: Long, totalSize: Long) {
            listener.onDownLoadProcess(currentSize, totalSize)
        }
    }

    /**
     * Same in-memory download as FileDownloadCallback; when downloadImage set a suffix, the bytes
     * written are the converted image.
     */
    class ImageDownloadCallback(
        private val path: String,
        private val listener: DownloadCallback
    ) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
        override fun onFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            val error = serviceException?.errorCode?:"-100"
            val message = serviceException?.rawMessage ?: (clientException?.message
                ?: "null"
                    )
                listener.onFailure(error, message)
            clientException?.printStackTrace()
            serviceException?.let {
                Log
                    .e(TAG,
                        "ErrorCode:${serviceException.errorCode}  RequestId:${serviceException.requestId} HostId:" +
                                "${serviceException.hostId} RawMessage:${serviceException.rawMessage}")
            }
            clientException?.let {
                Log.e(TAG, clientException.message)
            }
        }

        override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
            val inputStream = result.objectContent
            val length = result.contentLength.toInt()
            val buffer = ByteArray(length)
            Log.e(TAG, "download success,size:$length")

            var len = 0
            try {
                // Fills the buffer in a loop because one read may return fewer bytes; a short
                // stream becomes an IOException reported as "-1" with no success callback.
                while (len < length) {
                    val n = inputStream.read(buffer, len, length - len)
                    if (n == -1) {
                        throw IOException("stream ended before contentLength bytes were read")
                    }
                    len += n
                }
                val fos = FileOutputStream(path)
                fos.write(buffer)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                listener.onFailure("-1", Log.getStackTraceString(e))
                return
            }
            listener.onDownloadSuccess(request, result)
        }

    }

    class UploadProgressListener<T>(
        private val listener: UploadListener?
    ) : OSSProgressCallback<PutObjectRequest> {
        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
            // The listener is optional, so progress is dropped when uploadFile was called without
            // one.
            listener?.onUploadProcess(currentSize, totalSize)

        }
    }

    class UploadCallback(
        private val listener: UploadListener?,
        private val deleteFile: Boolean, private val path: String
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        /**
         * Reports only when a listener was given, using the same code and message mapping as the
         * download callbacks; the logging below happens either way.
         */
        override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            if (listener != null) {
                val error = serviceException?.errorCode?:"-100"
                val message = serviceException?.rawMessage ?: (clientException?.message
                    ?: "null"
                        )
                listener.onFailure(error, message)
            }
            clientException?.printStackTrace()
            clientException?.let {
                Log.e(TAG, clientException.message)
            }
            serviceException?.let {
                Log.e(TAG, "ErrorCode:${serviceException.errorCode}")
                Log.e(TAG, "RequestId:${serviceException.requestId}")
                Log.e(TAG, "HostId:${serviceException.hostId}")
                Log.e(TAG, "RawMessage:${serviceException.rawMessage}")
            }
        }

        /**
         * The listener is told first, then the local file is deleted if deleteFile is set; a
         * failed upload never deletes it.
         */
        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            listener?.onUploadSuccess(request, result)
            if (deleteFile) {
                val file = File(path)
                file.delete()
            }
        }
    }
}
