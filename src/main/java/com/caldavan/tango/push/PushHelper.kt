/*
 * Sets up the push agent for the app and decides how incoming pushes are shown and what a tap on
 * them opens. init builds a CommonViewModel and configures the agent. It then installs a message
 * handler and a click handler before starting registration. The callback stores the device token
 * and uploads it through the view model, and after that the vendor push channels are registered.
 * Notifications use a custom RemoteViews layout. When a message has an image, IconLoadTarget loads
 * it later and posts the notification again under the same id. Taps are routed by login state and
 * by the message's custom payload.
 */
package com.caldavan.tango.push

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.ui.user.TransparentActivity
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.viewmodel.CommonViewModel
import com.ralmeria.sdk.network.http.HttpManager
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.common.UPushNotificationChannel
import com.umeng.message.entity.UMessage

import java.util.HashMap
import java.util.Random

import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

import unnamed.ApiService
import com.caldavan.tango.utils.ImmersiveUtils

class PushHelper {

    companion object {

        /**
         * The lazy delegate is synchronized, so concurrent first accesses still create only one
         * PushHelper.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushHelper() }

        val instance: PushHelper
            get() = instanceLazy.value

        const val channelId = "Tango"
    }

    val tag = "PushHelper"

    /**
     * Expects the Application. Each call builds a new view model and installs new handlers on the
     * shared push agent, replacing the earlier ones.
     */
    fun init(application: Application) {

        // The view model is created here so RegisterCallback can upload the token once
        // registration succeeds.
        val model = CommonViewModel(application, CommonRepository(
            HttpManager.instance.create(
            ApiService::class.java)))

        val mPushAgent = PushAgent.getInstance(application)

        mPushAgent.resourcePackageName = AppUtils.getAppPackageName()

        // Runs before register, so the handlers and display settings are already set on the agent
        // when registration starts.
        pushSetting(application)

        //注册公共推送通道
        mPushAgent.register(RegisterCallback(model))

        //注册设备通道
        registerDeviceChannel(application)
    }

    private fun pushSetting(context: Context) {
        val mPushAgent = PushAgent.getInstance(context)
        //设置控制台通知条数，设置为0取消条数限制
        mPushAgent.setDisplayNotificationNumber(0)

        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {

            /**
             * 8.0及以上系统设置消息渠道
             */
            @RequiresApi(api = Build.VERSION_CODES.O)
            private fun getDefaultModeChannel(
                context: Context,
                manager: NotificationManager
            ): NotificationChannel {
                // Returns the existing channel when one is registered under channelId. Otherwise
                // it creates one with the agent's channel name and default importance.
                var channel = manager.getNotificationChannel(channelId)
                if (channel != null) {
                    return channel
                }
                val name = PushAgent.getInstance(context).notificationChannelName
                channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                manager.createNotificationChannel(channel)
                return channel
            }

            // Custom (non-notification) messages get the base handling and are logged; nothing
            // else is done with them here.
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg)
                Log.i(tag, "custom receiver:" + msg.raw)

            }

            override fun dealWithNotificationMessage(
                context: Context,
                msg: UMessage
            ) {
                // The display is reported to the push service before the notification is built,
                // even if posting it fails later.
                UTrack.getInstance().trackMsgShow(msg)

                // Seeded from nanoTime. The same id goes to IconLoadTarget, so its later repost
                // replaces this notification and does not add a second one.
                val notificationId = Random(System.nanoTime()).nextInt()
                Log.i(tag, "notification id " + notificationId + " receiver:" + msg.raw)

                val builder: Notification.Builder
                // From API 26 a notification needs a channel, so the builder uses the push
                // library's default channel id; older versions use the channel-less builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val defaultChannel = UPushNotificationChannel.getDefaultMode(context)
                    builder = Notification.Builder(context, defaultChannel.id)
                } else {
                    builder = Notification.Builder(context)
                }

                val manager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val views = RemoteViews(context.packageName, R.layout.notification_view)
                // The title row is hidden when the title is null or empty, so only the text line
                // shows.
                views.setViewVisibility(
                    R.id.notification_title,
                    if (msg.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                )
                views.setTextViewText(R.id.notification_title, msg.title)
                views.setTextViewText(R.id.notification_text, msg.text)
                builder.setCustomContentView(views)
                    .setSmallIcon(R.mipmap.ic_launcher) //设置通知小ICON
                    .setUsesChronometer(true)
                    .setTicker(msg.ticker)
                    .setAutoCancel(true)
                val notification = builder.notification
                val clickIntent = getClickPendingIntent(context, msg)
                // Both intents come from the base handler for this message; the delete intent
                // fires on swipe-away and the content intent on tap.
                notification.deleteIntent = getDismissPendingIntent(context, msg)
                notification.contentIntent = clickIntent

                // 图片加载完成后以相同的 id 重新发送通知
                if (!msg.img.isNullOrEmpty()) {
                    Glide.with(context).asBitmap()
                        .load(msg.img)
                        .into(IconLoadTarget(views, context, notificationId, notification))
                }
                manager.notify(notificationId, notification)

            }
        }

