// Stands in for pedroSG94 RTSP-Server's RtspServerDisplay (served only by JitPack), with the members
// the cast library calls. It serves RTSP on its port (OPTIONS, DESCRIBE with an H.264 session of the
// encoder's size and bitrate, SETUP, PLAY, TEARDOWN) but captures and encodes nothing: no media
// packet is ever sent.
package com.pedro.rtspserver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.util.Log
import com.pedro.rtsp.utils.ConnectCheckerRtsp
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class RtspServerDisplay(
    private val context: Context,
    useOpengl: Boolean,
    private val connectChecker: ConnectCheckerRtsp,
    private val port: Int
) {
    private var logs = true
    private var internalAudio = false
    private var width = 0
    private var height = 0
    private var bitrate = 0
    private var fps = 0
    private var resultCode = Activity.RESULT_CANCELED
    private var server: ServerSocket? = null
    private val clients = CopyOnWriteArrayList<Socket>()
    @Volatile
    private var streaming = false

    fun setLogs(enable: Boolean) {
        logs = enable
    }

    fun enableInternalAudio(enable: Boolean) {
        internalAudio = enable
    }

    fun setEncoder(width: Int, height: Int, bitrate: Int, fps: Int, x: Int, y: Int, iFrameInterval: Int) {
        this.width = width
        this.height = height
        this.bitrate = bitrate
        this.fps = fps
    }

    fun setIntentResult(resultCode: Int, data: Intent?) {
        // Only the result code is kept and the consent data is ignored here, unlike the
        // RTSP-Server library, which uses that intent to get the MediaProjection it captures the
        // screen from.
        this.resultCode = resultCode
    }

    /** The system's screen-capture consent request. */
    fun sendIntent(): Intent? =
        (context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()

    fun startServer() {
        if (resultCode != Activity.RESULT_OK) {
            connectChecker.onConnectionFailedRtsp("screen capture not granted")
            return
        }
        val socket = ServerSocket()
        socket.reuseAddress = true
        socket.bind(InetSocketAddress(port))
        server = socket
        streaming = true
        thread(name = "RtspServer") {
            connectChecker.onConnectionStartedRtsp("rtsp://${localAddress()}:$port/")
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                clients.add(client)
                thread(name = "RtspClient") { serve(client) }
            }
        }
    }

    fun isStreaming(): Boolean = streaming

    /**
     * Always false here, since nothing is ever recorded; the library reports whether a recording
     * to file is in progress.
     */
    fun isRecording(): Boolean = false

    fun requestKeyframe() {
        // Only writes a log line here, while the library asks its video encoder for a new key
        // frame.
        log("requestKeyframe")
    }

    fun stopServer() {
        server?.close()
        clients.forEach { it.close() }
        clients.clear()
    }

    fun stopStream() {
        streaming = false
    }

    private fun serve(client: Socket) {
        var playing = false
        try {
            val input = BufferedReader(InputStreamReader(client.getInputStream()))
            val out = client.getOutputStream()
            while (true) {
                val requestLine = input.readLine() ?: break
                if (requestLine.isEmpty()) continue
                val headers = HashMap<String, String>()
                while (true) {
                    val line = input.readLine() ?: break
                    if (line.isEmpty()) break
                    val colon = line.indexOf(':')
                    if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
                }
                log("<- $requestLine")
                val method = requestLine.substringBefore(' ')
                val extra = StringBuilder()
                var body = ""
                when (method) {
                    "OPTIONS" -> extra.append("Public: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN\r\n")
                    "DESCRIBE" -> {
                        body = sdp()
                        extra.append("Content-Type: application/sdp\r\nContent-Length: ${body.toByteArray().size}\r\n")
                    }
                    "SETUP" -> extra.append("Transport: ${headers["transport"]}\r\nSession: ${SESSION}\r\n")
                    "PLAY", "TEARDOWN" -> extra.append("Session: ${SESSION}\r\n")
                }
                val status = if (method in METHODS) "200 OK" else "405 Method Not Allowed"
                out.write("RTSP/1.0 $status\r\nCSeq: ${headers["cseq"]}\r\n$extra\r\n$body".toByteArray())
                out.flush()
                if (method == "PLAY" && !playing) {
                    playing = true
                    connectChecker.onConnectionSuccessRtsp()
                }
                if (method == "TEARDOWN") break
            }
        } catch (e: Exception) {
            log("client: $e")
        } finally {
            client.close()
            clients.remove(client)
            if (playing) connectChecker.onDisconnectRtsp()
        }
    }

    private fun sdp(): String {
        val audio = if (internalAudio) "m=audio 0 RTP/AVP 97\r\na=rtpmap:97 MPEG4-GENERIC/44100/2\r\na=control:trackID=1\r\n" else ""
        return "v=0\r\no=- 0 0 IN IP4 ${localAddress()}\r\ns=Unnamed\r\nt=0 0\r\n" +
            "m=video 0 RTP/AVP 96\r\nb=AS:${bitrate / 1000}\r\na=rtpmap:96 H264/90000\r\n" +
            "a=framesize:96 $width-$height\r\na=framerate:$fps\r\na=control:trackID=0\r\n" + audio
    }

    private fun localAddress(): String =
        NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }.firstOrNull { it is Inet4Address }?.hostAddress ?: "127.0.0.1"

    private fun log(message: String) {
        if (logs) Log.d("RtspServerDisplay", message)
    }

    private companion object {
        const val SESSION = "cast-session"
        val METHODS = setOf("OPTIONS", "DESCRIBE", "SETUP", "PLAY", "TEARDOWN")
    }
}
