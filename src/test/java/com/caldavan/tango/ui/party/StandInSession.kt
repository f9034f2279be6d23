package com.caldavan.tango.ui.party

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.ArrayMap
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.user.service.UserRepository
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import unnamed.ApiService

/** The app's HTTP set up against the stand-in backend, and a user signed in there as the app signs in. */
object StandInSession {
    val backend get() = StandInServer.shared.backend

    fun signIn(phone: String): String = runBlocking {
        backend // starts the shared server
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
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
        val user = users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!
        http.resetCommonHeaders("Token", user.token)
        UserManager.instant.token = user.token
        backend.tokens.getValue(user.token)
    }
}
