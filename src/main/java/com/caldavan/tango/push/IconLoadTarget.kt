package com.caldavan.tango.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caldavan.tango.R

/**
 * Loads the bitmap at notification icon size, writes it into the notification's own RemoteViews and posts again
 * with the same id. This replaces the notification already shown instead of adding a second one.
 */
class IconLoadTarget(val views: RemoteViews, val context: Context, val notificationId: Int, val notification: Notification) : SimpleTarget<Bitmap>(
        context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
        context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        views.setImageViewBitmap(R.id.notification_small_icon, resource)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, notification)
    }
}
