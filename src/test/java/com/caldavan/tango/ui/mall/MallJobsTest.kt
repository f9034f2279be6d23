/*
 * Runs each mall job from the screen the app opens for it, under Robolectric and against the
 * shared backend, and checks both what the screen shows or starts and what the backend then holds.
 * Screens are built with start and screen, the next started intent is read with nextStarted, and
 * shown dialog fragments are found by tag with shownDialog. The data comes from placedOrder,
 * saveAddress and goods, and the state read across tests is app, backend, userId and started. Jobs
 * that begin on the web page are driven by sending the JSON messages the page would send to the
 * interface the WebView registers as "tangoJs". The final tests cover the rules the screens rest
 * on: coupons and gifts in the order total, the pay count-down, reloading on resume and the forms'
 * required fields.
 */
package com.caldavan.tango.ui.mall

import com.caldavan.tango.withText
import com.caldavan.tango.row
import com.caldavan.tango.waitFor
import com.caldavan.tango.tap
import com.caldavan.tango.nextStarted
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.GoodSku
import com.caldavan.tango.entity.mall.GoodSpecification
import com.caldavan.tango.entity.mall.GoodsGift
import com.caldavan.tango.entity.mall.SpecValue
import com.caldavan.tango.entity.mall.GoodsInfoBean
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.widget.TangoJavascriptInterface
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmeria.sdk.network.http.HttpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import unnamed.MallApiService
import java.time.Duration

