/*
 * Runs requestLiveData with stubbed api, loadCache and saveCache blocks on a simulated network,
 * online or offline, and checks the resulting status, data, saved cache and error. Online, the api
 * block runs and a non-null answer is saved. Offline, the cache is read instead. A null answer
 * ends as COMPLETE, and a thrown exception becomes an error whose err field depends on the
 * exception type.
 */
package com.ralmeria.sdk.network.http

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.ralmeria.sdk.network.bean.RequestStatus
import com.ralmeria.sdk.network.exception.ErrorStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestLiveDataTest {
    private val saved = mutableListOf<String>()

    /**
     * Offline here means the active network's capabilities carry no transport; online adds Wi-Fi.
     */
    private fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * runBlocking waits for the whole request, and saveCache adds only non-null answers to saved.
     */
    private fun request(api: suspend () -> String?) = runBlocking {
        requestLiveData<String?> {
            api { api() }
            loadCache { "cached" }
            saveCache { it?.let(saved::add) }
        }
    }

    @Test
    fun onlineAnswerSucceedsAndIsSaved() {
        setOnline(true)
        val result = request { "fresh" }
        assertEquals(RequestStatus.SUCCESS, result.requestStatus)
        assertEquals("fresh", result.data)
        assertEquals(listOf("fresh"), saved)
    }

    @Test
    fun offlineReadsTheCacheWithoutSavingIt() {
        setOnline(false)
        // Had the api block run, its exception would have made the status ERROR, so SUCCESS with
        // "cached" shows it was not called.
        val result = request { error("the api must not be called offline") }
        assertEquals(RequestStatus.SUCCESS, result.requestStatus)
        assertEquals("cached", result.data)
        assertEquals(emptyList<String>(), saved)
    }

    @Test
    fun emptyAnswerCompletesWithoutData() {
        setOnline(true)
        val result = request { null }
        assertEquals(RequestStatus.COMPLETE, result.requestStatus)
        assertNull(result.data)
    }

    @Test
    fun failureBecomesAnApiException() {
        setOnline(true)
        // The exception type alone picks the ErrorStatus: SocketTimeoutException gives
        // NETWORK_ERROR, IllegalArgumentException gives PARAM_ERROR, and any other exception gives
        // UNKNOWN_ERROR.
        val timeout = request { throw SocketTimeoutException() }
        assertEquals(RequestStatus.ERROR, timeout.requestStatus)
        assertEquals(ErrorStatus.NETWORK_ERROR, timeout.error!!.err)
        val bad = request { throw IllegalArgumentException() }
        assertEquals(ErrorStatus.PARAM_ERROR, bad.error!!.err)
        val other = request { throw IllegalStateException() }
        assertEquals(ErrorStatus.UNKNOWN_ERROR, other.error!!.err)
    }
}
