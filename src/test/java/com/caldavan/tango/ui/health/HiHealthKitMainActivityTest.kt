package com.caldavan.tango.ui.health

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.ArrayMap
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.health.service.HeartRateAliveService
import com.caldavan.tango.ui.health.service.HeartRateRepository
import com.caldavan.tango.ui.user.service.UserRepository
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hms.support.account.AccountAuthManager
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import unnamed.ApiService
import unnamed.PartyApiService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HiHealthKitMainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = StandInServer.shared.backend

    @After
    fun tearDown() = stopKoin()

    private fun signIn(phone: String) = runBlocking {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val http = HttpManager.instance
        http.init(app)
        http.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        http.addCommonParams(ArrayMap())
        val users = UserRepository(http.create(ApiService::class.java))
        users.sendCode(phone, null)
        http.resetCommonHeaders("Token", users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!.token)
    }

    @Test
    fun watchHeartRateIsShownAndUploaded() {
        signIn("13800000071")
        val healthModule = module {
            viewModel { HeartRateViewModel(app, HeartRateRepository(HttpManager.instance.create(PartyApiService::class.java))) }
        }
        startKoin { androidContext(app); modules(healthModule) }
        AccountAuthManager.setAccount("huawei-open-id")
        val activity = Robolectric.buildActivity(HiHealthKitMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(HeartRateAliveService.getInstance() ?: shadowOf(app).nextStartedService)

        HiHealthDataStore.feedHeartRate("""{"hr_info":88,"time_info":1700000000000,"heartRateCredibility":1,"UUID":"watch-1"}""")
        val until = System.currentTimeMillis() + 8000
        fun uploads() = synchronized(backend) { backend.reports["/health/mobile/v1/uploadHeartRate"].orEmpty().toList() }
        while (uploads().none { it["heartRate"] == "88" }) {
            assertTrue("no heart rate upload", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals("watch-1", uploads().last()["deviceId"])
        assertEquals("88", activity.binding!!.tvHeartRate.text.toString())
    }
}
