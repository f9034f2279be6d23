/*
 * Runs a phone-to-receiver cast from end to end against local CastReceiver instances: discovery,
 * connect and accept, stream start and stop, the overlay view, and cancel. MainService sends the
 * connect, stream and cancel commands, while DisplayService prepares and runs the stream. Progress
 * is seen through the local broadcasts collected in actions and through each receiver's playing
 * flag, sdp and command log. Every step that crosses threads is awaited with waitFor polling a
 * condition.
 */
package com.fenvinia

import com.caldavan.tango.waitFor
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.fenvinia.model.Sink
import com.fenvinia.service.DisplayService
import com.fenvinia.service.MainService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import standin.CastReceiver
import unnamed.BroadcastUtil
import unnamed.CommandClient
import unnamed.SinkManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastMirrorTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A thread-safe list, since waitFor reads it while broadcast actions are appended.
     */
    private val actions = CopyOnWriteArrayList<String>()
    /**
     * Every receiver made through receiver() is kept here so tearDown closes it, even when a test
     * fails partway through.
     */
    private val receivers = mutableListOf<CastReceiver>()

    @Before
    fun setUp() {
        // CastApp is set up on the test application, and the sink list is emptied so that no sink
        // from an earlier test is found.
        CastApp().onCreate(app)
        SinkManager.get().clear()
        // Overlay permission is granted so the floating view can be added while streaming.
        ShadowSettings.setCanDrawOverlays(true)
        val filter = IntentFilter()
        listOf("sink.conn", "sink.accept", "sink.refuse", "sink.busy", "sink.error", "update.sink",
            "local.cast.started", "local.cast.stopped").forEach(filter::addAction)
        // One local receiver records the action of each listed broadcast, in arrival order.
        BroadcastUtil.registerLocalReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { actions += intent.action!! }
        }, filter)
    }

    @After
    fun tearDown() = receivers.forEach { it.close() }

    private fun receiver(name: String) = CastReceiver(name).also { receivers += it }

    /**
     * The views the shadowed window manager currently holds, that is, the overlays on screen.
     */
    private fun overlays() = (Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE)) as ShadowWindowManagerImpl).views

    @Test
    fun mirrorsThePhoneToAReceiverFoundOnTheNetwork() {
        val tv = receiver("Living room TV")
        // Both services are created and started through Robolectric, then driven directly through
        // the returned instances.
        val main = Robolectric.buildService(MainService::class.java).create().startCommand(0, 1).get()
        val display = Robolectric.buildService(DisplayService::class.java).create().startCommand(0, 1).get()

        // The receiver must be discovered before a Sink for it can be taken from SinkManager.
        waitFor({ "discovery" }) { SinkManager.get().sinkList.any { it.name == "Living room TV" } }
        val sink = SinkManager.get().sinkList.first { it.name == "Living room TV" }
        assertEquals(Sink.TYPE_TV, sink.type)

        main.sendConnectRequest(sink)
        waitFor({ "accept" }) { "sink.accept" in actions }
        // The connection broadcast must arrive before the acceptance broadcast.
        assertTrue(actions.indexOf("sink.conn") < actions.indexOf("sink.accept"))

        // DisplayService is prepared with a RESULT_OK result before the stream is asked to start.
        display.prepareStream(app, Activity.RESULT_OK, Intent())
        main.sendStreamStart()
        waitFor({ "the receiver to play" }) { tv.playing && "local.cast.started" in actions }
        // The receiver's SDP must describe H264 at a 90000 clock and a 1920 by 1080 frame.
        assertTrue(tv.sdp!!.contains("H264/90000") && tv.sdp!!.contains("framesize:96 1920-1080"))
        assertTrue(display.isStreaming())
        assertEquals(1, overlays().size)
        // Clicking the single overlay and then idling the main looper must start the app's splash
        // activity.
        overlays()[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.caldavan.tango.ui.SplashActivity", shadowOf(app).nextStartedActivity?.component?.className)

        display.stopStream()
        waitFor({ "stop" }) { "local.cast.stopped" in actions }
        assertFalse(display.isStreaming())
        assertEquals(0, overlays().size)
        // the receiver's session ends with the stream: the phone casts to it again
        waitFor({ "the receiver to stop" }) { !tv.playing }
        main.sendConnectRequest(sink)
        // Accepts are counted rather than just found, so only a second accept after the reconnect
        // ends the wait.
        waitFor({ "accept again" }) { actions.count { it == "sink.accept" } == 2 }

        main.sendCancel()
        // Cancelling makes the receiver log CANCEL and then CLOSE as its last two commands.
        waitFor({ "cancel" }) { tv.commands.takeLast(2) == listOf("CANCEL", "CLOSE") }
        assertEquals("CONNECT", tv.commands.first().substringBefore(' '))
        assertTrue("STREAM_START" in tv.commands)
    }

    @Test
    fun receiverAcceptsOneSessionAndAnswersBusyOrRefuse() {
        val tv = receiver("Bedroom TV")
        // The Sink is built directly with the receiver's command port, so this test needs no
        // discovery.
        val sink = Sink("Bedroom TV", "Bedroom TV", "127.0.0.1", Sink.TYPE_TV, false).apply { cmdPort = tv.commandPort }
        val answers = CopyOnWriteArrayList<String>()
        // Each call creates and starts a new CommandClient whose callbacks append to answers, so
        // their order shows the receiver's reply to each client.
        fun client() = CommandClient(app, sink).apply {
            setCommandListener(object : CommandClient.CommandListener {
                override fun onAccept() { answers += "accept" }
                override fun onBusy() { answers += "busy" }
                override fun onConnected() {}
                override fun onError() { answers += "error" }
                override fun onRefuse() { answers += "refuse" }
            })
            start()
        }

        val first = client()
        waitFor({ "accept" }) { answers == listOf("accept") }
        val second = client()
        // While the first session is open, a second client is answered busy and then stops
        // running.
        waitFor({ "busy" }) { answers.size == 2 }
        assertEquals("busy", answers[1])
        waitFor({ "the busy client to stop" }) { !second.isRunning }

        first.cancel()
        first.end()
        // Either command in the log shows that the first session's end reached the receiver.
        waitFor({ "the first session to end" }) { "CANCEL" in tv.commands || "CLOSE" in tv.commands }
        // With refuse set, the next client gets a refusal.
        tv.refuse = true
        client()
        waitFor({ "refuse" }) { answers.size == 3 }
        assertEquals("refuse", answers[2])

        // No receiver in this test listens on port 1, so this client's connection fails and
        // onError fires.
        val gone = Sink("Gone", "Gone", "127.0.0.1", Sink.TYPE_TV, false).apply { cmdPort = 1 }
        CommandClient(app, gone).apply {
            setCommandListener(object : CommandClient.CommandListener {
                override fun onAccept() {}
                override fun onBusy() {}
                override fun onConnected() {}
                override fun onError() { answers += "error" }
                override fun onRefuse() {}
            })
            start()
        }
        waitFor({ "error" }) { answers.size == 4 }
        assertEquals("error", answers[3])
    }
}
