/*
 * Drives the mall screens and the web page's script bridge in Robolectric as a signed-in user,
 * using the shared backend, screen starters and order helpers of MallScreens. Each test first
 * seeds or reads backend maps under synchronized(backend), because the app's network calls change
 * the same maps from other threads. It then opens a screen, polls with waitFor until the UI
 * settles, and checks both the views and the records the backend keeps. Toast checks record the
 * toast count before an action, so that a matching toast left by an earlier step cannot pass.
 * Tests that check a started page clear Robolectric's started-activity queue first, so nextStarted
 * returns the page the action opened.
 */
package com.caldavan.tango.ui.mall

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.adapter.CDKeyAdapter
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.installApp
import com.caldavan.tango.nextStarted
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.waitFor
import com.caldavan.tango.widget.TangoJavascriptInterface
import com.caldavan.tango.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The mall jobs MallJobsTest leaves out, each from the screen the app opens for it:
 * the invite code on the order page, the invoice's tax lookup, the web page's order detail and
 * share actions, paying a service order, and an order detail's CD key and pay button.
 */
@RunWith(RobolectricTestRunner::class)
class MallPagesJobsTest : MallScreens("135") {
    /**
     * Passes only once a toast newer than the count taken in `before` is shown and its view holds
     * `text`. On timeout, toastText gives the text actually shown.
     */
    private fun toasted(text: String, before: Int) =
        waitFor(why = { toastText() }) { ShadowToast.shownToastCount() > before && ShadowToast.getLatestToast()?.view?.withText(text) != null }

    /**
     * Reads the first TextView among the direct children of the latest toast's view. It returns
     * null when there is no toast or the view is not a ViewGroup.
     */
    private fun toastText(): String? = (ShadowToast.getLatestToast()?.view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }

    /**
     * Opens the mall URL in TangoWebActivity and takes the first child of fv_container as its
     * WebView. It then returns the object registered under "tangoJs", so a test can call the
     * bridge as the page's script does.
     */
    private fun webPage(): TangoJavascriptInterface {
        val intent = Intent(app, TangoWebActivity::class.java).putExtra("URL", HttpConstant.WebUrls.getMallUrl()).putExtra("TITLE", "")
        val page = start(TangoWebActivity::class.java, intent).findViewById<LinearLayout>(R.id.fv_container).getChildAt(0) as WebView
        return shadowOf(page).getJavascriptInterface("tangoJs") as TangoJavascriptInterface
    }

    @Test
    fun theServerChecksTheInviteCodeAndTheRightOneShowsItsInviterAndRewardOnTheOrderAndGoesWithIt() {
        // The user signed in by setUp becomes the inviter, and a second user signed in below
        // places the order, so the code belongs to someone else.
        val inviter = userId
        val code = "ride$inviter"
        // Gives the inviter one code marked as their default (isDef 1).
        synchronized(backend) { backend.invitePwds[inviter] = mutableListOf(mutableMapOf("id" to backend.id(), "code" to code, "isDef" to 1)) }
        userId = signIn()
        saveAddress()
        val order = screen(PlaceOrderFragment::class.java, Bundle().apply { putParcelable("GOODS_INFO", goods()) }) as PlaceOrderFragment
        val view = order.binding
        // Four prime rows show that the order page has finished loading.
        waitFor { view.primeListView.adapter!!.itemCount == 4 }
        // Each entry reopens the input dialog from the invite row, so the function can be called
        // once per attempt.
        fun enter(text: String) {
            view.inviteInfoPwdView.performClick()
            val dialog = order.shownDialog("InputInvitePwdDialog").requireView()
            dialog.findViewById<EditText>(R.id.et_invite_pwd).setText(text)
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
        }
        // Counted before the wrong code, so the "invalid code" toast must come from this attempt.
        val toasts = ShadowToast.shownToastCount()
        enter("nobody-has-this")
        toasted("invalid code", toasts)
        assertEquals(View.GONE, view.inviteInfoPersonView.visibility)

        enter(code)
        waitFor { view.inviteInfoPersonView.visibility == View.VISIBLE }
        val tel = synchronized(backend) { backend.users.getValue(inviter)["tel"] as String }
        // Three characters from index 3 are masked: a tel of "13812345678" is shown as
        // "138****5678".
        assertEquals(tel.replaceRange(3, 7, "****"), view.inviteInfoPersonView.contentText)
        assertEquals(code, view.inviteInfoPwdView.contentText)
        waitFor { view.inviteRewardView.visibility == View.VISIBLE }
        assertEquals("Invited: a year of membership", view.inviteRewardView.contentText)
        view.inviteRewardView.performClick()
        val rewards = order.shownDialog("InviteInterestsDialog").requireView().findViewById<RecyclerView>(R.id.rv_invite_interests)
        assertEquals(1, rewards.adapter!!.itemCount)

        view.root.findViewById<View>(R.id.placeOrderButton).performClick()
        // Placing the order opens the next page with the new orderId. The backend's copy of that
        // order must carry the accepted code.
        val placed = nextStarted().bundle().getString("orderId")!!
        val held = synchronized(backend) { backend.orders.getValue(placed) }
        assertEquals(code, held["inviteCode"])
    }

