/*
 * Starts Alipay and WeChat payments from an activity. toAliPay runs the Alipay task on a new
 * thread and hands its result map to a main-looper handler, which shows a toast and reports
 * success, cancel or error to the PayListenerUtils listeners. toWXPay only builds and sends a
 * WeChat request and handles no result here.
 */
package com.caldavan.tango.utils.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.caldavan.tango.entity.mall.WechatPayBean
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.utils.ToastManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.PayResult

class PayUtils private constructor(val activity: Activity) {
    val PAY_TYPE_WX = 1
    val PAY_TYPE_ALI = 2

    fun toAliPay(result: String) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread; true asks the
        // SDK to show its loading UI.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val payResult = alipay.payV2(result, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = payResult
            // The handler uses the main looper, so toasts and listener callbacks run on the UI
            // thread.
            this.handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun toWXPay(result: WechatPayBean) {
        val payReq = PayReq()
        // Fields are copied unchanged from the server response, because sign was computed over the
        // others.
        payReq.appId = result.appid
        payReq.partnerId = result.partnerid
        payReq.prepayId = result.prepayid
        payReq.packageValue = result.mPackage
        payReq.nonceStr = result.noncestr
        payReq.timeStamp = result.timestamp
        payReq.sign = result.sign
        // getWxApi builds a new IWXAPI for every payment, with signature checking turned on.
        this.getWxApi().sendReq(payReq)
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Alipay returns its outcome as a string map, which PayResult parses into
                    // resultStatus.
                    val resultMap: Map<String, String> = msg.obj as Map<String, String>
                    val payResult = PayResult(resultMap)
                    payResult.result
                    val resultStatus = payResult.resultStatus.toString()
                    // "9000" means paid, "6001" means cancelled, anything else failed
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManager.instant.showShort("支付成功")
                        PayListenerUtils.instance.addSuccess()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastManager.instant.showShort("取消")
                        PayListenerUtils.instance.addCancel()
                    } else {
                        ToastManager.instant.showShort("支付失败")
                        PayListenerUtils.instance.addError()
                    }
                }
                else -> {}
            }
        }
    }

    private fun getWxApi(): IWXAPI {
        return WXAPIFactory.createWXAPI(activity, AppConstants.instant.WE_CHAT_APP_ID, true)
    }

    /**
     * The handler reads this value only when a message arrives, after construction, so declaring
     * it below the handler works.
     */
    val SDK_PAY_FLAG = 0x3E9

    companion object {
        // One per payment, so no screen is held after it closes and each payment starts from its own.
        fun getInstance(activity: Activity) = PayUtils(activity)
    }
}
