// Stand-in for the app's backend (https://*apim.appvendor.example/ and its websockets, the log host),
// which can't be had: OkHttp's MockWebServer carries TLS, HTTP and the websocket upgrades; the paths of
// the app's Retrofit interfaces (stubs/server/api-paths.txt) are dispatched here onto the in-memory
// State (Backend.kt), which starts from stubs/server/seed.json. It also takes the app's uploads to its
// Aliyun OSS buckets (HTTPS). A second one stands in for the OSS host of the firmware packages (plain
// HTTP, as that endpoint is) and serves the objects the State holds.
package standin

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

/** An answer other than success: the app's envelope with this code and message. */
class Fail(val code: Int, override val message: String) : RuntimeException(message)

/** One request as the handlers see it: who sent it and its query or form fields. */
class Call(val path: String, val params: Map<String, String>, val body: String, val token: String?, val backend: Backend) {
    operator fun get(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
    fun need(name: String): String = this[name] ?: throw Fail(Backend.PARAM_ERROR, "$name is required")
    fun int(name: String, default: Int): Int = this[name]?.toIntOrNull() ?: default
    /** The signed-in user; a missing or unknown token is the app's token-expired answer. */
    val user: MutableMap<String, Any?> by lazy {
        token?.let { backend.tokens[it] }?.let { backend.users[it] } ?: throw Fail(Backend.TOKEN_INVALID, "token expired")
    }
    val userId: String get() = user["userId"] as String
}

class StandInServer(val backend: Backend = Backend.fromSeed()) {
    val server = MockWebServer()
    /** The OSS stand-in: plain HTTP, as the app's OSS endpoint is. */
    val oss = MockWebServer()
    val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    /**
     * Listens on [port] (443, where the app's https URLs land; this needs root) with a self-signed
     * certificate for the app's host names, and makes this JVM trust that certificate: the app's
     * HttpManager builds its OkHttp client on the platform's trust store.
     */
    fun start(port: Int = 443, ossPort: Int = 80): StandInServer {
        val names = listOf("apim", "dev-apim", "test-apim", "pre-apim", "vodlog", "dev-vodlog", "static").map { "$it.appvendor.example" } +
            listOf("oss-cn-shanghai.aliyuncs.com", "*.oss-cn-shanghai.aliyuncs.com") // as OSS's certificate names its endpoint
        val held = HeldCertificate.Builder().commonName(names[0])
            .apply { names.forEach { addSubjectAlternativeName(it) } }.build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false)
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in", held.certificate) }
        val file = File.createTempFile("stand-in-trust", ".p12").apply { deleteOnExit() }
        FileOutputStream(file).use { store.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        oss.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = ossObject(request)
        }
        oss.start(InetAddress.getByName("127.0.0.1"), ossPort)
        return this
    }

    fun shutdown() { server.shutdown(); oss.shutdown() }

    /** The OSS stand-in (http://<bucket>.oss-cn-shanghai.aliyuncs.com/<key>, as the OSS SDK asks): GET of an object. */
    private fun ossObject(request: RecordedRequest): MockResponse {
        val bucket = request.getHeader("Host").orEmpty().substringBefore('.')
        val key = URLDecoder.decode(request.path.orEmpty().substringBefore('?').removePrefix("/"), "UTF-8")
        val body = synchronized(backend) { backend.objects["$bucket/$key"] }.takeIf { request.method == "GET" }
            ?: return MockResponse().setResponseCode(404).setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>")
        return MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(body))
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val token = request.getHeader("Token")
        if (url.encodedPath == "/ws/mobile/socket/connect" || url.encodedPath == "/ws/live/socket/mobile/connect") {
            val userId = token?.let { backend.tokens[it] } ?: return MockResponse().setResponseCode(401)
            return MockResponse().withWebSocketUpgrade(SocketSession(backend, userId, url.encodedPath))
        }
        // the object storage (OSS) the app uploads avatars and feedback photos to with the server's STS key
        val host = (request.getHeader(":authority") ?: request.getHeader("Host"))?.substringBefore(':') // HTTP/2 names the host as :authority
        if (host in OSS_HOSTS) return synchronized(backend) { backend.putObject(request, host!!) }
        if (host == Backend.STATIC_HOST) return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(placeholder(url.encodedPath)))
        val body = request.body.readUtf8()
        val params = LinkedHashMap<String, String>()
        url.queryParameterNames.forEach { params[it] = url.queryParameter(it) ?: "" }
        if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            body.split('&').filter { it.isNotEmpty() }.forEach {
                val kv = it.split('=', limit = 2)
                params[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
        }
        val envelope = try {
            val data = synchronized(backend) { backend.handle(Call(url.encodedPath, params, body, token, backend)) }
            mapOf("code" to Backend.SUCCESS, "data" to data, "msg" to "success")
        } catch (e: Fail) {
            mapOf("code" to e.code, "data" to null, "msg" to e.message)
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(envelope))
    }

    /** A plain 16×16 PNG of one colour, chosen by the picture's path (the app's pictures and posters can't be had). */
    private fun placeholder(path: String): ByteArray = ByteArrayOutputStream().also { png ->
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 16, 16, IntArray(16 * 16) { (path.hashCode() and 0x7F7F7F) + 0x404040 }, 0, 16)
        ImageIO.write(image, "png", png)
    }.toByteArray()

    companion object {
        /** The app's OSS buckets (HttpConstant sets them in AliUploadFileManager) at their endpoint. */
        val OSS_HOSTS = listOf("tango-private", "tango-public", "tango-private-dev", "tango-public-dev").map { "$it.oss-cn-shanghai.aliyuncs.com" }

        /** One server per JVM: port 443 can be bound only once. */
        val shared: StandInServer by lazy { StandInServer().start() }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: 443
            StandInServer().start(port)
            println("stand-in backend listening on 127.0.0.1:$port")
        }
    }
}
