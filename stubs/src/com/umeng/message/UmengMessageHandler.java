/*
 * Stand-in for Umeng U-Push's UmengMessageHandler (com.umeng.message), which no registry serves
 * in this version: what is done with an arriving message; by default a notification message is
 * shown with its title and text, a custom message is left to the app. The pending intents of a
 * shown notification bring its tap or dismissal back to PushAgent's click handler.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, UPushNotificationChannel.getDefaultMode(context).getId())
                : new Notification.Builder(context);
        builder.setContentTitle(msg.title).setContentText(msg.text).setTicker(msg.ticker)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        notification.contentIntent = getClickPendingIntent(context, msg);
        notification.deleteIntent = getDismissPendingIntent(context, msg);
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        return pendingIntent(context, msg, PushAgent.ACTION_CLICK);
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        return pendingIntent(context, msg, PushAgent.ACTION_DISMISS);
    }

    private static PendingIntent pendingIntent(Context context, UMessage msg, String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName())
                .putExtra(PushAgent.EXTRA_MESSAGE, msg.raw.toString());
        return PendingIntent.getBroadcast(context, (int) System.nanoTime(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