        mPushAgent.messageHandler = messageHandler

        val notificationClickHandler = object : UmengNotificationClickHandler() {
            // Handles a tap on a custom-action push. It reports the click, logs a "push_click"
            // event with the title as content and passes the raw custom payload on under
            // PUSH_JSON.
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                super.dealWithCustomAction(context, msg)
                UTrack.getInstance().trackMsgClick(msg)
                Log.i(tag, "click dealWithCustomAction: " + msg.raw)

                var map = HashMap<String, String>()
                map["content"] = msg.title

                BuryingUtil.instance.onActionEvent("push_click", map)

                val bundle = Bundle()
                bundle.putString("PUSH_JSON",msg.custom)

                // Routing works like this: a user who is not logged in goes to the login screen
                // without the bundle. A logged-in user whose payload contains "partyNoti" gets
                // TransparentActivity on a new task while the app is alive, and otherwise
                // MainActivity. Any other payload opens MainActivity with the bundle.
                if (UserManager.instant.isLogin()) {
                    val json = msg.custom

                    if (json.contains("partyNoti")){
                        if (ImmersiveUtils.isAppAlive(context)){
                            val intent = Intent(context, TransparentActivity::class.java)
                            intent.putExtra("bundle",bundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }else{
                            UIManager.startActivityNewTask(
                                context,
                                MainActivity::class.java,
                                bundle
                            )
                        }
                    }else{
                        UIManager.startActivityNewTask(
                            context,
                            MainActivity::class.java,
                            bundle
                        )
                    }

                } else {
                    UIManager.startActivityNewTask(
                        context,
                        OneKeyLoginActivity::class.java
                    )

                }

            }

            // This and the two overrides below keep the base behaviour and only add a log line.
            override fun dismissNotification(context: Context, msg: UMessage) {
                super.dismissNotification(context, msg)
                Log.i(tag, "click dismissNotification: " + msg.raw)
            }

            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                Log.i(tag, "click launchApp: " + msg.raw)
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                Log.i(tag, "click openActivity: " + msg.raw)
            }
        }
        mPushAgent.notificationClickHandler = notificationClickHandler
    }

    /**
     * Registers each vendor channel with keys from AppConstants where the channel needs them. init
     * calls this after the main registration has been started.
     */
    private fun registerDeviceChannel(application: Application) {
        //注册小米通道
        MiPushRegistar.register(application, AppConstants.instant.MI_ID, AppConstants.instant.MI_KEY)
        //注册华为通道
        HuaWeiRegister.register(application)
        //注册oppo通道，需要参数：Context，appKey，appSecret
        OppoRegister.register(application, AppConstants.instant.OPPO_KEY, AppConstants.instant.OPPO_SECRET)
        //注册vivo通道
        VivoRegister.register(application)
        //注册荣耀通道
        HonorRegister.register(application)
    }

    /**
     * On success the token is kept in UserManager and sent to the server through the view model.
     * On failure it is only logged, with no retry here.
     */
    class RegisterCallback(
        val model: CommonViewModel
    ) :
        UPushRegisterCallback {
        override fun onSuccess(deviceToken: String) {
            LogUtils.i("--->>>注册成功deviceToken===$deviceToken")
            UserManager.instant.deviceToken = deviceToken
            model.uploadPushToken(deviceToken)
        }

        override fun onFailure(errCode: String, errDesc: String) {
            LogUtils.i("--->>>注册失败errCode" + errCode + "---->>errDesc===" + errDesc)
        }
    }
}
