package standin

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stand-in for a cast receiver (a TV or PC "sink") on this machine. It answers the phone's discovery
 * probe (UDP 52030) with its card, holds one cast session at a time on its command port (a second
 * phone gets BUSY; with [refuse] set every request gets REFUSE), and on STREAM_START pulls the
 * phone's stream from rtsp://phone:43587 (OPTIONS, DESCRIBE, SETUP, PLAY; TEARDOWN when the session ends); the
 * session ends when the phone ends that stream.
 */
class CastReceiver(val name: String, val code: String = name, val type: Int = 1) : AutoCloseable {
    /** The command lines received, in order. */
    val commands = CopyOnWriteArrayList<String>()
    /** The RTSP status line of each request made when pulling the stream. */
    val rtspReplies = CopyOnWriteArrayList<String>()
    @Volatile var sdp: String? = null
    @Volatile var playing = false
    @Volatile var refuse = false

    private val udp = DatagramSocket(null).apply { reuseAddress = true; bind(InetSocketAddress(PROBE_PORT)) }
    private val commandServer = ServerSocket(0)
    val commandPort: Int get() = commandServer.localPort
    @Volatile private var session: Socket? = null
    @Volatile private var rtsp: Socket? = null

    init {
        thread(isDaemon = true, name = "sink-discovery") { answerProbes() }
        thread(isDaemon = true, name = "sink-commands") {
            while (!commandServer.isClosed) {
                val socket = try { commandServer.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    private fun answerProbes() {
        val buf = ByteArray(512)
        val card = """{"code":"$code","name":"$name","type":$type,"cmdPort":${commandServer.localPort}}""".toByteArray()
        while (!udp.isClosed) {
            val packet = DatagramPacket(buf, buf.size)
            try { udp.receive(packet) } catch (e: Exception) { break }
            if (String(packet.data, 0, packet.length) == PROBE) {
                udp.send(DatagramPacket(card, card.size, packet.socketAddress))
            }
        }
    }

    private fun serve(socket: Socket) {
        val out = PrintWriter(socket.getOutputStream(), true)
        try {
            val input = BufferedReader(InputStreamReader(socket.getInputStream()))
            while (true) {
                val line = input.readLine() ?: break
                commands += line
                when (line.substringBefore(' ')) {
                    "CONNECT" -> out.println(
                        synchronized(this) {
                            when {
                                session != null && session !== socket -> "BUSY"
                                refuse -> "REFUSE"
                                else -> { session = socket; "ACCEPT" }
                            }
                        })
                    "STREAM_START" -> if (session === socket) thread(isDaemon = true) { pull(socket) }
                    "HEARTBEAT" -> {}
                    "CANCEL", "CLOSE" -> endSession(socket)
                    else -> out.println("ERROR")
                }
            }
        } catch (e: Exception) {
        } finally {
            endSession(socket)
            socket.close()
        }
    }

    private fun endSession(socket: Socket) {
        synchronized(this) {
            if (session !== socket) return
            session = null
        }
        rtsp?.let { r ->
            try { request(r, "TEARDOWN", 5) } catch (e: Exception) {}
            r.close()
        }
        rtsp = null
        playing = false
    }

    /** Pulls the stream of the phone on [session] until the phone ends it (closes the RTSP link), which ends the session. */
    private fun pull(session: Socket) {
        val phone = session.inetAddress
        val r = Socket(phone, RTSP_PORT)
        rtsp = r
        val url = "rtsp://${phone.hostAddress}:$RTSP_PORT/"
        request(r, "OPTIONS", 1, url)
        sdp = request(r, "DESCRIBE", 2, url, "Accept: application/sdp\r\n")
        request(r, "SETUP", 3, url + "trackID=0", "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n")
        request(r, "PLAY", 4, url, "Session: cast-session\r\n")
        playing = rtspReplies.last().startsWith("RTSP/1.0 200")
        try { while (r.getInputStream().read() >= 0) {} } catch (e: Exception) {}
        if (rtsp === r) endSession(session)
    }

    /** Sends one RTSP request and returns the reply's body. */
    private fun request(r: Socket, method: String, cseq: Int, url: String = "*", headers: String = ""): String {
        r.getOutputStream().write("$method $url RTSP/1.0\r\nCSeq: $cseq\r\n$headers\r\n".toByteArray())
        val input = r.getInputStream()
        fun readLine(): String {
            val sb = StringBuilder()
            while (true) {
                val c = input.read()
                if (c < 0 || c == '\n'.code) break
                if (c != '\r'.code) sb.append(c.toChar())
            }
            return sb.toString()
        }
        rtspReplies += readLine()
        var length = 0
        while (true) {
            val header = readLine()
            if (header.isEmpty()) break
            if (header.startsWith("Content-Length:", true)) length = header.substringAfter(':').trim().toInt()
        }
        return String(input.readNBytes(length))
    }

    override fun close() {
        udp.close()
        commandServer.close()
        session?.close()
        rtsp?.close()
    }

    companion object {
        const val PROBE_PORT = 52030
        const val PROBE = "tango.cast.discover"
        const val RTSP_PORT = 43587
    }
}
