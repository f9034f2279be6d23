/*
 * Keeps one shared TCP connection. createConnect stores the address and connects, then starts a
 * heartbeat timer and a ReceiveThread that feeds incoming bytes to the listener. A failed connect
 * reports onFailed and retries through the handler, up to three attempts counted by retryCount. A
 * failed heartbeat write closes the connection and connects again. The listener should be set
 * before connecting because ReceiveThread keeps the one it was given, and createConnect connects
 * on the calling thread, which Android forbids on the main thread.
 */
package com.ralmeria.sdk.network.socket

import android.os.Handler
import android.util.Log
import java.io.OutputStream
import java.net.Socket
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode

/**
 * socket客户端
 * */

class SocketClient {
    private val TAG = "SocketClient"
    private var mClient: Socket?=null  //socket
    private var outputStream: OutputStream? = null
    private var receiveThread: ReceiveThread?=null
    private var serverIp:String?=null
    private var serverPort:Int?=null
    private val handler = Handler()
    private var mListener: SocketConnectListener?=null
    private var timer: Timer?=null
    private var retryCount = 0
    /**
     * 心跳
     * */
  private fun sendHeartbeat(){
      if (timer==null){
          timer = Timer()
      }
      // Delay 0 and period 10000 send the first beat at once and then every ten seconds, on the
      // timer's own thread.
      timer?.schedule(object : TimerTask() {
          override fun run() {
              try {
                  outputStream = mClient?.getOutputStream()
                  outputStream?.write(byteArrayOf())
                  outputStream?.flush()
              }catch (e:Exception){
                  e.printStackTrace()
                  Log.e(TAG, e.message.toString())
                  // Cancelling the timer from inside its task is allowed, and connect() then
                  // creates a new Timer and reconnects on this same thread.
                  closeConnect()
                  connect()
              }
          }
      }, 0, 10000)
  }

    /**
     * 连接
     * */
    private fun connect(){
        // An existing socket is kept along with its receive thread.
        if (mClient!=null) return
        if (mClient==null){
            retryCount +=1
            try {
                mListener?.onConnecting()
                // Blocks until connected or throws; if createConnect was never called, the !!
                // throws and is handled as a failed attempt.
                mClient = Socket(serverIp!!, serverPort!!)
                sendHeartbeat() //连接成功，开启心跳
                mListener?.onConnected()
            }catch (e:Exception){
                Log.e(TAG, e.message.toString())
                e.printStackTrace()
                mListener?.onFailed()
                Log.e(TAG,"连接失败")
                handler.postDelayed({ //10秒后重连，共最多尝试连接3次
                    // First try sets the count to 1, so two retries run at 1 and 2; after the
                    // third failure 3<3 is false and retrying stops.
                    if (retryCount<3) {
                        Log.e(TAG,"第${retryCount}次重连")
                        // Runs on a new thread so the blocking connect stays off the handler's
                        // looper thread.
                        Thread { connect() }.start()
                    }
                }, 10000)
                return
            }
        }

        receiveThread = ReceiveThread(mClient,mListener)
        receiveThread?.start()//开启接收消息线程
    }

    /**
     * 断开连接
     * */
    fun closeConnect(){
        if (mClient!=null){
            try {
                timer?.cancel()
                timer = null
                outputStream?.close()
                outputStream = null
                mClient?.close()
                mClient = null
                receiveThread?.close()
                mListener?.onDisconnect()
                // Resetting lets a later connect get its full three attempts again.
                retryCount=0
            }catch (e:Exception){
                e.printStackTrace()
                mListener?.onFailed()
            }
        }
    }


    fun createConnect(serverIp:String,port:Int){
        this.serverIp = serverIp
        serverPort = port
        connect()
    }


    /**
     * 发送数据
     * */
    fun sendData(data: ByteArray){
        try {
            // While there is no connection the data is dropped, and write errors are only printed,
            // with no listener callback.
            if (mClient!=null&&mClient!!.isConnected&&!mClient!!.isOutputShutdown){
                outputStream = mClient!!.getOutputStream()
                outputStream?.write(data)
                outputStream?.flush()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    fun setConnectListener(listener: SocketConnectListener){
        mListener = listener
    }

    companion object {
        /**
         * Created once on first access; its Handler binds to the Looper of the thread that first
         * reads instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SocketClient()
        }
    }
}
