/*
 * Drives the mall view models straight through their commands, without fragments, against the HTTP
 * backend held by StandInServer.shared, and checks both the view model's fields and what the
 * backend stored. setUp makes the active network report Wi-Fi, points HttpManager at the app's
 * base URL, and registers a new user with the code the backend issued. It then sets that user's
 * token as a common header, so every later MallRepository call is made as that user. Asynchronous
 * results are awaited by idling the main looper, and results posted back are caught by registering
 * on EventBusHelper under a tag. Tests that shorten Backend.PAY_WINDOW_MS restore the 30-minute
 * value in finally, because that setting is shared.
 */
package com.caldavan.tango.ui.mall

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.ArrayMap
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.pay.PayListenerUtils
import com.caldavan.tango.utils.pay.PayUtils
import com.ralmeria.sdk.network.http.HttpManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.Backend
import standin.StandInServer
import unnamed.ApiService
import unnamed.EventBusHelper
import unnamed.MallApiService
import unnamed.PayListener

/**
 * The mall's view models against the stand-in backend: addresses, an order's address, invoices
 * and the pay screen, each as its screen drives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallFlowTest {
    /**
     * The backend is shared by every test, so each test keys its assertions by its own userId or
     * orderId.
     */
    private val backend = StandInServer.shared.backend
    private val http = HttpManager.instance
    private lateinit var app: Application
    private lateinit var mall: MallRepository
    private lateinit var userId: String

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's active network is given a Wi-Fi transport, so anything that reads its
        // capabilities sees Wi-Fi.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        http.init(app)
        http.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        http.addCommonParams(ArrayMap())
        // Each backend id yields its own phone number: for example, id 7 gives "139" + 10000007 =
        // "13910000007", which is eleven digits as long as the id stays below 90,000,000.
        val phone = "139" + (10000000 + backend.id().toInt())
        runBlocking {
            val users = UserRepository(http.create(ApiService::class.java))
            users.sendCode(phone, null)
            // The code is read from backend.codes, where sendCode left it for this phone; getValue
            // throws if no code was recorded.
            val user = users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!
            http.resetCommonHeaders("Token", user.token)
            // backend.tokens maps the token to the user id that backend.addresses is keyed by.
            userId = backend.tokens.getValue(user.token)
        }
        mall = MallRepository(http.create(MallApiService::class.java))
    }

    /**
     * Each pass advances the main looper by 100 ms of virtual time and then sleeps 20 ms of real
     * time, so replies from other threads can arrive and their posted main-thread work can run.
     * The check fails with the given label after 10 s of real time.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Places one order for goods "1", sku "11", quantity 1 at "3999.00", for Ann at 13800000009 on
     * Street 1; the !! chain fails the test if the reply carries no order_id.
     */
    private fun placeOrder(): String = runBlocking {
        mall.addOrder("1", "11", 1, "3999.00", 1, "", "P", "C", "D", "Street 1", "13800000009", "Ann", "", null, null, "", "",
            null, null, null, null, null, null).data!!.data!!.order_id!!
    }

    @Test
    fun editAddressSavesOnlyACompleteAddressAndHandsItBack() {
        val vm = EditAddressViewModel(app, mall)
        val handed = mutableListOf<RecipientAddressBean>()
        // The listener is registered before saving, so the address posted back under
        // "CALL_BACK_ADDRESS" is not missed.
        EventBusHelper.getDefault().register(this, "CALL_BACK_ADDRESS", RecipientAddressBean::class.java) { handed += it }
        vm.bindingNameCommand.execute("Ann")
        vm.bindingTelCommand.execute("13800000009")
        vm.addressBean.apply { province = "Guangdong"; city = "Shenzhen"; province_id = "44"; city_id = "4403" }
        vm.bindingAddressCommand.execute("Street 1")
        // This first save has no district, so the backend must still hold no address for the user.
        vm.saveAddressCommand.execute(Any())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("no district: nothing is saved", backend.addresses[userId])

        vm.addressBean.apply { district = "Nanshan"; district_id = "440305" }
        vm.saveAddressCommand.execute(Any())
        await("the saved address") { handed.isNotEmpty() }
        assertEquals(listOf("Ann", "13800000009", "Guangdong", "Shenzhen", "Nanshan", "Street 1", "440305"),
            backend.addresses.getValue(userId).let { a -> listOf("name", "tel", "province", "city", "district", "address", "district_id").map { a[it] } })
        // getPCD joins province, city and district with single spaces, as the expected "Guangdong
        // Shenzhen Nanshan" shows.
        assertEquals("Guangdong Shenzhen Nanshan", handed.single().getPCD())
    }

    @Test
    fun purchaseInfoChangesTheOrdersAddress() {
        val orderId = placeOrder()
        val vm = PurchaseInfoViewModel(app, mall)
        val handed = mutableListOf<RecipientAddressBean>()
        EventBusHelper.getDefault().register(this, "CALL_BACK_ORDER_ADDRESS", RecipientAddressBean::class.java) { handed += it }
        vm.mOrderId = orderId
        // The tel "123" is not a mobile number, so this first update must leave the order's tel at
        // the value placeOrder sent.
        vm.addressBean.set(RecipientAddressBean("Zhejiang", "Hangzhou", "Xihu", "Lake Road 2", "Bo", "123"))
        vm.updateCommand.execute(Any())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a phone number that is no mobile number is refused", "13800000009", backend.orders.getValue(orderId)["tel"])

        vm.telCommand.execute("13900000008")
        vm.updateCommand.execute(Any())
        await("the changed address") { handed.isNotEmpty() }
        // The order is read back through the API, so the check covers what orderDetail reports and
        // not only the backend's map.
        val detail = runBlocking { mall.orderDetail(orderId).data!!.data!! }
        assertEquals(listOf("Bo", "13900000008", "Hangzhou", "Lake Road 2"),
            listOf(detail.name, detail.tel, detail.goods_order_city, detail.goods_order_address))
    }

    @Test
    fun invoiceIsAppliedForAfterItsFieldsAreCheckedAndThenShown() {
        val orderId = placeOrder()
        val apply = ApplyInvoiceViewModel(app, mall)
        apply.orderId = orderId
        apply.orderNum = "NO$orderId"
        apply.invoiceAmount = "3999.00"
        var confirmed = 0
        // observeForever needs no lifecycle owner, and confirmed counts every value
        // mSubmitInvoiceData emits.
        apply.mSubmitInvoiceData.observeForever { confirmed++ }
        apply.invoiceEmailText = "not-an-address"
        apply.submitCommand.execute(Any())
        // The second submit has a valid e-mail, but vatType 2 with no tax number set, so it must
        // be refused as well.
        apply.invoiceEmailText = "ann@example.com"
        apply.vatType.set(2)
        apply.invoiceTitleText = "Ann Ltd"
        apply.submitCommand.execute(Any())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a bad e-mail and a company without tax number are refused", 0, confirmed)

        // With vatType 1, no tax number is asked for, so this submit reaches the confirmation
        // exactly once.
        apply.vatType.set(1)
        apply.submitCommand.execute(Any())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        var applied = false
        EventBusHelper.getDefault().register(this, "CALL_BACK_APPLY_INVOICE", Boolean::class.javaObjectType) { applied = it }
        // submit() is called directly once the confirmation was emitted, and its result arrives as
        // a Boolean under "CALL_BACK_APPLY_INVOICE".
        apply.submit()
        await("the invoice") { applied }
        // The backend links the new invoice to the order under order_invoice_id, which the detail
        // view model then loads.
        val invoiceId = backend.orders.getValue(orderId)["order_invoice_id"] as String

        val detail = InvoiceDetailViewModel(app, mall)
        detail.mInvoiceId = invoiceId
        detail.getInvoice()
        await("the invoice detail") { detail.mInvoiceDetailBean.get() != null }
        assertEquals("Ann Ltd" to "ann@example.com", detail.mInvoiceDetailBean.get()!!.invoice_title to detail.mInvoiceDetailBean.get()!!.email)
    }

    @Test
    fun payScreenCountsDownAndAlipayLeavesTheOrderUnpaid() {
        val orderId = placeOrder()
        val vm = PayPlatformViewModel(app, mall)
        vm.orderId = orderId
        vm.getOrderDetail()
        await("the order's price") { vm.pay_price.get() == "3999.00" }
        assertEquals("00", vm.countDownHour.get())
        // With the 30-minute pay window, the minute field reads 29 or 30, depending on how much of
        // the first minute has already passed.
        assertTrue(vm.countDownMinute.get()!!.toInt() in 29..30)

        // The pay command only requests an Alipay order string; nothing is paid, so the status
        // stays 0 and the CD key code stays empty.
        vm.goPayClickCommand.execute(Any())
        await("the Alipay order string") { vm.aliPayData.value != null }
        assertTrue(vm.aliPayData.value!!.token!!.isNotEmpty())
        assertEquals(0, backend.orders.getValue(orderId)["status"])
        assertEquals("", runBlocking { mall.getCDKey(orderId).data!!.data!!.code })
    }

    @Test
    fun payCountDownRunsOutAndTheOrderIsClosedAsTimedOut() {
        // A 2 s window makes the count-down start at 2 seconds or less, so it runs out within the
        // test.
        Backend.PAY_WINDOW_MS = 2_000
        try {
            val orderId = placeOrder()
            val vm = PayPlatformViewModel(app, mall)
            vm.orderId = orderId
            vm.getOrderDetail()
            await("the order's count-down") { vm.countDownSecond.get()!!.isNotEmpty() }
            assertTrue(vm.countDownSecond.get()!!.toInt() <= 2)
            // Real time has to pass here, so that the backend's window has elapsed and not only
            // the looper's virtual clock.
            Thread.sleep(2_000)
            await("the order shown after the time-out") { vm.startOrderDetailData.value == true }
            assertEquals("00:00:00", "${vm.countDownHour.get()}:${vm.countDownMinute.get()}:${vm.countDownSecond.get()}")
            // After the time-out the order's status is 60, and aliPay refuses the order with the
            // message checked below.
            assertEquals(60, backend.orders.getValue(orderId)["status"])
            assertEquals("order is not waiting for payment", runBlocking { mall.aliPay("NO$orderId").data!!.msg })
        } finally {
            // The value is restored in finally, so a failed assertion cannot leave later tests
            // with a 2 s window.
            Backend.PAY_WINDOW_MS = 30 * 60 * 1000L
        }
    }

    @Test
    fun alipayAndWechatPayAnswerUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        // Each callback is recorded by name, so the test can tell which answer arrived and how
        // many arrived.
        val listener = object : PayListener {
            override fun onPaySuccess() { heard += "paid" }
            override fun onPayError() { heard += "error" }
            override fun onPayCancel() { heard += "cancel" }
        }
        PayListenerUtils.instance.addListener(listener)
        try {
            val orderId = placeOrder()
            val token = runBlocking { mall.aliPay("NO$orderId").data!!.data!!.token }
            // The Alipay answer comes asynchronously; the test requires only that the single
            // answer is not success.
            PayUtils.getInstance(activity).toAliPay(token)
            await("Alipay's answer") { heard.isNotEmpty() }
            assertTrue(heard.single() != "paid")
            PayUtils.getInstance(activity).toWXPay(runBlocking { mall.wechatPay("NO$orderId").data!!.data!! })
            // After the WeChat request and 2 s of looper time, no further callback has arrived, so
            // heard still holds one entry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(1, heard.size)
            assertEquals(0, backend.orders.getValue(orderId)["status"])
            val next = Robolectric.buildActivity(Activity::class.java).setup().get() // a later payment, from another screen
            // getInstance called with a new activity returns an instance bound to that activity,
            // not to the one used first.
            assertTrue(PayUtils.getInstance(next).activity === next)
        } finally {
            // PayListenerUtils.instance outlives the test, so the listener is removed even when an
            // assertion fails.
            PayListenerUtils.instance.removeListener(listener)
        }
    }
}
