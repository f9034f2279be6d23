/*
 * Drives LiveStartManager in party mode one simulated second at a time and checks the protobuf
 * riding report it pushes and the totals passed to its sport callback. Each second feeds a
 * sendSport sample, calls starPushCyclingData, then blocks on the pushes queue for that second's
 * decoded report. Both callbacks and the cadence and resistance ranges are set before the first
 * second, so every report is captured.
 */
package com.caldavan.tango.factory

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The ride's figures and score as the party screens drive LiveStartManager, on the Rhino script. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveStartManagerTest {

    @Test
    fun secondsInTheTargetRangesScoreAndBuildCombosWhileOthersBreakTheStreak() {
        Utils.init(RuntimeEnvironment.getApplication())
        val manager = LiveStartManager(FREE_MODEL.PARTY.value)
        val pushes = LinkedBlockingQueue<TaiMessageProtoInfo.TaiRidingInfo>()
        val sport = LinkedBlockingQueue<Triple<Int, String, String>>()
        // Only cadence, energy in kJ and distance are kept, the last two as strings; the queues
        // let the test read values from whichever thread runs the callbacks.
        manager.sportInvoke = { cadence, _, _, _, _, _, kj, _, distance, _ -> sport += Triple(cadence, kj, distance) }
        manager.pushDataInvoke = { data, _, _, _, _, _, _, _, _ -> pushes += TaiMessageProtoInfo.TaiRidingInfo.parseFrom(data) }
        manager.setLessonType(FREE_MODEL.PARTY.value)
        manager.sendRhinoInit()
        manager.sendSteerCadence(60 to 90)
        manager.sendSteerResistance(20 to 40)
        fun second(s: Int, cadence: Int, resistance: Int): TaiMessageProtoInfo.TaiRidingItemInfo {
            manager.sendSport(cadence, 200f, resistance)
            manager.starPushCyclingData(s)
            // Waits up to ten seconds for that second's push and takes its first item; on a
            // timeout poll returns null and the !! fails the test.
            return pushes.poll(10, TimeUnit.SECONDS)!!.getData(0)
        }
        (1..9).forEach { second(it, 80, 30) }
        val tenth = second(10, 80, 30)
        assertEquals(10L, tenth.comboCount)
        assertEquals((1..10).sumOf { minOf(it, 5) }.toLong(), tenth.totalScore) // 1+2+3+4+5 then 5 a second
        assertEquals(1L, tenth.type)                                            // a party's riding report
        val outOfRange = second(11, 100, 30)                                    // cadence above the range
        assertEquals(0L, outOfRange.comboCount)
        assertEquals(tenth.totalScore, outOfRange.totalScore)
        // 11 reports of 200 W: 2.2 kJ; 10 s at 24 km/h and one at 30 km/h cover 0.07 km.
        val last = generateSequence { sport.poll() }.last()
        assertEquals(Triple(100, "2.2", "0.07"), last)
        manager.release()
        // Ten seconds at 200 W make 2000 J, 2.0 kJ, so the bound leaves room below the tenth
        // report's energy sum.
        assertTrue(tenth.energyKjTnSum > 1.9f)
    }
}
