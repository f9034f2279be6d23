/*
 * Drives an order detail screen. getOrderDetail loads the order through MallRepository on the IO
 * dispatcher, stores it in mOrderDetail and mOrderDetailLiveData, and then calls setStatus.
 * setStatus picks the status icon, starts a countdown for an unpaid order, sets the invoice rows
 * and fetches the CD key. When the countdown ends, isTimeOut is set and the detail is reloaded; a
 * reply that is still unpaid is then shown as timed out and polled again every 5 seconds until
 * mTimeOutRequestCount reaches 15. Event bus callbacks copy an edited address into the recipient
 * fields, or reload after an invoice application, and onCleared stops the timer and any pending
 * poll.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.CDKeyBean
import com.caldavan.tango.entity.mall.CDKeyDescBean
import com.caldavan.tango.entity.mall.OrderDetailBean
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.timeline.TimelineBean
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.OnCountDownTimerListener
import unnamed.CountdownTimer
import unnamed.EventBusHelper
import com.caldavan.tango.utils.AppState

class OrderDetailViewModel(application: Application, private val mallRepository: MallRepository) :
    BaseViewModel<MallRepository>(application, mallRepository) {

    /**
     * Replaced on every initTime call, and reset by setStatus, by a successful closeOrder and by
     * onCleared.
     */
    var mTimer: CountdownTimer? = null
    /**
     * Set only by the timer's onFinish and never cleared in this class, so once true every later
     * unpaid reply is relabelled as timed out.
     */
    var isTimeOut = false
    /**
     * Counts the re-polls after a timeout; getOrderDetail schedules no new one once it reaches 15.
     */
    var mTimeOutRequestCount = 0

    var statusRes = ObservableField(R.mipmap.ic_count_down)
    var payVisibility = ObservableField(GONE)
    var tipsContent = ObservableField("")
    var nodeVisibility = ObservableField(GONE)
    var statusVisibility = ObservableField(GONE)
    var isShowUserInfo = ObservableField(false)
    var isShowApplyInvoice = ObservableField(false)
    var isShowPayPrice = ObservableField(false)
    var isShowInvoiceDetail = ObservableField("")
    var timelineList = ObservableField<MutableList<TimelineBean>>(mutableListOf())
    var mOrderDetail = ObservableField<OrderDetailBean>()
    var isShowCDKey = ObservableField(false)

    var recipientName = ObservableField("")
    var recipientPhone = ObservableField("")
    var recipientAddress = ObservableField("")

    var orderId = ""
    var mCDKeyDesc = ""

    var cdKeyData = MutableLiveData<String>()
    var mOrderDetailLiveData = MutableLiveData<OrderDetailBean>()

    /**
     * Defaults to 24 hours (86,400,000 ms); setStatus overwrites it for an unpaid order before
     * initTime builds the timer.
     */
    var totalMillis: Long = 24 * 60 * 60 * 1000L
    /**
     * Bound to the main looper, so the delayed re-poll is posted to the main thread; onCleared
     * drops anything still queued.
     */
    var mHandler = Handler(Looper.getMainLooper())

    init {
        // Besides the displayed recipient fields, the current mOrderDetail is changed in place, so
        // the purchase-info and invoice screens opened later receive the edited address.
        EventBusHelper.getDefault().register(this, "CALL_BACK_ORDER_ADDRESS", RecipientAddressBean::class.java) {
                recipientAddressBean ->
            recipientName.set(recipientAddressBean.name)
            recipientPhone.set(recipientAddressBean.tel)
            recipientAddress.set(recipientAddressBean.province + recipientAddressBean.city +
                    recipientAddressBean.district + recipientAddressBean.address)
            mOrderDetail.get()?.apply {
                name = recipientAddressBean.name.toString()
                tel = recipientAddressBean.tel.toString()
                goods_order_province = recipientAddressBean.province.toString()
                goods_order_city = recipientAddressBean.city.toString()
                goods_order_district = recipientAddressBean.district.toString()
                goods_order_address = recipientAddressBean.address.toString()
            }
        }
        // The payload is ignored; a full reload picks up the new order_invoice_id and the invoice
        // label.
        EventBusHelper.getDefault().register(this, "CALL_BACK_APPLY_INVOICE", Boolean::class.java) { getOrderDetail() }
    }

    val closeOrderClickCommand: BindingCommand<Any> = BindingCommand({

    })

    /**
     * Passes the current detail, including any address edits made through the event bus, as a
     * Parcelable.
     */
    val userInfoClickCommand: BindingCommand<Any> = BindingCommand({
        BuryingUtil.instance.onActionEvent("Orderdetail_revise-order")
        val bundle = Bundle()
        bundle.putParcelable("ORDER_DETAIL", mOrderDetail.get())
        startContainerActivity(PurchaseInfoFragment::class.java.canonicalName!!, bundle)
    })

    val goPayClickCommand: BindingCommand<Any> = BindingCommand({
        val bundle = Bundle()
        bundle.putString("orderId", orderId)
        bundle.putInt("SOURCE", 1)
        startContainerActivity(PayPlatformFragment::class.java.canonicalName!!, bundle)
    })

    val applyInvoiceCommand: BindingCommand<Any> = BindingCommand({
        val bundle = Bundle()
        // An invoice id of "0" is treated as no invoice yet and opens the apply screen; any other
        // id opens the detail screen for that id.
        if (TextUtils.equals(mOrderDetail.get()?.order_invoice_id, "0")) {
            BuryingUtil.instance.onActionEvent("Orderdetail_apply-invoice")
            bundle.putParcelable("ORDER_DETAIL", mOrderDetail.get())
            startContainerActivity(ApplyInvoiceFragment::class.java.canonicalName!!, bundle)
        } else {
            bundle.putString("invoiceId", mOrderDetail.get()?.order_invoice_id)
            startContainerActivity(InvoiceDetailFragment::class.java.canonicalName!!, bundle)
        }
    })

    fun getCDKeyDesc() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.getCDKeyDesc(), { cdKeyDescBean: CDKeyDescBean ->
                formatCDKeyDesc(cdKeyDescBean.list)
            })
        }
    }

    /**
     * Each line is followed by a blank line: ["a", "b"] gives "a\n\nb\n\n", and an empty list
     * gives an empty string.
     */
    private fun formatCDKeyDesc(list: List<String>) {
        val stringBuffer = StringBuffer()
        list.forEach {
            stringBuffer.append("$it\n\n")
        }
        mCDKeyDesc = stringBuffer.toString()
    }

    /**
     * Formats the remaining milliseconds as a time of day in GMT, so no zone offset is added:
     * 3,723,000 ms gives "01:01:03". Because HH is hour of day, 25 hours (90,000,000 ms) wraps to
     * "01:00:00".
     */
    private fun formatTime(millisUntilFinished: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return "剩余 " + simpleDateFormat.format(millisUntilFinished)
    }

    /**
     * Visibility is reset before the switch, so a reload that moves an order from unpaid to closed
     * hides the pay button. A status not listed, or a goods_type other than 0 or 1 in the 80/100
     * and 120/121 branches, keeps the previous icon.
     */
    internal fun setStatus(bean: OrderDetailBean) {
        mTimer?.reset() // only an unpaid order counts down; a load answered late must not leave it ticking
        payVisibility.set(GONE)
        statusVisibility.set(VISIBLE)
        nodeVisibility.set(GONE)
        tipsContent.set(bean.status_copy)
        when (bean.status) {
            0 -> {
                statusRes.set(R.mipmap.ic_count_down)
                payVisibility.set(VISIBLE)
                // The timeout comes in seconds, so 900 becomes 900,000 ms, a 15-minute countdown.
                totalMillis = bean.timeout * 1000L
                initTime()
            }
            40, 60, 190, 210 -> {
                statusRes.set(R.mipmap.ic_trade_close)
            }
            80, 100 -> {
                if (bean.goods_type == 0) {
                    statusRes.set(R.mipmap.ic_delivery)
                } else if (bean.goods_type == 1) {
                    statusRes.set(R.mipmap.ic_trade_finish)
                }
            }
            120, 121 -> {
                if (bean.goods_type == 0) {
                    statusRes.set(R.mipmap.ic_package_send)
                } else if (bean.goods_type == 1) {
                    statusRes.set(R.mipmap.ic_trade_finish)
                }
            }
            122, 140 -> {
                statusRes.set(R.mipmap.ic_trade_finish)
            }
            160, 180 -> {
                statusRes.set(R.mipmap.ic_count_down)
            }
            200 -> {
                statusRes.set(R.mipmap.ic_trade_finish)
            }
        }
        setInvoiceState(bean)
        getCDKey()
    }

    /**
     * goods_type 1 drives only the price row; every other type drives the invoice row and its
     * label.
     */
    private fun setInvoiceState(bean: OrderDetailBean) {
        when (bean.goods_type) {
           1 -> {
               // Price row is shown only for a non-empty, non-zero price
               isShowPayPrice.set(!bean.pay_price.isNullOrEmpty() && bean.pay_price != "0")
           }
           else -> {
               isShowApplyInvoice.set(true)
               if (TextUtils.equals(bean.order_invoice_id, "0")) {
                   isShowInvoiceDetail.set("填写发票信息")
               } else {
                   isShowInvoiceDetail.set("查看发票详情")
               }
               // No new invoice can be requested for orders in these states
               if ((bean.status == 40 ||
                       bean.status == 60 ||
                       bean.status == 160 ||
                       bean.status == 180 ||
                       bean.status == 200) &&
                   TextUtils.equals(bean.order_invoice_id, "0")) {
                    // An order that already has an invoice keeps the row in these states, so its
                    // invoice detail stays reachable.
                    isShowApplyInvoice.set(false)
               }
           }
       }
    }

    /**
     * Ticks once a second. onTick overwrites tipsContent, replacing the status_copy text that
     * setStatus set, and onFinish marks the timeout and reloads the order.
     */
    fun initTime() {
        mTimer?.reset() // each detail load starts it anew; the last one must not tick on
        mTimer = CountdownTimer(totalMillis, 1000L)
        mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                tipsContent.set(formatTime(millisUntilFinished))
            }

            override fun onFinish() {
                isTimeOut = true
                getOrderDetail()
            }

            override fun onCancel() {

            }
        })
        mTimer?.start()
    }

    /**
     * Marks the steps done cumulatively: 80 or 100 completes the first step, 120 or 121 the first
     * two, and 122 all three; other statuses leave all three at 0.
     */
    private fun setNode(status: Int) {
        nodeVisibility.set(VISIBLE)
        statusVisibility.set(GONE)
        val timelineData = mutableListOf<TimelineBean>()
        timelineData.add(TimelineBean(0, "待发货"))
        timelineData.add(TimelineBean(0, "已出库"))
        timelineData.add(TimelineBean(0, "预约安装"))
        when (status) {
            80, 100 -> {
                timelineData[0].status = 1
            }
            120, 121 -> {
                timelineData[0].status = 1
                timelineData[1].status = 1
            }
            122 -> {
                timelineData[0].status = 1
                timelineData[1].status = 1
                timelineData[2].status = 1
            }
        }
        timelineList.set(timelineData)
    }

    /**
     * On success the flag tells the order list to reload, and the timer is reset before the detail
     * is fetched again.
     */
    fun closeOrder(status: Int) {
        BuryingUtil.instance.onActionEvent("Orderdetail_pending-cancellation")
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.closeOrder(orderId, status), {
                AppState.mIsOrderListNeedRefresh = true
                dismissDialog()
                mTimer?.reset()
                getOrderDetail()
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    fun getOrderDetail() {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.orderDetail(orderId), { detail: OrderDetailBean ->
                dismissDialog()
                // The response's order_id is overwritten with the requested id, so the bundles
                // built later carry it.
                detail.order_id = orderId
                mOrderDetailLiveData.postValue(detail)
                // Countdown ran out while still unpaid: show it as timed out and poll again
                if (detail.status == 0 && isTimeOut) {
                    detail.status = 60
                    detail.status_name = "支付超时"
                    if (mTimeOutRequestCount < 15) {
                        // Clearing queued callbacks first keeps at most one re-poll pending; the
                        // count rises only when the delayed call actually runs.
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed({
                            getOrderDetail()
                            mTimeOutRequestCount++
                        }, 5000)
                    }
                }
                mOrderDetail.set(detail)
                // goods_type 1 hides the recipient block; every other type shows it.
                if (detail.goods_type == 1) {
                    isShowUserInfo.set(false)
                } else {
                    isShowUserInfo.set(true)
                }
                recipientName.set(detail.name)
                recipientPhone.set(detail.tel)
                recipientAddress.set(detail.goods_order_province + detail.goods_order_city +
                        detail.goods_order_district + detail.goods_order_address)
                // Runs after the override above, so a timed-out order reaches setStatus with
                // status 60, takes the closed-trade icon and does not restart the countdown.
                setStatus(detail)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * Stops both the countdown and the timeout re-poll, so no reload is started after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        mTimer?.reset()
        mHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Called from every setStatus, so each detail load fetches the key again and posts its code to
     * cdKeyData; a failure shows only a toast.
     */
    private fun getCDKey() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.getCDKey(orderId), { cdKeyBean: CDKeyBean ->
                cdKeyData.postValue(cdKeyBean.code)
            }, { _, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    }
}
