/*
 * Starts a loopback HTTP server on a free port before each test, records every request it gets as
 * one line of method, URI and body, and answers every path with the same JSON envelope. It then
 * points the HttpManager singleton at that server. The test calls the services through
 * HttpManager.create and compares the recorded lines, in order, with the requests it expects.
 */
package unnamed

import android.app.Application
import android.util.ArrayMap
import com.ralmeria.sdk.network.http.HttpManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The services as HttpManager builds them: the method, path, query or form fields that reach the
 * server (a null argument is left out), and the Result envelope read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceRequestTest {
    private val seen = mutableListOf<String>()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 asks the system for a free port, which setBaseUrl reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // A request without a body is recorded as method and URI only, so the expected GET
            // lines end without a trailing space.
            seen += "${ex.requestMethod} ${ex.requestURI}" + if (body.isEmpty()) "" else " $body"
            // One reply serves both services: register reads token "t1" from it, and
            // getSubjectInfo reads title "Ride".
            val reply = """{"code":0,"msg":"ok","data":{"token":"t1","user_id":"u1","is_finish":1,"subject_id":7,"title":"Ride"}}"""
                .toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        HttpManager.instance.init(RuntimeEnvironment.getApplication())
        HttpManager.instance.setBaseUrl("http://127.0.0.1:${server.address.port}/")
        HttpManager.instance.addCommonParams(ArrayMap()) // rebuilds the client for this base URL
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun postsFormFieldsAndGetsQueries() = runBlocking {
        val user = HttpManager.instance.create(ApiService::class.java)
        // The null second argument must be absent from the posted form, as the first expected line
        // shows: phone and code only.
        val registered = user.register("13800000000", null, "1234")
        assertEquals("t1", registered.data?.token)

        val party = HttpManager.instance.create(PartyApiService::class.java)
        assertEquals("Ride", party.getSubjectInfo(subjectId = "7").data?.title)
        // With "common" as the first argument, the expected path has common where the default call
        // has mobile.
        party.getSubjectInfo("common", "7")

        assertEquals(listOf(
            "POST /user/mobile/v1/register phone=13800000000&code=1234",
            "GET /subject/mobile/v1/getMobileSubjectInfo?subjectId=7",
            "GET /subject/common/v1/getMobileSubjectInfo?subjectId=7",
        ), seen)
    }
}
