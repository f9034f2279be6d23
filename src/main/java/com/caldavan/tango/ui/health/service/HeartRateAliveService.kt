/*
 * Foreground service with no binding and no work of its own. onCreate records the instance in a
 * static field, creates a low-importance channel on API 26 and up, and promotes itself with a
 * silent notification. onDestroy removes the notification and clears the field. intentToStart
 * checks that field to skip the request when a service exists, and START_STICKY asks the system to
 * recreate it after a kill.
 */
package com.caldavan.tango.ui.health.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.caldavan.tango.R

/**
 * Keeps the app in the foreground while the Huawei watch's heart rate is read, so the readings go
 * on reaching the server with the screen off or the app in the background.
 */
class HeartRateAliveService : Service() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name reuses the id; creating an existing channel again only updates it.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSilent(true)
            .setContentText(getString(R.string.heart_rate_detecting))
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        instance = null
    }

    companion object {
        private const val CHANNEL_ID = "heartRateAliveChannel"
        private const val NOTIFICATION_ID = 0x4852
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no service is running.
         */
        private var instance: HeartRateAliveService? = null

        fun getInstance(): HeartRateAliveService? = instance

        fun intentToStart(context: Context) {
            if (instance == null) {
                context.startService(Intent(context, HeartRateAliveService::class.java))
            }
        }
    }
}
