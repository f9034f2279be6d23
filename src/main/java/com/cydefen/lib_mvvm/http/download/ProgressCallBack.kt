package com.cydefen.lib_mvvm.http.download

import okhttp3.ResponseBody
import java.io.File

/**
 * What a download reports (start, progress, the body once it is saved, error, end); the body is
 * written to [destFileDir]/[destFileName] as it arrives.
 */
abstract class ProgressCallBack<T>(private val destFileDir: String?, private val destFileName: String) {

    open fun onStart() {}

    open fun onCompleted() {}

    abstract fun onSuccess(t: T?)

    abstract fun progress(progress: Long, total: Long)

    abstract fun onError(e: Throwable)

    /** Writes [body] to the destination file, telling [onProgress] the bytes so far and the total. */
    fun saveFile(body: ResponseBody, onProgress: (Long, Long) -> Unit): File {
        val dir = File(destFileDir ?: ".").apply { mkdirs() }
        val file = File(dir, destFileName)
        val total = body.contentLength()
        var sum = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val len = input.read(buffer)
                    if (len == -1) break
                    output.write(buffer, 0, len)
                    sum += len
                    onProgress(sum, total)
                }
            }
        }
        return file
    }
}
