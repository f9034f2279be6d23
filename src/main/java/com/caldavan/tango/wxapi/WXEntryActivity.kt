/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent hand the incoming intent to
 * an IWXAPI, which calls back onReq or onResp, and both callbacks finish the activity afterwards.
 * A show-message request from WeChat starts SplashActivity in a new task carrying the message
 * extension, and a payment response is reported to PayListenerUtils according to its error code.
 * Only on API 26 with a translucent or floating window theme, the activity clears its orientation
 * by reflection before creation and then ignores all later orientation requests.
 */
package com.caldavan.tango.wxapi

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.SplashActivity
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.pay.PayListenerUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class WXEntryActivity : RxAppCompatActivity(), IWXAPIEventHandler {
    /**
     * Stays null until onCreate creates it, so the safe calls do no handling before then.
     */
    var wxApi                           : IWXAPI? = null

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo. It returns
     * false if any reflection step throws, and orientation() ignores this result.
     */
    private fun fixOrientation(): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            (field.get(this) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the internal Window styleable array by reflection so that the theme's window
            // attributes can be resolved for this activity.
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null)
            val ta = obtainStyledAttributes(styleableRes as IntArray)
            try {
                val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                m.isAccessible = true
                // The method is static, so it is invoked with a null receiver.
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.isAccessible = false
            } finally {
                // Recycles the TypedArray even when the lookup or the invoke throws.
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stays false whenever any reflection step fails.
        return isTranslucentOrFloating
    }

    val isRequestedOrientation: Boolean
        get() = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the orientation is cleared before the base class handles
        // creation.
        orientation()
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.instant.WE_CHAT_APP_ID, true)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {                                                                             // 微信发送请求到第三方应用时,会回调到该方法
        when (baseReq?.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX  -> if (baseReq is ShowMessageFromWX.Req) {                        // 从微信消息启动
                val msgExt                                = baseReq.message.messageExt
                val bundle = Bundle(); bundle.putString("PUSH_JSON", msgExt)
                UIManager.startActivityNewTask(this, SplashActivity::class.java, bundle)
            }
            else              -> {}
        }
        // Finishes for every request, including a null one or an unhandled type.
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response and a share response only reach finish().
        if (baseResp!=null) {
            if (baseResp.type==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)  {
                // 分享结果不做处理
                val errCode = baseResp.errCode
            } else if (baseResp.type==ConstantsAPI.COMMAND_PAY_BY_WX) when (baseResp.errCode) {
                -2                                 -> PayListenerUtils.instance.addCancel()                                    // 取消
                // For a payment response with errCode -1, neither -2 nor 0 matches, so addError()
                // is called.
                0                                  -> PayListenerUtils.instance.addSuccess()                                   // 成功
                else                               -> PayListenerUtils.instance.addError()                                     // 失败
            }
        }
        finish()
    }

    fun orientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) fixOrientation()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {                                           // Android 8.0 透明或浮动窗口下忽略方向设置
        // Re-evaluated by reflection on each call. On API 26 with a translucent or floating theme,
        // every request returns here without reaching super.
        if (isRequestedOrientation) return
        super.setRequestedOrientation(requestedOrientation)
    }
}
