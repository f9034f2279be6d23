/*
 * Stand-in for Umeng U-Push's PushAgent (com.umeng.message), which no registry serves in this
 * version: keeps the app's push settings and handlers; registration answers on the main looper
 * with this install's device token (made once, then kept in the app's preferences). With no push
 * channel here, a run hands a message to deliver(json); a tap on its notification reaches the
 * click handler by its after_open (go_custom, go_activity, else go_app).
 */
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class PushAgent {

    /** The common SDK's version check (UMConfigure) takes a push SDK that declares this field as new enough for it. */
    private static boolean isZyb;

    static final String ACTION_CLICK = "com.umeng.message.action.CLICK";
    static final String ACTION_DISMISS = "com.umeng.message.action.DISMISS";
    static final String EXTRA_MESSAGE = "message";

    private static PushAgent instance;
    private final Context context;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        resourcePackageName = this.context.getPackageName();
        IntentFilter filter = new IntentFilter(ACTION_CLICK);
        filter.addAction(ACTION_DISMISS);
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                UMessage msg = parse(intent.getStringExtra(EXTRA_MESSAGE));
                if (ACTION_DISMISS.equals(intent.getAction())) {
                    notificationClickHandler.dismissNotification(c, msg);
                } else if ("go_custom".equals(msg.after_open)) {
                    notificationClickHandler.dealWithCustomAction(c, msg);
                } else if ("go_activity".equals(msg.after_open)) {
                    notificationClickHandler.openActivity(c, msg);
                } else {
                    notificationClickHandler.launchApp(c, msg);
                }
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private static UMessage parse(String json) {
        try {
            return new UMessage(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a push message: " + json, e);
        }
    }

    /** A message arriving from the push channel: shown by the message handler, on the main looper. */
    public void deliver(String json) {
        UMessage msg = parse(json);
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("custom".equals(msg.raw.optString("display_type"))) {
                messageHandler.dealWithCustomMessage(context, msg);
            } else {
                messageHandler.dealWithNotificationMessage(context, msg);
            }
        });
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void onAppStart() {
        Log.i("PushAgent", "app started");
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public String getNotificationChannelName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("upush", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
