package com.cydefen.lib_mvvm.http

import android.os.Handler
import android.os.Looper
import com.cydefen.lib_mvvm.http.download.ProgressCallBack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/** Downloads a file by its URL into the callback's destination, reporting on the main thread. */
class DownLoadManager private constructor() {

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun load(downUrl: String?, callBack: ProgressCallBack<ResponseBody>) {
        main.post { callBack.onStart() }
        val request = try {
            Request.Builder().url(downUrl ?: "").build()
        } catch (e: IllegalArgumentException) {
            fail(callBack, e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(callBack, e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("download failed: ${response.code}")
                    callBack.saveFile(body) { progress, total -> main.post { callBack.progress(progress, total) } }
                    main.post {
                        callBack.onSuccess(body)
                        callBack.onCompleted()
                    }
                } catch (e: Exception) {
                    response.close()
                    fail(callBack, e)
                }
            }
        })
    }

    private fun fail(callBack: ProgressCallBack<ResponseBody>, e: Throwable) {
        main.post {
            callBack.onError(e)
            callBack.onCompleted()
        }
    }

    companion object {
        private val INSTANCE = DownLoadManager()

        @JvmStatic
        fun getInstance(): DownLoadManager = INSTANCE
    }
}
