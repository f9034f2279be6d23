/*
 * Reads bytes from a connected socket on its own thread and passes each chunk to the listener
 * until it is cancelled, interrupted or the stream ends. Any exception ends the loop with
 * onFailed. close() sets the cancel flag and closes the stream, so a blocked read fails and the
 * thread exits through the catch path.
 */
package com.ralmeria.sdk.network.socket

import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.net.Socket

/**
 * 接收数据线程
 * */
class ReceiveThread(private val client: Socket?, private val listener: SocketConnectListener?): Thread() {
    private val TAG = "ReceiveThread"
    /**
     * Set by close() from another thread and checked once per pass, so it only takes effect after
     * the current read returns.
     */
    private var isCancel = false
    private var inputStream: InputStream?=null

    override fun run() {
        try {
            while (!isCancel && !interrupted()){
                if (client!=null&&client.isConnected){
                    inputStream = client.getInputStream()
                    // The array is sized by available(), with at least one byte so the read waits
                    // for data and can report the end of the stream.
                    val data = ByteArray(maxOf(1, inputStream?.available() ?: throw NullPointerException()))
                    val count = inputStream?.read(data) ?: throw NullPointerException()
                    if (count < 0) {
                        listener?.onFailed()
                        break
                    }
                    // Only the bytes actually read are passed on: with nothing buffered the array
                    // has one byte, and a read returning 1 delivers a one-byte copy.
                    listener?.onReceiveData(data.copyOf(count))
                }else{
                    listener?.onFailed()
                }
            }
        }catch (e:Exception){
            Log.e(TAG,e.message.toString())
            e.printStackTrace()
            listener?.onFailed()
        }
    }

    @Throws(IOException::class)
    fun close(){
        isCancel = true
        inputStream?.close()
        inputStream = null
        Log.e(TAG,"close")
    }

}
