/*
 * Runs a foreground service that serves the screen, and optionally system audio, over an RTSP
 * server. start() launches the service and stores the WindowManager that updateScreenSize reads.
 * onStartCommand builds the streamer, and prepareStream then sets the encoder from Setting and
 * starts the server. The listener broadcasts start and stop and requests keyframes. onDestroy and
 * the async half of stopStream share AppState.mIsDisplayServiceDestroying, so that
 * "display.service.destroy.over" is posted from one place or the other. prepareStream does nothing
 * until onStartCommand has created the streamer.
 */
package com.fenvinia.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.fenvinia.libcast.R
import com.fenvinia.settings.Setting

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.GlobalScope
import com.caldavan.tango.utils.AppState
import unnamed.BroadcastUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LiveEventBusHelper
import com.pedro.rtsp.utils.ConnectCheckerRtsp
import com.pedro.rtspserver.RtspServerDisplay

/**
 * Callers must be on API 29 or higher to use this service.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class DisplayService : Service() {
    /**
     * The fields are mutable so updateScreenSize can round them down in place.
     */
    data class Size(var w: Int, var h: Int)

    /*----------------------------------------- 字段变量和构造函数 -----------------------------------------*/
    private var notificationManager: NotificationManager? = null

    /**
     * The streamer stays null until onStartCommand runs, and each start command replaces it with a
     * new one. Every use goes through ?. and is a no-op before then.
     */
    private var streamer: RtspServerDisplay? = null

    /*----------------------------------------- 公开方法 -----------------------------------------*/
    // 推流
    fun isStreaming(): Boolean {
        return streamer?.isStreaming() ?:false
    }

    // 录制
    val isRecording: Boolean
        get() = streamer?.isRecording() ?: false

    /*----------------------------------------- 生命周期管理 -----------------------------------------*/
    override fun onCreate() {
        super.onCreate()
        // The companion's start() and stop() read INSTANCE to tell whether the service is running,
        // and the listener uses it as the broadcast context.
        INSTANCE = this
        Log.i(TAG, "RTP Display service create")
        keepAliveTrick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The streaming state is read before stopStream changes it. When streaming, the coroutine
        // inside stopStream posts the destroy-over event once the flag is set. Otherwise the event
        // is posted below right away.
        val wasStreaming = isStreaming()
        AppState.mIsDisplayServiceDestroying = wasStreaming

        Log.i(TAG, "RTP Display service destroy")
        Log.d(TAG, "9527 close mirror cast time_1:" + System.currentTimeMillis())
        stopStream()
        if (!wasStreaming) {
            LiveEventBusHelper.get("display.service.destroy.over").post(true)
        }
        INSTANCE = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        INSTANCE = this
        Log.i(TAG, "RTP Display service started")

        val context = baseContext

        // Built on the base context with listener callbacks and port 43587. Library logging is
        // turned off.
        streamer = RtspServerDisplay(context, false, streamListener, 43587
        ).apply {
            // 关闭libRtspServer日志
            setLogs(false)
        }

        // The value is 1, which Android treats as sticky: after the process is killed the service
        // is restarted with a null intent, and this method ignores the intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    // 准备推流画面
    fun prepareStream(context: Context, resultCode: Int, data: Intent?) {
        // Any running session is stopped synchronously first, so the encoder is never reconfigured
        // while the old stream is live.
        stopStreamNow()
        val size = updateScreenSize()
        Log.d(TAG, "prepareStream() video size  $size.w $size.h ")
        // The bitrate setting is in megabits. For example, 4 gives 4 × 1024 × 1024 = 4194304 bps,
        // at 25 fps. The capture intent must be set before startServer.
        streamer?.apply {
            //--------------------- 画面捕获 ---------------------
            // 使能内录
            enableInternalAudio(Setting.get().encodeAudio == Setting.EncodeAudio.SYSTEM)
            // 设置编码参数
            setEncoder(size.w, size.h, Setting.get().encodeBitrate * 1024 * 1024, 25, -1, -1, 1)
            // 设置用户授权intent，内录用
            setIntentResult(resultCode, data)
            // 创建服务端
            startServer()
        }
    }

    // 发送捕获intent结果
    fun sendIntent() = streamer?.sendIntent()

    // 停止推流
    @Synchronized
    fun stopStream() {
        // Only a live stream is torn down. The server stops on the caller's thread, the stream
        // stops on IO, and the notification work runs on the main thread.
        if (streamer?.isStreaming() == true) {
            BroadcastUtil.broadcast(applicationContext, "local.cast.stopped")

            Log.d(TAG, "9527 close mirror cast time_2:" + System.currentTimeMillis())
            streamer?.stopServer()
            Log.d(TAG, "9527 close mirror cast time_3:" + System.currentTimeMillis())
            // GlobalScope keeps this running after the service itself is destroyed.
            GlobalScope.launch(Dispatchers.IO) {
                streamer?.stopStream()
                Log.d(TAG, "9527 close mirror cast time_4:" + System.currentTimeMillis())
                withContext(Dispatchers.Main) {
                    notificationManager?.cancel(NOTIFICATION_ID)
                    Log.d(TAG, "9527 close mirror cast time_5:" + System.currentTimeMillis())
                    // Only onDestroy sets the flag, and only when it was streaming. It is cleared
                    // here so later stops don't post the event again.
                    if (AppState.mIsDisplayServiceDestroying) {
                        Log.d(TAG, "9527 close mirror cast time_6:" + System.currentTimeMillis())
                        val eventBus = LiveEventBusHelper.get("display.service.destroy.over")
                        eventBus.post(true)
                        Log.e(TAG, "9527 Action.DISPLAY_SERVICE_DESTROY_OVER 发送")
                        AppState.mIsDisplayServiceDestroying = false
                    }
                }
            }
        }
    }

    /*----------------------------------------- 私有方法 -----------------------------------------*/
    @Synchronized
    private fun stopStreamNow() {
        // Same teardown as stopStream, but all on the calling thread and without the destroy-over
        // event.
        if (streamer?.isStreaming() == true) {
            BroadcastUtil.broadcast(applicationContext, "local.cast.stopped")
            streamer?.stopServer()
            streamer?.stopStream()
            notificationManager?.cancel(NOTIFICATION_ID)
        }
    }

    private fun keepAliveTrick() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance, with the channel id reused as its visible name.
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_airplay_black_24dp)
            .setSilent(true).setOngoing(false).build()

        // Foreground id 38183 differs from NOTIFICATION_ID, so the cancel calls only remove the
        // notification from showNotification.
        startForeground(38183, notification)
    }

    private val streamListener: ConnectCheckerRtsp = object : ConnectCheckerRtsp {
        override fun onConnectionFailedRtsp(reason: String) {
            Log.e(TAG, "onConnectionFailedRtsp: $reason")
            // A failed connection runs the full stopStream teardown, which broadcasts
            // "local.cast.stopped".
            stopStream()
        }
        override fun onConnectionStartedRtsp(rtspUrl: String) {
            Log.d(TAG, "onConnectionStartedRtsp() called with: rtspUrl = $rtspUrl")
        }
        override fun onConnectionSuccessRtsp() {
            Log.d(TAG, "onConnectionSuccessRtsp() called")
            // A keyframe is requested 200 ms after a client connects, so it gets a decodable frame
            // without waiting for the next interval.
            Handler(Looper.getMainLooper()).postDelayed({ streamer?.requestKeyframe() }, 200)
            BroadcastUtil.broadcast(INSTANCE, "local.cast.started")
        }
        override fun onDisconnectRtsp() {
            Log.d(TAG, "onDisconnectRtsp() called")
        }

        override fun onAuthErrorRtsp() {
        }
        override fun onAuthSuccessRtsp() {
        }
        override fun onNewBitrateRtsp(l: Long) {
        }
    }

    private fun showNotification(content: String) {
        val notification: Notification = NotificationCompat.Builder(baseContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_airplay_black_24dp)
            .setContentTitle("RTP Display Stream")
            .setContentText(content)
            .setOngoing(false)
            .build()
        // The same NOTIFICATION_ID is used, so each call replaces the previous content.
        notificationManager?.notify(NOTIFICATION_ID, notification)
    }

    // 针对不同的编码分辨率设置
    fun updateScreenSize(): Size {
        // Any resolution setting other than the two checked below gives 1280x720.
        var screenSize = Size(1280, 720)
        val encodeResolution = Setting.get().encodeResolution
        if (encodeResolution === Setting.EncodeResolution.S1920x1080) {
            screenSize = Size(1920, 1080)
        } else if (encodeResolution === Setting.EncodeResolution.SCREEN_SIZE) {
            val dm = DisplayMetrics()
            // If start() never ran, windowManager is null, the metrics stay zero and the size is
            // 0x0.
            windowManager?.defaultDisplay?.getMetrics(dm)
            screenSize = Size(dm.widthPixels, dm.heightPixels)
            // Shifting right then left by 3 rounds down to a multiple of 8. For example, 1080x2340
            // becomes 1080x2336.
            screenSize.w = screenSize.w shr 3 shl 3
            screenSize.h = screenSize.h shr 3 shl 3
        }
        Log.d(TAG, "updateScreenSize()  screenSize = $screenSize")

        return screenSize
    }

/*----------------------------------------- 静态变量和静态方法 -----------------------------------------*/
    companion object {
        const val TAG = "DisplayService"

        const val CHANNEL_ID = "rtpDisplayStreamChannel"
        const val NOTIFICATION_ID = 123456

        var INSTANCE: DisplayService? = null
        /**
         * Set by start() and read by updateScreenSize for SCREEN_SIZE.
         */
        var windowManager: WindowManager? = null
        const val UNSET_X = -1
        const val UNSET_Y = -1
        const val START_STICKY = 1

        fun start(context: Context) {
            // The service is only started when no instance exists, but the WindowManager is
            // refreshed on every call.
            if (INSTANCE == null) {
                context.startService(Intent(context, DisplayService::class.java))
            }
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        fun stop(context: Context) {
            // Nothing is sent when no instance is registered, and onDestroy clears it.
            if (INSTANCE != null) {
                context.stopService(Intent(context, DisplayService::class.java))
            }
        }
    }
}