    @Test
    fun aCompanysTaxNumberAndBankAreLookedUpByItsNameAndGoWithTheInvoice() {
        // The userId suffix keeps the name unique to this run's user, so the lookup below can
        // settle at exactly one match.
        val company = "Harbour Works $userId"
        synchronized(backend) { // the company's invoice of before: the server knows its tax number and bank
            backend.invoices[backend.id()] = mutableMapOf("invoice_title" to company, "invoice_tax_no" to "91440300MA5", "vat_bank_name" to "Harbour Bank",
                "vat_bank_account" to "6222000011112222", "vat_company_address" to "Dock Road 7", "vat_telphone" to "075512345678", "user_id" to "0")
        }
        val orderId = placedOrder()
        val detail = screen(OrderDetailFragment::class.java, Bundle().apply { putString("orderId", orderId) }).requireView()
        waitFor { detail.withText("unpaid") != null }
        // Cleared so that nextStarted returns the invoice page the label opens.
        shadowOf(app).clearNextStartedActivities()
        detail.findViewById<View>(R.id.orderNoLabel).performClick()
        val apply = screen(nextStarted()) as ApplyInvoiceFragment
        val form = apply.binding
        form.infoExtra.findViewById<View>(R.id.cb_two).performClick() // a company
        form.infoRemark.type(company)
        val taxes = form.dividerView.findViewById<RecyclerView>(R.id.rv_tax)
        // Typing the name shows the lookup list once the server's match arrives.
        waitFor { form.dividerView.visibility == View.VISIBLE && taxes.adapter!!.itemCount == 1 }
        // Picking the match fills the tax number field and closes the list.
        taxes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("91440300MA5", form.infoAmount.findViewById<EditText>(R.id.et_input).text.toString()) // the tax number field
        waitFor { form.dividerView.visibility == View.GONE }

        form.infoTaxNo.type("hw@example.com") // the field the binding joins to the e-mail
        apply.requireView().findViewById<View>(R.id.btnApply).performClick()
        apply.shownDialog("ConfirmInvoiceDialog").requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // Consumes the page opened after the invoice is submitted.
        nextStarted()
        // The invoice is reached through the id the order now holds in order_invoice_id.
        val invoice = synchronized(backend) { backend.invoices.getValue(backend.orders.getValue(orderId)["order_invoice_id"] as String) }
        // Only the name and the e-mail were typed, yet all six fields match the earlier invoice,
        // so the bank details came from the lookup.
        assertEquals(listOf(company, "91440300MA5", "Harbour Bank", "6222000011112222", "Dock Road 7", "075512345678"),
            listOf("invoice_title", "invoice_tax_no", "vat_bank_name", "vat_bank_account", "vat_company_address", "vat_telphone").map { invoice[it] })
    }

