package com.caldavan.tango.net

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.ArrayMap
import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.ui.bluetooth.sercive.BleFwRepository
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.ui.party.service.DownloadRepository
import com.caldavan.tango.ui.party.service.PartyRepository
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.ralmeria.sdk.network.bean.RequestStatus
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import unnamed.ApiService
import unnamed.BaseModel
import unnamed.BleFwApiService
import unnamed.DownloadApi
import unnamed.EventBusHelper
import unnamed.MallApiService
import unnamed.PartyApiService
import unnamed.ResponseConfig

/**
 * Each repository's calls through HttpManager and its interface, to the stand-in backend on this
 * machine: the app's own https URL (HttpConstant), its host names pointed here by the hosts file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInBackendTest {
    /**
     * The backend object the server uses, read directly for the codes it sent.
     */
    private val backend = StandInServer.shared.backend
    private val http = HttpManager.instance

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network a Wi-Fi transport before HttpManager is initialised.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        http.init(app)
        http.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        http.addCommonParams(ArrayMap()) // rebuilds the client for this base URL
    }

    private fun signIn(phone: String): RegisterBean = runBlocking {
        val users = UserRepository(http.create(ApiService::class.java))
        users.sendCode(phone, null)
        // The first data is the response body and the second the registered user; its token
        // becomes a common header for every call that follows in the test.
        users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!
            .also { http.resetCommonHeaders("Token", it.token) }
    }

    @Test
    fun userRegistersWithTheCodeSentToThePhone() = runBlocking {
        val users = UserRepository(http.create(ApiService::class.java))
        assertEquals(0, users.sendCode("13800000001", null).data?.code)
        // A wrong code comes back as an ordinary body with code 1002 and a message, not as an
        // exception.
        val wrong = users.register("13800000001", null, "000000").data!!
        assertEquals(1002 to "verification code is wrong", wrong.code to wrong.msg)
        val user = users.register("13800000001", null, backend.codes.getValue("13800000001")).data!!.data!!
        http.resetCommonHeaders("Token", user.token)
        assertEquals("13800000001", users.getUserInfo(null).data?.data?.tel)
        // With the token header set, checkVersion also answers code 0.
        assertEquals(0, CommonRepository(http.create(ApiService::class.java)).checkVersion().data?.code)
    }

    @Test
    fun partiesAndTheirVideosAreReadBack() = runBlocking {
        signIn("13800000002")
        val parties = PartyRepository(http.create(PartyApiService::class.java))
        assertEquals("Morning Climb", parties.getSubjectInfo("101").data?.data?.title)
        // An unknown party id yields a body carrying only the message.
        assertEquals("no such party", parties.getSubjectInfo("999").data?.msg)
        val videos = DownloadRepository(http.create(DownloadApi::class.java))
        assertEquals("102", videos.getPlayAuth("102", null).data?.data?.subjectId)
        assertEquals("no such party", videos.getPlayAuth("999", null).data?.msg)
        val firmware = BleFwRepository(http.create(BleFwApiService::class.java))
        // The same device on version 1.0.0 is offered an update; on 2.0.0 it is not.
        assertEquals(true, firmware.getUpdatePackage("s1", "h1", 1, "1.0.0").data?.data?.update)
        assertEquals(false, firmware.getUpdatePackage("s1", "h1", 1, "2.0.0").data?.data?.update)
    }

    @Test
    fun orderTakesTheCouponAndStaysUnpaidThroughAlipay() = runBlocking {
        signIn("13800000003")
        val mall = MallRepository(http.create(MallApiService::class.java))
        // Every order differs only in its price; all other arguments are fixed.
        fun order(price: String) = runBlocking {
            mall.addOrder("1", "11", 1, price, 1, "", "P", "C", "D", "Street 1", "13800000003", "Ann", "", null, null, "", "",
                "BIKE200", "200", null, null, null, null).data!!
        }
        // 3999.00 is refused as a changed price, then 3799.00 places the order.
        assertEquals("price has changed", order("3999.00").msg)
        val placed = order("3799.00").data!!
        // A second order at the same price is turned away because the first order already used the
        // coupon.
        assertEquals("coupon can't be used", order("3799.00").msg)
        assertTrue(mall.aliPay(placed.order_id).data?.data?.token!!.isNotEmpty())
        // Asking for an Alipay token does not pay the order, so its status stays 0.
        assertEquals(0, mall.orderDetail(placed.order_id).data?.data?.status)
        assertEquals("", mall.getCDKey(placed.order_id).data?.data?.code) // no CD key while unpaid
    }

    @Test
    fun expiredTokenReachesTheViewModelHandler() = runBlocking {
        // No sign-in here: an unknown token gets an HTTP success whose body carries the
        // token-invalid code.
        http.resetCommonHeaders("Token", "expired")
        val answer = CommonRepository(http.create(ApiService::class.java)).uploadPushToken("push")
        assertEquals(RequestStatus.SUCCESS to ResponseConfig.tokenInvalidCode, answer.requestStatus to answer.data?.code)
        val events = mutableListOf<String>()
        // The listener is registered before parseResponse so that the event it posts is caught;
        // the error callback must not run.
        EventBusHelper.getDefault().register(this, ResponseConfig.TOKEN_INVALID) { events += ResponseConfig.TOKEN_INVALID }
        BaseViewModel<BaseModel>(RuntimeEnvironment.getApplication()).parseResponse(answer, {}, { _, _ -> events += "err" })
        // Runs the main looper so the posted event is delivered before the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ResponseConfig.TOKEN_INVALID), events)
    }
}
