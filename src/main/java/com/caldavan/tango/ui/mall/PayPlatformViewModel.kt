/*
 * Runs a checkout screen for either a plain order or a custom-service order. Loading the order
 * fills the price and `orderNumber`, then `initTime` starts a countdown whose ticks fill the hour,
 * minute and second fields. The pay command waits one second, then `goPay` requests Alipay or
 * WeChat pay data and posts it to LiveData for the view to launch. `checkOrderPayResult` re-reads
 * the order two seconds later to decide whether to close the screen. `orderNumber` gates paying,
 * and `isTimeOut`, set when the countdown ends, turns the next reload into a jump to order detail.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.mall.AliPayBean
import com.caldavan.tango.entity.mall.OrderDetailBean
import com.caldavan.tango.entity.mall.WechatPayBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.CountdownTimer
import unnamed.OnCountDownTimerListener
import unnamed.SystemBarUtils

class PayPlatformViewModel(
    application: Application, private val mallRepository: MallRepository
) : BaseViewModel<MallRepository>(
    application, mallRepository
) {

    var pay_price : ObservableField<String> = ObservableField("")
    var countDownHour : ObservableField<String> = ObservableField("")
    var countDownMinute : ObservableField<String> = ObservableField("")
    var countDownSecond : ObservableField<String> = ObservableField("")
    /**
     * `aliClickCommand` and `wechatClickCommand` keep these two flags opposite, and Alipay starts
     * selected.
     */
    var aliPayIsCheck : ObservableField<Boolean> = ObservableField(true)
    var wechatPayIsCheck : ObservableField<Boolean> = ObservableField(false)

    /**
     * Picks the endpoints in `goPay` and the reload in the timer's finish; any value other than
     * "ORDER_TYPE_DEF" or "ORDER_TYPE_SERVICE" makes both do nothing.
     */
    var orderType = "ORDER_TYPE_DEF"
    var serviceId = ""
    var sign = ""
    var orderId = ""
    /**
     * Stays empty until a load succeeds, and `goPayClickCommand` refuses to pay while it is empty.
     */
    private var orderNumber = ""
    /**
     * When 0, `checkOrderPayResult` also posts `startOrderDetailData` before finishing.
     */
    var source = 0
    val wechatPayData = MutableLiveData<WechatPayBean>()
    val aliPayData = MutableLiveData<AliPayBean>()
    val payResultData = MutableLiveData<OrderDetailBean>()
    var mTimer: CountdownTimer? = null
    /**
     * Defaults to 24 hours (86,400,000 ms); `getOrderDetail` replaces it with the server timeout,
     * while `customServiceAddOrder` keeps whatever value is current.
     */
    var totalMillis = 24 * 60 * 60 * 1000L
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posting true asks the view to open the order detail screen.
     */
    val startOrderDetailData = MutableLiveData<Boolean>()
    /**
     * Once true, a successful reload posts `startOrderDetailData` instead of restarting the
     * countdown.
     */
    var isTimeOut = false

    // 毫秒转时分秒
    private fun formatTime(ms: Long){
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        // GMT makes the millisecond value format as a duration rather than a local clock time:
        // 3,725,000 ms gives "01:02:05". Because HH runs 0 to 23, 25 hours (90,000,000 ms) shows
        // as "01:00:00".
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        val hms = simpleDateFormat.format(ms).split(":")
        countDownHour.set(hms[0])
        countDownMinute.set(hms[1])
        countDownSecond.set(hms[2])
    }

    /**
     * Runs on the IO dispatcher. Each callback dismisses the dialog opened by `goPayClickCommand`,
     * and error code 10001 also routes to order detail.
     */
    private fun goPay(){
        viewModelScope.launch(Dispatchers.IO) {
            if(aliPayIsCheck.get() == true){
                if(orderType == "ORDER_TYPE_DEF"){
                    // Plain orders call `aliPay`, service orders call `aliServicePay`, both keyed
                    // by `orderNumber` rather than `orderId`.
                    parseResponse(
                        resultData = mallRepository.aliPay(orderNumber),
                        success = {
                            dismissDialog()
                            aliPayData.postValue(it)
                        },
                        err = {errCode, errResp ->
                            dismissDialog()
                            ToastManager.instant.showShort(errResp)
                            if(errCode == 10001){
                                startOrderDetailData.postValue(true)
                            }

                        }
                    )
                }else if(orderType == "ORDER_TYPE_SERVICE"){
                    parseResponse(
                        resultData = mallRepository.aliServicePay(orderNumber),
                        success = {
                            dismissDialog()
                            aliPayData.postValue(it)
                        },
                        err = {errCode, errResp ->
                            dismissDialog()
                            ToastManager.instant.showShort(errResp)
                            if(errCode == 10001){
                                startOrderDetailData.postValue(true)
                            }
                        }
                    )
                }
            }
            if(wechatPayIsCheck.get() == true){
                if(orderType == "ORDER_TYPE_DEF"){
                    // Same split as the Alipay branch, using the WeChat endpoints and posting to
                    // `wechatPayData`.
                    parseResponse(
                        resultData = mallRepository.wechatPay(orderNumber),
                        success = {
                            dismissDialog()
                            wechatPayData.postValue(it)
                        },
                        err = {errCode, errResp ->
                            dismissDialog()
                            ToastManager.instant.showShort(errResp)
                            if(errCode == 10001){
                                startOrderDetailData.postValue(true)
                            }

                        }
                    )
                }else if(orderType == "ORDER_TYPE_SERVICE"){
                    parseResponse(
                        resultData = mallRepository.wechatServicePay(orderNumber),
                        success = {
                            dismissDialog()
                            wechatPayData.postValue(it)
                        },
                        err = {errCode, errResp ->
                            dismissDialog()
                            ToastManager.instant.showShort(errResp)
                            if(errCode == 10001){
                                startOrderDetailData.postValue(true)
                            }

                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the dialog, waits 2000 ms on the main looper, then fetches the order by `orderId`. A
     * status other than 0 closes the screen, opening order detail first when `source` is 0. Status
     * 0 posts the order to `payResultData` so the view decides.
     */
    fun checkOrderPayResult(){
        showDialog()
        mHandler.postDelayed({
            viewModelScope.launch(Dispatchers.IO) {
                parseResponse(
                    resultData = mallRepository.orderDetail(orderId),
                    success = {
                        dismissDialog()
                        if(it.status != 0){
                            if(source == 0){
                                startOrderDetailData.postValue(true)
                            }
                            finish()
                        }else{
                            payResultData.postValue(it)
                        }
                    },
                    err = { errCode, errResp ->
                        dismissDialog()
                        ToastManager.instant.showShort(errResp)
                    }
                )
            }
        }, 2000)
    }

    /**
     * Loads the service order from `orderId`, `serviceId` and `sign`. Before timeout it sets the
     * price and `orderNumber` from `customOrderNumber` and restarts the countdown. After timeout,
     * when it is reached from the timer's finish, it only posts `startOrderDetailData`.
     */
    fun customServiceAddOrder(){
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(
                resultData = mallRepository.customServiceAddOrder(orderId, serviceId, sign),
                success = {
                    if(!isTimeOut){
                        // The raw `payPrice` is passed through `SystemBarUtils.formatPriceShow`
                        // before display.
                        pay_price.set(SystemBarUtils.formatPriceShow("${it.payPrice}"))
                        orderNumber = it.customOrderNumber.orEmpty()
                        initTime()
                    }else{
                        startOrderDetailData.postValue(true)
                    }

                },
                err = { errCode, errResp ->
                    ToastManager.instant.showShort(errResp)
                }
            )
        }
    }

    /**
     * Only an order with status 0 that has not timed out gets a price, an order number and a
     * countdown; any other result routes to order detail.
     */
    fun getOrderDetail(){
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(
                resultData = mallRepository.orderDetail(orderId),
                success = {
                    if(it.status == 0 && !isTimeOut){
                        pay_price.set(it.pay_price)
                        orderNumber = it.order_number.orEmpty()
                        // The server timeout is in seconds, so 900 becomes 900,000 ms, a 15-minute
                        // countdown.
                        totalMillis = it.timeout * 1000
                        initTime()
                    }else{
                        startOrderDetailData.postValue(true)
                    }
                },
                err = { errCode, errResp ->
                    ToastManager.instant.showShort(errResp)
                }
            )
        }
    }

    /**
     * 时间转换
     */
    fun getStringToDate(dateString: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // If parsing throws, `date` stays at the current time, so the result is about 0.
        var date = Date()
        try {    date = simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time - System.currentTimeMillis()
    }


    /**
     * Resets any earlier timer first so its ticks cannot keep overwriting the fields, then counts
     * down `totalMillis` in 1000 ms steps.
     */
    fun initTime(){
        mTimer?.reset()
        mTimer = null
        mTimer = CountdownTimer(totalMillis, 1000)
        mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            // Zeroes the display and marks the timeout, then reloads by order type; that load's
            // success path then posts `startOrderDetailData`.
            override fun onFinish() {
                countDownHour.set("00")
                countDownMinute.set("00")
                countDownSecond.set("00")
                isTimeOut = true
                if(orderType == "ORDER_TYPE_DEF"){
                    getOrderDetail()
                }else if(orderType == "ORDER_TYPE_SERVICE"){
                    customServiceAddOrder()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                formatTime(millisUntilFinished)
            }

            // A cancel leaves the displayed time unchanged.
            override fun onCancel() {
            }
        })
        mTimer?.start()
    }

    val aliClickCommand : BindingCommand<Any> = BindingCommand<Any> {
        aliPayIsCheck.set(true)
        wechatPayIsCheck.set(false)
    }

    val wechatClickCommand : BindingCommand<Any> = BindingCommand<Any> {
        aliPayIsCheck.set(false)
        wechatPayIsCheck.set(true)
    }

    val goPayClickCommand : BindingCommand<Any> = BindingCommand<Any> {
        // Blocks paying until a load has set `orderNumber`.
        if(TextUtils.isEmpty(orderNumber)){
            ToastManager.instant.showShort("订单号为空")
        }else{
            // Logs the "Store_pay-now" event, shows the dialog that `goPay` dismisses, and delays
            // `goPay` by 1000 ms through the main-thread handler.
            BuryingUtil.instance.onActionEvent("Store_pay-now")
            showDialog()
            mHandler.postDelayed({
                goPay()
            }, 1000)
        }

    }

    /**
     * Sends `orderId` to the `willPay` endpoint. Success is ignored and only errors are shown as a
     * toast.
     */
    fun willPay(){
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(
                resultData = mallRepository.willPay(orderId),
                success = {},
                err = {errCode, errResp ->
                    ToastManager.instant.showShort(errResp)
                }
            )
        }
    }

}