    @Test
    fun theWebPageOpensAnOrdersDetail() {
        val orderId = placedOrder()
        val js = webPage()
        shadowOf(app).clearNextStartedActivities()
        // The same JSON shape the page posts: an action name and its data object.
        js.tango_Navite_Javascripts("""{"action":"visaorderdetail","data":{"orderId":"$orderId"}}""")
        val detail = nextStarted()
        // The fragment class and the orderId are compared as one pair, so either mismatch shows in
        // the failure.
        assertEquals(OrderDetailFragment::class.java.canonicalName to orderId, detail.fragment() to detail.bundle().getString("orderId"))
        val shown = screen(detail).requireView()
        // The address placedOrder sent, with its parts joined without spaces.
        waitFor { shown.withText("GuangdongShenzhenNanshanStreet 1") != null }
    }

    @Test
    fun theWebPagesSharesGoThroughEachChannelAsThisPhoneHasIt() {
        val js = webPage()
        val poster = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAEklEQVR42mM4Y2z8HxkzkC4AAKPYIxGupCFYAAAAAElFTkSuQmCC"
        // Returns the toast count taken before the action, ready to pass to toasted. `extra` is
        // spliced into the data object after newNotification.
        fun share(action: String, extra: String = "") = ShadowToast.shownToastCount().also {
            js.tango_Navite_Javascripts("""{"action":"$action","data":{"url":"$poster","imgUrl":"$poster","newNotification":0$extra}}""")
        }
        // no WeChat nor DouYin here: each channel says so (Weibo's SDK loads an Android-only native library the JVM can't)
        toasted("请先安装微信后，再进行分享", share("shareFriends"))
        toasted("请先安装微信后，再进行分享", share("sharCircleFriends"))
        // The link-share form adds a type, link, title and description to the same data.
        toasted("请先安装微信后，再进行分享", share("shareFriends", ""","type":"linkShare","link":"https://h.appvendor.example/p/1","title":"Ride","desc":"Join""""))
        toasted(app.getString(R.string.share_channel_not_install), share("shareTikTok"))

        shadowOf(app).clearNextStartedActivities()
        // Here the share goes through the system chooser rather than a toast.
        share("shareMore")
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*" to "com.caldavan.tango.fileprovider", send.type to send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)

        // With storage granted, saving gets as far as the media provider.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // FullAlbum is registered as the "media" authority, and its insert returns null, so saving
        // the picture fails.
        Robolectric.setupContentProvider(FullAlbum::class.java, "media")
        val before = share("saveAlbum")
        toasted(app.getString(R.string.share_save_image_fail), before)
        // DouYin takes the picture saved to the album: with the save failed, it is opened with none
        com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.init(com.bytedance.sdk.open.douyin.DouYinOpenConfig(unnamed.AppKeys.DOUYIN_APP_KEY))
        // A package that takes ACTION_SEND_MULTIPLE of images makes this channel count as
        // installed.
        installApp("com.ss.android.ugc.aweme", android.content.IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addDataType("image/*") })
        share("shareTikTok")
        waitFor { shadowOf(app).peekNextStartedActivity()?.`package` == "com.ss.android.ugc.aweme" }
        // The intent still opens that package, but with an empty image_paths list.
        assertEquals(emptyList<String>(), nextStarted().getStringArrayListExtra("image_paths"))
    }

    /** The phone's album when it takes no picture, as a full phone's: each new entry is refused. */
    class FullAlbum : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Returning no URI is how each new entry is refused.
         */
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = null
        override fun getType(uri: android.net.Uri): String? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aServiceOrderFromTheWebPageIsShownAtTheCashierCountsDownAndPayingLeavesItUnpaid() {
        val orderId = placedOrder()
        val js = webPage()
        shadowOf(app).clearNextStartedActivities()
        // Asks the app to make a service order under the placed order, with serviceId "2" and its
        // sign.
        js.tango_Navite_Javascripts("""{"action":"makeServiceOrder","data":{"orderId":"$orderId","serviceId":"2","sign":"s2"}}""")
        val cashier = screen(nextStarted())
        val view = cashier.requireView()
        val price = view.findViewById<TextView>(R.id.payPriceText)
        // Both the price and the countdown hour fill in once the cashier has loaded the order.
        waitFor { price.text.isNotEmpty() && view.findViewById<TextView>(R.id.countDownHourText).text.isNotEmpty() }
        assertEquals("299", price.text.toString())
        waitFor { view.findViewById<TextView>(R.id.countDownHourText).text.toString() == "23" } // a service order waits a day
        // single fails unless exactly one order names the placed one as its parent_order.
        val service = synchronized(backend) { backend.orders.values.single { it["parent_order"] == orderId } }
        // The service order stores goods id "2", type 3, price "299.00" and status 0.
        assertEquals(listOf<Any?>("2", 3, "299.00", 0), listOf("goods_id", "goods_type", "pay_price", "status").map { service[it] })

        view.findViewById<View>(R.id.goPayButton).performClick()
        cashier.shownDialog("PayResultDialog") // the SDK answers unpaid; the order was checked
        // A trade token on the service order shows that the pay request reached the backend.
        assertTrue(service["trade_token"] != null)
        // The status stays at 0, since the payment was never completed.
        assertEquals(0, synchronized(backend) { service["status"] })
    }

    @Test
    fun anUnpaidOrderIsPaidFromItsDetailAndAPaidOneShowsItsCDKeyAndWhatItIs() {
        val orderId = placedOrder()
        val detail = screen(OrderDetailFragment::class.java, Bundle().apply { putString("orderId", orderId) }) as OrderDetailFragment
        waitFor { detail.requireView().withText("unpaid") != null && detail.viewModel.cdKeyData.value != null } // no CD key yet: none, not refused
        assertNotEquals("order not paid", toastText()) // the page toasts a refusal of its CD key
        assertEquals(View.GONE, detail.binding.taxLabel.visibility) // nor a way it was paid
        assertEquals(View.VISIBLE, detail.binding.secondaryButton.visibility)
        shadowOf(app).clearNextStartedActivities()
        detail.binding.secondaryButton.performClick()
        val pay = nextStarted()
        // The cashier is opened for this order with SOURCE 1.
        assertEquals(listOf(PayPlatformFragment::class.java.canonicalName, orderId, 1), listOf(pay.fragment(), pay.bundle().getString("orderId"), pay.bundle().getInt("SOURCE")))
        val cashier = screen(pay)
        val price = cashier.requireView().findViewById<TextView>(R.id.payPriceText)
        // The bike's price from placedOrder.
        waitFor { price.text.toString() == "3999.00" }
        cashier.requireView().findViewById<View>(R.id.goPayButton).performClick()
        // "btn_paid" makes the cashier check the order again.
        cashier.shownDialog("PayResultDialog").requireView().findViewById<View>(R.id.btn_paid).performClick()
        waitFor { cashier.requireActivity().isFinishing } // checked again, still unpaid: back to the detail it came from
        // The cashier finishes without opening any other page.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(0, synchronized(backend) { backend.orders.getValue(orderId)["status"] })

        // paid where the stand-in can't take payment (the pay platform's result): the backend holds it paid
        synchronized(backend) { backend.orders.getValue(orderId).putAll(mapOf("status" to 80, "status_name" to "paid")) }
        // A fresh detail page reads the paid state from the backend.
        val paid = screen(OrderDetailFragment::class.java, Bundle().apply { putString("orderId", orderId) }) as OrderDetailFragment
        val keys = paid.binding.productList
        // The key list holds one item per character: an orderId "42" gives "CD42" and four items.
        waitFor { keys.adapter?.itemCount == "CD$orderId".length }
        assertEquals("CD$orderId", (keys.adapter as CDKeyAdapter).data.joinToString(""))
        assertEquals(View.GONE, paid.binding.secondaryButton.visibility)
        assertEquals("支付宝", paid.binding.taxLabel.text.toString()) // the cashier's way
        // Tapping the name opens a dialog that explains the CD key.
        paid.binding.nameLabel.performClick()
        val explain = paid.shownDialog("SelectSkuDialog").requireView()
        assertEquals("A CD key activates the membership on a Tango account.\n\nExchange it on the membership page.\n\n",
            explain.findViewById<TextView>(R.id.mTvContent).text.toString())
    }
}
