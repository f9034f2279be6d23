package com.caldavan.tango.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.GoodsGift
import com.caldavan.tango.entity.mall.GoodsInfoBean
import com.caldavan.tango.freshStart
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.ui.mall.sercive.addOrder
import com.caldavan.tango.ui.party.StandInSession
import com.caldavan.tango.waitFor
import com.caldavan.tango.tap
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import unnamed.EventBusHelper
import unnamed.MallApiService

/**
 * What the mall's screen tests share: a user signed in with a number of [phonePrefix], the pages
 * they open (left in the background after each test), and an order placed as the order page places it.
 */
abstract class MallScreens(private val phonePrefix: String) {
    protected val backend = StandInServer.shared.backend
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val started = mutableListOf<ActivityController<out Activity>>()
    protected lateinit var userId: String

    @Before
    fun setUp() {
        freshStart()
        UserManager.instant.isVisitor = false
        userId = signIn()
    }

    @After
    fun tearDown() {
        started.forEach { EventBusHelper.getDefault().unregister(it.get()) }
        started.forEach { runCatching { it.pause().stop() } } // pages left in the background: their dialogs and pages stay quiet in later tests
        stopKoin()
    }

    protected fun signIn() = StandInSession.signIn(phonePrefix + (10000000 + backend.id().toInt()))

    protected fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()

    protected fun screen(fragment: Class<out Fragment>, bundle: Bundle?) =
        screen(ContainerActivity.intent(app, fragment.canonicalName!!, bundle))

    protected fun screen(intent: Intent): Fragment =
        start(ContainerActivity::class.java, intent).supportFragmentManager.fragments.single()

    protected fun Intent.fragment() = getStringExtra(ContainerActivity.FRAGMENT)
    protected fun Intent.bundle() = getBundleExtra(ContainerActivity.BUNDLE)!!

    protected fun View.type(text: String) = findViewById<EditText>(R.id.et_input).setText(text)

    /** Types into an info row as a person does: a tap in the middle of its input line, then the text into what took the focus. */
    protected fun View.fill(text: String) {
        tap { findViewById<View>(R.id.et_input).let { it.top + it.height / 2f } }
        (rootView.findFocus() as EditText).setText(text)
    }

    protected fun Fragment.dialog(tag: String): DialogFragment? = childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    protected fun Fragment.shownDialog(tag: String): DialogFragment {
        waitFor { dialog(tag)?.view != null }
        return dialog(tag)!!
    }

    protected fun goods(gifts: List<GoodsGift>? = null) =
        GoodsInfoBean(null, "1", gifts, null, "Tango Bike", 1, null, "3999.00", "11", null, null, 0, null, null, null)

    protected fun saveAddress() = synchronized(backend) {
        backend.addresses[userId] = mutableMapOf("name" to "Ann", "tel" to "13800000009", "province" to "Guangdong", "city" to "Shenzhen",
            "district" to "Nanshan", "address" to "Street 1", "province_id" to "44", "city_id" to "4403", "district_id" to "440305")
    }

    /** An order of the bike (or of [goodsId]) placed as the order page places it (the backend's own path), for the jobs that start from an order. */
    protected fun placedOrder(goodsId: String = "1", skuId: String = "11", price: String = "3999.00"): String = runBlocking {
        MallRepository(HttpManager.instance.create(MallApiService::class.java)).addOrder(goodsId, skuId, 1, price, 1, "", "Guangdong",
            "Shenzhen", "Nanshan", "Street 1", "13800000009", "Ann", "[]", "", null, "", "", null, null, "44", "4403", "440305", null)
            .data!!.data!!.order_id!!
    }
}
