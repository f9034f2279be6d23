package com.caldavan.tango.ui.health

import android.app.Application
import android.content.Context
import android.os.Looper
import com.caldavan.tango.ui.health.service.HeartRateAliveService
import com.caldavan.tango.ui.health.service.HeartRateRepository
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hms.support.account.AccountAuthManager
import com.ralmeria.sdk.network.http.HttpManager
import com.caldavan.tango.ui.party.StandInSession
import com.cydefen.lib_mvvm.base.BaseApplication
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
import standin.StandInServer
import unnamed.PartyApiService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HiHealthKitMainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = StandInServer.shared.backend

    @After
    fun tearDown() = stopKoin()

    @Test
    fun watchHeartRateIsShownAndUploaded() {
        StandInSession.signIn("13800000071")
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