/**
 * The mall jobs, each from the screen the app opens for it, against the stand-in
 * backend: what the screen then shows or opens and what the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
class MallJobsTest : MallScreens("137") {
    /**
     * This helper finds the view with that id in the fragment's root and fills it through the
     * View-level fill; requireView throws if the fragment has no view yet.
     */
    private fun Fragment.fill(id: Int, text: String) = requireView().findViewById<View>(id).fill(text)

    @Test
    fun mallTabListsTheFeedPlaysItsVideoAndItsButtonOpensTheMallPage() {
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.mall_fragment
        var tab: MallFragment? = null
        // tab is assigned inside the poll because the MallFragment appears only after the tab
        // selection is processed; the poll ends once its adapter holds the two feed items.
        waitFor { tab = main.supportFragmentManager.fragments.filterIsInstance<MallFragment>().firstOrNull(); tab?.mMallAdapter?.data?.size == 2 }
        val mall = tab!!
        assertEquals(listOf("https://static.appvendor.example/mall/bike.png", "https://static.appvendor.example/mall/membership.png"),
            mall.mMallAdapter.data.map { it.resourceUrl })
        // The video header counts as an adapter item, so two data items give an itemCount of 3.
        assertEquals(3, mall.binding.recyclerView.adapter!!.itemCount) // the video header and two images
        assertEquals("https://static.appvendor.example/mall/header.mp4", mall.mVideoUrl)

        val header = mall.mMallAdapter.headerLayout!!
        waitFor { mall.mIsPlaying } // the header video plays, muted, on the player stand-in
        header.findViewById<View>(R.id.mIvVolume).performClick()
        // Playback starts muted, so one click on the volume button leaves the player unmuted.
        assertTrue(!mall.aliPlayer.isMute)
        header.findViewById<View>(R.id.mIvPlayPause).performClick()
        waitFor { !mall.mIsPlaying }

        // The recorded intents are cleared, so nextStarted returns the one started by this click
        // and not an earlier one.
        shadowOf(app).clearNextStartedActivities()
        header.findViewById<View>(R.id.mTvOrderNow).performClick()
        val web = nextStarted()
        assertEquals(TangoWebActivity::class.java.name, web.component!!.className)
        // The URL is the mall URL followed by the user's token as a query parameter; startsWith
        // allows more parameters after it.
        assertTrue(web.getStringExtra("URL")!!.startsWith(HttpConstant.WebUrls.getMallUrl() + "?token=" + UserManager.instant.token))
    }

    @Test
    fun theWebPageOpensTheOrderPageAnyPageTheServiceCashierGoesBackAndAsksAVisitorToLogIn() {
        val intent = Intent(app, TangoWebActivity::class.java).putExtra("URL", HttpConstant.WebUrls.getMallUrl()).putExtra("TITLE", "")
        val web = start(TangoWebActivity::class.java, intent)
        // The WebView is the first child of fv_container, and its "tangoJs" interface is taken
        // from the shadow so that messages can be sent the way the page would send them.
        val page = web.findViewById<LinearLayout>(R.id.fv_container).getChildAt(0) as WebView
        val js = shadowOf(page).getJavascriptInterface("tangoJs") as TangoJavascriptInterface
        shadowOf(app).clearNextStartedActivities()

        // skuConfirm opens PlaceOrderFragment in a container, with the goods carried as a
        // GoodsInfoBean under "GOODS_INFO".
        js.tango_Navite_Javascripts("""{"action":"skuConfirm","data":{"goodsId":"1","goodsSkuId":"11","sale_price":"3999.00","openVisa":0}}""")
        val order = nextStarted()
        assertEquals(PlaceOrderFragment::class.java.canonicalName, order.fragment())
        assertEquals("11", order.bundle().getParcelable<GoodsInfoBean>("GOODS_INFO")!!.goodsSkuId)

        // openPage names the fragment class in android_page and passes android_params as that
        // fragment's arguments.
        js.tango_Navite_Javascripts("""{"action":"openPage","data":{"android_page":"${OrderDetailFragment::class.java.canonicalName}","android_params":{"orderId":"77"}}}""")
        val detail = nextStarted()
        assertEquals(OrderDetailFragment::class.java.canonicalName, detail.fragment())
        assertEquals("77", detail.bundle().getString("orderId"))

        // makeServiceOrder opens the cashier with "ORDER_TYPE_SERVICE" and the order and service
        // ids as arguments.
        js.tango_Navite_Javascripts("""{"action":"makeServiceOrder","data":{"orderId":"77","serviceId":"5","sign":"s1"}}""")
        val service = nextStarted()
        assertEquals(PayPlatformFragment::class.java.canonicalName, service.fragment())
        assertEquals(listOf("ORDER_TYPE_SERVICE", "77", "5"), service.bundle().let { b -> listOf("ORDER_TYPE", "orderId", "serviceId").map { b.getString(it) } })

        UserManager.instant.isVisitor = true
        // Once the user is a visitor, the same skuConfirm opens the one-key login instead of the
        // order page.
        js.tango_Navite_Javascripts("""{"action":"skuConfirm","data":{"goodsId":"1","goodsSkuId":"11","openVisa":0}}""")
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)

        js.tango_Navite_Javascripts("""{"action":"navigateBack"}""")
        // navigateBack finishes the web activity at once, so no wait is needed before this check.
        assertTrue(web.isFinishing)
    }

    @Test
    fun anOrderIsPlacedWithTheChosenCouponAndPaymentLeavesItUnpaid() {
        // An address is saved first, so the order page has a recipient to fill in.
        saveAddress()
        val order = screen(PlaceOrderFragment::class.java, Bundle().apply { putParcelable("GOODS_INFO", goods()) }) as PlaceOrderFragment
        val view = order.binding
        val prices = view.primeListView
        waitFor { prices.adapter!!.itemCount == 4 } // the backend's three rows and the coupon row
        assertEquals("Tango Bike", view.productTitleView.text.toString())
        assertEquals("¥ 3949", view.salePriceTextView.text.toString()) // the first coupon taken off

        // Row 1 of the price list is the coupon row, and clicking it opens the coupon dialog.
        prices.row(1).performClick()
        val coupons = order.shownDialog("SelectCouponDialog")
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.mRVAvailableCoupon)
        list.row(1).findViewById<View>(R.id.mConLayItemCoupon).performClick()
        coupons.requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        // The coupon in row 1 takes off 200: 3999 − 200 = 3799, and its code BIKE200 is what the
        // backend stores with the order.
        assertEquals("¥ 3799", view.salePriceTextView.text.toString())

        view.root.findViewById<View>(R.id.placeOrderButton).performClick()
        // Placing the order starts the cashier, with the new order's id as its "orderId" argument.
        val pay = nextStarted()
        assertEquals(PayPlatformFragment::class.java.canonicalName, pay.fragment())
        val orderId = pay.bundle().getString("orderId")!!
        val held = backend.orders.getValue(orderId)
        assertEquals(listOf("BIKE200", "3799.00", "Ann", "Street 1"), listOf(held["couponCode"], held["pay_price"], held["name"], held["address"]))

        // The cashier fragment is built from the intent that was just started.
        val cashier = screen(pay)
        val minutes = cashier.requireView().findViewById<TextView>(R.id.countDownMinuteText)
        waitFor { minutes.text.isNotEmpty() }
        assertTrue(minutes.text.toString().toInt() in 29..30)
        assertEquals("3799.00", cashier.requireView().findViewById<TextView>(R.id.payPriceText).text.toString())
        cashier.requireView().findViewById<View>(R.id.goPayButton).performClick()
        val result = cashier.shownDialog("PayResultDialog") // the SDK answers unpaid; the order is checked and still waits
        assertEquals(0, backend.orders.getValue(orderId)["status"])
        shadowOf(app).clearNextStartedActivities()
        result.requireView().findViewById<View>(R.id.btn_paid).performClick() // checked again, then its detail
        val after = nextStarted()
        assertEquals(OrderDetailFragment::class.java.canonicalName to orderId, after.fragment() to after.bundle().getString("orderId"))
        // Opening the order detail also finishes the cashier's activity.
        assertTrue(cashier.requireActivity().isFinishing)
        assertEquals(0, backend.orders.getValue(orderId)["status"])
    }

    @Test
    fun aBikeOrderedWithAGiftOfAColourShowsTheGiftAndTheOrderHoldsTheSkuOfTheColourChosen() {
        saveAddress()
        val intent = Intent(app, TangoWebActivity::class.java).putExtra("URL", HttpConstant.WebUrls.getMallUrl()).putExtra("TITLE", "")
        val page = start(TangoWebActivity::class.java, intent).findViewById<LinearLayout>(R.id.fv_container).getChildAt(0) as WebView
        shadowOf(app).clearNextStartedActivities()
        // The bike's goods_gifts list is taken from the backend's products, so the message carries
        // the same gifts the page would send.
        val bike = backend.products.first { it["goodsId"] == "1" } // the mall page hands on the bike with its gifts
        (shadowOf(page).getJavascriptInterface("tangoJs") as TangoJavascriptInterface).tango_Navite_Javascripts(GsonUtils.toJson(mapOf("action" to "skuConfirm",
            "data" to mapOf("goodsId" to "1", "goodsSkuId" to "11", "sale_price" to "3999.00", "openVisa" to 0, "goods_gifts" to bike["goods_gifts"]))))
        val order = screen(nextStarted()) as PlaceOrderFragment
        waitFor { order.binding.primeListView.adapter!!.itemCount == 4 }
        // Row 0 of the product list is the gift, and clicking it opens the sku choice.
        val gift = order.binding.productListView.row(0)
        assertTrue(gift.withText("Tango Jersey") != null)
        gift.performClick()
        val choice = order.shownDialog("SelectSkuDialog").requireView()
        choice.findViewById<RecyclerView>(R.id.rv_specifications).row(0).findViewById<RecyclerView>(R.id.rv_sku).row(1).performClick() // Blue
        choice.findViewById<View>(R.id.btn_confirm).performClick()
        // Once confirmed, the gift's row shows the chosen colour.
        waitFor { order.binding.productListView.row(0).withText("Blue") != null }

        order.binding.root.findViewById<View>(R.id.placeOrderButton).performClick()
        val held = backend.orders.getValue(nextStarted().bundle().getString("orderId")!!)
        // Gifts are stored as JSON: gift 31 with sku 312, the sku behind the Blue value chosen
        // above, with quantity 1.
        assertEquals("""[{"good_id":"31","goods_sku_id":"312","num":1}]""", held["goods_gifts"])
    }

    @Test
    fun closingAnOrderOnItsDetailClosesItThere() {
        val orderId = placedOrder()
        val detail = screen(OrderDetailFragment::class.java, Bundle().apply { putString("orderId", orderId) })
        val view = detail.requireView()
        // The detail loads asynchronously; "unpaid" appearing shows that the order was read.
        waitFor { view.withText("unpaid") != null }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.primaryButton).visibility)
        val page = (detail as OrderDetailFragment).binding
        assertEquals("¥ 3999.00", page.discountValueText.text.toString()) // the price of the goods
        assertTrue(page.couponValueText.text.toString().matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))) // when it was ordered
        page.dateText.performClick() // 复制: the order number goes to the clipboard
        // The clipboard's first item must equal the order_number the backend holds.
        assertEquals(backend.orders.getValue(orderId)["order_number"], app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        view.findViewById<View>(R.id.primaryButton).performClick()
        // Closing asks for confirmation in a CommonTipsDialog, and tv_confirm accepts it.
        detail.shownDialog("CommonTipsDialog").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { view.withText("closed") != null }
        // Status 40 is what the backend holds once the page shows "closed".
        assertEquals(40, backend.orders.getValue(orderId)["status"])
        assertEquals(View.GONE, view.findViewById<View>(R.id.primaryButton).visibility) // nothing left to pay

        val another = placedOrder() // closed by a client that names a paid status: closed all the same
        kotlinx.coroutines.runBlocking { MallRepository(HttpManager.instance.create(MallApiService::class.java)).closeOrder(another, 20) }
        assertEquals(40, backend.orders.getValue(another)["status"])
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the forms' rows and button lie on it
    fun anOrdersAddressIsChangedFromItsDetailAndMyAddressIsSavedFromTheOrderPageOnceComplete() {
        val orderId = placedOrder()
        val detail = screen(OrderDetailFragment::class.java, Bundle().apply { putString("orderId", orderId) }).requireView()
        // The address line joins province, city, district and street with no separator: Guangdong
        // + Shenzhen + Nanshan + Street 1.
        waitFor { detail.withText("GuangdongShenzhenNanshanStreet 1") != null }
        shadowOf(app).clearNextStartedActivities()
        // rightPanel opens PurchaseInfoFragment for this order.
        detail.findViewById<View>(R.id.rightPanel).performClick()
        val change = nextStarted()
        assertEquals(PurchaseInfoFragment::class.java.canonicalName, change.fragment())
        val purchase = screen(change)
        purchase.fill(R.id.nameInfoView, "Bo")
        purchase.fill(R.id.telInfoView, "13900000008")
        purchase.fill(R.id.addressInfoView, "Lake Road 2")
        purchase.requireView().findViewById<View>(R.id.updateButton).tap()
        waitFor { purchase.requireActivity().isFinishing }
        assertEquals(listOf("Bo", "13900000008", "Lake Road 2"), backend.orders.getValue(orderId).let { o -> listOf(o["name"], o["tel"], o["address"]) })
        // The detail already shows the new street by the time the change screen has finished, so
        // there is no wait before this check.
        assertTrue(detail.withText("GuangdongShenzhenNanshanLake Road 2") != null)

        val order = screen(PlaceOrderFragment::class.java, Bundle().apply { putParcelable("GOODS_INFO", goods()) }) as PlaceOrderFragment
        waitFor { order.binding.primeListView.adapter!!.itemCount == 4 } // no address saved yet: the goods still show
        order.binding.addressLayout.performClick()
        val editIntent = nextStarted()
        assertEquals(EditAddressFragment::class.java.canonicalName, editIntent.fragment())
        val edit = screen(editIntent)
        edit.fill(R.id.secondInfoView, "Cy") // each row taken by a finger where it lies
        edit.fill(R.id.thirdInfoView, "13700000007")
        edit.requireView().findViewById<View>(R.id.saveButton).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull("no city nor street: refused", backend.addresses[userId])

        edit.requireView().findViewById<View>(R.id.fourthInfoView).tap() // the region row, empty yet
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick() // the first province, city and district
        edit.fill(R.id.firstInfoView, "Harbour Road 3")
        edit.requireView().findViewById<View>(R.id.saveButton).tap()
        // A complete address is saved and closes the edit screen.
        waitFor { edit.requireActivity().isFinishing }
        assertEquals(listOf("Cy", "13700000007", "Guangdong", "Shenzhen", "Nanshan", "Harbour Road 3", "440305"),
            backend.addresses.getValue(userId).let { a -> listOf("name", "tel", "province", "city", "district", "address", "district_id").map { a[it] } })
        waitFor { order.binding.nameView.text.toString() == "Cy" } // handed back to the order page
        // addressDetailView joins the region and street in the same way as the detail page:
        // Guangdong + Shenzhen + Nanshan + Harbour Road 3.
        assertEquals("GuangdongShenzhenNanshanHarbour Road 3", order.binding.addressDetailView.text.toString())
    }

    @Test
    fun anInvoiceIsAppliedForFromTheOrderAndThenShown() {
        val orderId = placedOrder() // a bike: delivered to its address, with an invoice
        val detail = screen(OrderDetailFragment::class.java, Bundle().apply { putString("orderId", orderId) }).requireView()
        waitFor { detail.withText("unpaid") != null }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.rightPanel).visibility)
        shadowOf(app).clearNextStartedActivities()
        val link = detail.findViewById<View>(R.id.orderNoLabel)
        // orderNoLabel is the view that opens the invoice form, and it must be visible with that
        // text.
        assertEquals(View.VISIBLE to "填写发票信息", link.visibility to (link as TextView).text.toString())
        link.performClick()
        val applyIntent = nextStarted()
        assertEquals(ApplyInvoiceFragment::class.java.canonicalName, applyIntent.fragment())
        val apply = screen(applyIntent) as ApplyInvoiceFragment
        apply.requireView().findViewById<View>(R.id.btnApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // dialog returns null because no ConfirmInvoiceDialog is shown: the empty form stops
        // before the confirmation.
        assertNull("no e-mail nor title: refused", apply.dialog("ConfirmInvoiceDialog"))

        apply.binding.infoTaxNo.type("ann@example.com") // the field the binding joins to the e-mail
        apply.binding.infoRemark.type("Ann Ltd")
        apply.requireView().findViewById<View>(R.id.btnApply).performClick()
        // Confirming sends the application, and InvoiceDetailFragment then opens with the new
        // invoice's id.
        apply.shownDialog("ConfirmInvoiceDialog").requireView().findViewById<View>(R.id.btn_confirm).performClick()
        val shown = nextStarted()
        assertEquals(InvoiceDetailFragment::class.java.canonicalName, shown.fragment())
        val invoiceId = backend.orders.getValue(orderId)["order_invoice_id"] as String
        assertEquals(invoiceId, shown.bundle().getString("invoiceId"))
        // The backend's invoice holds the title and the e-mail as they were typed.
        assertEquals("Ann Ltd" to "ann@example.com", backend.invoices.getValue(invoiceId).let { it["invoice_title"] to it["email"] })

        val invoice = screen(shown).requireView()
        waitFor { invoice.withText("Ann Ltd") != null }
        assertEquals(listOf(true, true), listOf(R.id.tvInvoiceType to "增值税普通发票", R.id.tvTitleType to "个人") // its type and title type as applied for
            .map { (id, text) -> invoice.findViewById<View>(id).withText(text) != null })
    }

    // ---- rules the jobs rest on ----

    private fun gift(id: String?, skus: List<GoodSku>? = null, specs: List<GoodSpecification>? = null) =
        GoodsGift(null, null, null, id, skus, specs, null, "Gift $id", 1, null, null, null, null, null)

    @Test
    fun theOrderTotalTakesOffTheCouponOnlyWhileChosenAndTheGiftsThatNeedNoChoiceGoWithIt() {
        saveAddress()
        // There are three gifts: "9" with no sku and no specs, "8" with one sku whose id is "81",
        // and one whose id is null.
        val gifts = listOf(gift("9"), gift("8", skus = listOf(GoodSku(5, null, null, "81", null))), gift(null))
        val order = screen(PlaceOrderFragment::class.java, Bundle().apply { putParcelable("GOODS_INFO", goods(gifts)) }) as PlaceOrderFragment
        val prices = order.binding.primeListView
        waitFor { prices.adapter!!.itemCount == 4 }
        assertEquals("¥ 3949", order.binding.salePriceTextView.text.toString())
        prices.row(1).performClick()
        val coupons = order.shownDialog("SelectCouponDialog")
        coupons.requireView().findViewById<RecyclerView>(R.id.mRVAvailableCoupon).row(0).findViewById<View>(R.id.mConLayItemCoupon)
            .performClick() // the chosen one again: none chosen
        coupons.requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        // With no coupon chosen, the total is the full 3999.
        assertEquals("¥ 3999", order.binding.salePriceTextView.text.toString())

        order.binding.root.findViewById<View>(R.id.placeOrderButton).performClick()
        val held = backend.orders.getValue(nextStarted().bundle().getString("orderId")!!)
        assertEquals(null to "3999.00", held["couponCode"] to held["pay_price"])
        // Gift 9 goes with an empty sku id and gift 8 with its only sku, 81; the gift with a null
        // id is left out.
        assertEquals("""[{"good_id":"9","goods_sku_id":"","num":1},{"good_id":"8","goods_sku_id":"81","num":1}]""", held["goods_gifts"])

        // A gift with a Colour specification to choose, where no value has been chosen.
        val choose = GoodSpecification(1, "Colour", listOf(SpecValue(1, 11, "Red")))
        val withChoice = screen(PlaceOrderFragment::class.java, Bundle().apply { putParcelable("GOODS_INFO", goods(listOf(gift("7", specs = listOf(choose))))) }) as PlaceOrderFragment
        waitFor { withChoice.binding.primeListView.adapter!!.itemCount == 4 }
        val before = backend.orders.size
        withChoice.binding.root.findViewById<View>(R.id.placeOrderButton).performClick()
        // The sleep and the idle give a request time to reach the backend if one were sent, so an
        // unchanged order count means that no order was made.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("a gift whose kind is not chosen: no order", before, backend.orders.size)
    }

    @Test
    fun theCashierCountsDownToTheTimeOutThenShowsTheOrderClosedUnpaid() {
        // With a 3 s window, the seconds field starts somewhere from 0 to 3.
        Backend.PAY_WINDOW_MS = 3_000
        try {
            val orderId = placedOrder()
            val cashier = screen(PayPlatformFragment::class.java, Bundle().apply { putString("orderId", orderId); putInt("SOURCE", 0) })
            val seconds = cashier.requireView().findViewById<TextView>(R.id.countDownSecondText)
            waitFor { seconds.text.isNotEmpty() }
            assertTrue(seconds.text.toString().toInt() in 0..3)
            // The intents are cleared once the count-down is showing, so the next one read is the
            // one started when it ran out.
            shadowOf(app).clearNextStartedActivities()
            val detail = nextStarted() // the count-down ran out: the order detail instead
            assertEquals(OrderDetailFragment::class.java.canonicalName, detail.fragment())
            assertTrue(cashier.requireActivity().isFinishing)
            // All three count-down fields read "00" once the time is up.
            assertEquals("00:00:00", listOf(R.id.countDownHourText, R.id.countDownMinuteText, R.id.countDownSecondText)
                .joinToString(":") { cashier.requireView().findViewById<TextView>(it).text })

            val shown = screen(detail).requireView()
            waitFor { shown.withText("pay timed out") != null }
            // Status 60 goes with "pay timed out", and the pay button is hidden.
            assertEquals(60, backend.orders.getValue(orderId)["status"])
            assertEquals(View.GONE, shown.findViewById<View>(R.id.primaryButton).visibility)
        } finally {
            Backend.PAY_WINDOW_MS = 30 * 60 * 1000L
        }
    }

    @Test
    fun anOrderClosedAfterItsDetailWasLeftAndResumedCountsDownNoMore() {
        val orderId = placedOrder()
        // The controller is kept, rather than built through screen, so the test can drive the
        // activity's lifecycle by hand.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, ContainerActivity.intent(app,
            OrderDetailFragment::class.java.canonicalName!!, Bundle().apply { putString("orderId", orderId) })).setup()
        started += controller
        val detail = controller.get().supportFragmentManager.fragments.single() as OrderDetailFragment
        waitFor { detail.binding.finalText.text.startsWith("剩余") } // the time left to pay
        controller.pause().stop().restart().start().resume() // back from another page: loaded again
        waitFor { detail.requireView().withText("unpaid") != null }
        // The order is closed with status 40 through the detail's own view model while the screen
        // stays open.
        detail.viewModel.closeOrder(40)
        waitFor { detail.requireView().withText("closed") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After 3 s of looper time, no count-down tick has written the remaining-time text back.
        assertTrue(!detail.binding.finalText.text.startsWith("剩余"))
    }

    @Test
    fun theAddressAndInvoiceFormsRefuseWhatTheyRequire() {
        val mall = MallRepository(HttpManager.instance.create(MallApiService::class.java))
        fun settled() { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() } // what was sent has arrived
        // Returns the user's saved address once sent work has settled, or null if none was saved.
        fun saved() = settled().let { backend.addresses[userId] }
        val complete = RecipientAddressBean("Guangdong", "Shenzhen", "Nanshan", "Street 1", "Ann", "13800000009")
            .apply { province_id = "44"; city_id = "4403"; district_id = "440305" }
        // Each pass blanks one required field of an otherwise complete address, and nothing may be
        // saved.
        for (missing in listOf("name", "tel", "address")) {
            val form = EditAddressViewModel(app, mall)
            // A copy is changed, so complete stays whole for the later passes and for the paper
            // invoice below.
            form.addressBean = complete.copy().apply { when (missing) { "name" -> name = ""; "tel" -> tel = ""; else -> address = "" } }
            form.saveAddressCommand.execute(Any())
            assertNull("no $missing: refused", saved())
        }

        val orderId = placedOrder()
        // Each pass blanks one field of the change, so the order must still carry the name "Ann"
        // that placedOrder gave it.
        for (missing in listOf("name", "address", "city")) {
            val change = PurchaseInfoViewModel(app, mall)
            change.mOrderId = orderId
            change.addressBean.set(RecipientAddressBean("Zhejiang", "Hangzhou", "Xihu", "Lake Road 2", "Bo", "13900000008")
                .apply { when (missing) { "name" -> name = ""; "address" -> address = ""; else -> city = "" } })
            change.updateCommand.execute(Any())
            settled()
            assertEquals("no $missing: refused", "Ann", backend.orders.getValue(orderId)["name"])
        }

        // Builds a fresh invoice view model, sets the order and title, applies set, submits and
        // idles, then returns mSubmitInvoiceData's value, which is null when the form is refused.
        fun invoice(set: ApplyInvoiceViewModel.() -> Unit) = ApplyInvoiceViewModel(app, mall).apply {
            this.orderId = orderId; invoiceTitleText = "Ann Ltd"; set()
            submitCommand.execute(Any())
            shadowOf(Looper.getMainLooper()).idle()
        }.mSubmitInvoiceData.value
        // Invoice mode 2 is refused without an address; with one, the confirmed data takes its
        // name and phone from the address.
        assertNull("paper without an address", invoice { invoiceMode.set(2) })
        assertEquals("Ann" to "13800000009", invoice { invoiceMode.set(2); addressBean = complete }!!.let { it.name to it.tel }) // paper goes to the address's phone
        // Sets everything a company invoice needs with vatType 2: e-mail, tax number, bank,
        // account, company address and phone.
        val company: ApplyInvoiceViewModel.() -> Unit = {
            invoiceEmailText = "ann@example.com"; vatType.set(2); invoiceTaxNumText = "91440300"; invoiceBankNameText = "Bank"
            invoiceBankCodeText = "6222"; invoiceEntAddressText = "Road 5"; invoiceEntTelText = "0755123"
        }
        // Each pass blanks one of the company fields, and the submit must be refused.
        for (missing in listOf("bank", "account", "company address", "company phone")) {
            assertNull("company without its $missing", invoice {
                company(); when (missing) { "bank" -> invoiceBankNameText = ""; "account" -> invoiceBankCodeText = ""
                    "company address" -> invoiceEntAddressText = ""; else -> invoiceEntTelText = "" }
            })
        }
        // The full set of company fields passes, so mSubmitInvoiceData holds a value.
        assertTrue(invoice(company) != null)
    }
}
