/*
 * Uploads a local file path or content URI to an OSS bucket using temporary STS credentials.
 * putFile builds a fresh client, derives the object key, starts an asynchronous put and stores the
 * running task in taskMap under the file name so that cancel() can abort pending uploads. The
 * completion callbacks remove that entry and then notify the listener. The finished flag and
 * locking on the manager cover a callback that runs before putFile has stored its task.
 */
package com.cydefen.lib_mvvm.http

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.util.Calendar

class AliUploadFileManager {
    /**
     * 上传文件监听
     */
    var listener: UploadFileListener? = null
    private val endpoint = "https://oss-cn-shanghai.aliyuncs.com"
    /**
     * Keyed by fileName, so a second upload with the same name replaces the earlier entry; the
     * identity checks in the callbacks stop the earlier task's completion from removing the newer
     * one.
     */
    var taskMap: HashMap<String, OSSAsyncTask<PutObjectResult>> = HashMap()

    companion object {
        var bucketPrivateName = "example-private" //私密bucket
        var bucketPublicName = "example-public" //公有bucket
    }

    init {
        //开启调试日志
        OSSLog.enableLog()
    }

    /**
     * 获取连接
     */
    fun getOssClient(
        content: Context,
        access_key_id: String?,
        access_key_secret: String?,
        security_token: String?
    ): OSSClient {
        /**
         * 提供给OSSClient初始化的获取authorization凭证的provider
         */
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            access_key_id,
            access_key_secret,
            security_token
        )
        return OSSClient(content, endpoint, credentialProvider)
    }

    /**
     * 上传文件
     */
    fun putFile(
        content: Context,
        access_key_id: String?,
        access_key_secret: String?,
        security_token: String?,
        path: String, fileName: String,
        bucket: String? = bucketPrivateName, directory: String? = "user/avatar"
    ) {
        // A new client is built on every call, so each upload uses the credentials passed with it.
        val oss = getOssClient(content, access_key_id, access_key_secret, security_token)

        val nowDate = "${Calendar.getInstance().get(Calendar.YEAR)}"
        // The middle segment is the 1-based month (Calendar.MONTH counts from 0) followed directly
        // by the four-digit year, with no separator, so months 1 to 9 add one digit and 10 to 12
        // add two.
        val objectKey = "$directory/${(Calendar.getInstance().get(Calendar.MONTH) + 1)}$nowDate/$fileName"
        val put: PutObjectRequest = path.run {
            if (contains("content://")) PutObjectRequest(
                bucket,
                objectKey,
                Uri.parse(path)
            )
            else PutObjectRequest(bucket, objectKey, path)
        }
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            //设置进度回调
        }
        var task: OSSAsyncTask<PutObjectResult>? = null
        // Set by either callback under the manager's lock, so a completion that arrives before the
        // registration below keeps the task out of the map.
        var finished = false
        task =
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    synchronized(this@AliUploadFileManager) {
                        finished = true
                        // Identity comparison: only this call's own task is removed, never a later
                        // upload that reused the same fileName.
                        if (taskMap[fileName] === task) taskMap.remove(fileName)
                    }
                    // The listener is called outside the lock, so it may start new uploads without
                    // blocking other callbacks.
                    listener?.onFailure()
                }

                override fun onSuccess(obj: PutObjectRequest?, result: PutObjectResult?) {
                    synchronized(this@AliUploadFileManager) {
                        finished = true
                        if (taskMap[fileName] === task) taskMap.remove(fileName)
                    }
                    // Reports the object key built above, not a full URL.
                    listener?.onSuccess(objectKey)
                }
            })
        // Registers the task only if neither callback has already run.
        synchronized(this) {
            if (!finished) taskMap[fileName] = task
        }
    }

    fun cancel() {
        // Copies the tasks under the lock and cancels them outside it, so callbacks that need the
        // lock are not blocked. Entries are removed only when a completion callback runs.
        synchronized(this) { taskMap.values.toList() }.forEach {
            it.cancel()
        }
    }
}
