/*
 * Drives PartyDetailViewModel's rank refresh, play-record, high-five and follow calls under
 * Robolectric. Each test signs a fresh user in through StandInSession and builds the view model
 * over a PartyRepository made from HttpManager's PartyApiService. Answers arrive through callbacks
 * and LiveData posted to the main looper, so awaitMain idles that looper and polls a reader until
 * it gives a non-null value. The tests then compare those values with what StandInSession.backend
 * has recorded in its play tokens, sockets and follows.
 */
package com.caldavan.tango.ui.party

import android.app.Application
import android.os.Looper
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.party.service.PartyRepository
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.RANKLIST
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PartyApiService

/** The ride's requests as the class screens make them through PartyDetailViewModel, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartyDetailViewModelTest {

    /**
     * Idles the main looper before each read so that posted callbacks and LiveData updates run
     * first, then sleeps 50 ms between tries. After 100 tries, roughly 5 s plus idling, it fails.
     * A reader that returns null, or false turned into null by takeIf, means keep waiting.
     */
    private fun <T> awaitMain(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer")
    }

    /**
     * Returns the repository as well, so a test can call its suspend methods directly before or
     * alongside the view model.
     */
    private fun viewModel(): Pair<PartyDetailViewModel, PartyRepository> {
        val repository = PartyRepository(HttpManager.instance.create(PartyApiService::class.java))
        return PartyDetailViewModel(RuntimeEnvironment.getApplication(), repository) to repository
    }

    @Test
    fun rankRefreshAnswersTheRequestedWindowWithTheRiderInIt() {
        // signIn returns the rider's user id, which is looked up in the returned board below.
        val userId = StandInSession.signIn("13800000083")
        val (vm, repository) = viewModel()
        // Starts the lesson for subject 101 through the repository and blocks until it is done,
        // before the board is asked for. The final assertion looks for this rider in the answer.
        runBlocking { repository.getSubjectLessonStart(101, 0, 2, null, 1, null, null) }
        var board: BikeRankDetail? = null
        vm.getLiveRank(RANKLIST.ONLINE_RANK.path, 42L, "refresh", 1, 20, 101, true, null, null,
            RANKLIST.ONLINE_RANK.ordinal, null, "0", 0) { board = it }
        val answer = awaitMain { board }
        // The answer must echo what getLiveRank was given: request time 42, the window 1 to 20,
        // action "refresh" and replace true.
        assertEquals(listOf<Any?>(42L, 1, 20, "refresh", true),
            listOf(answer.requestTime, answer.start_ranking, answer.end_ranking, answer.action, answer.replace))
        assertNotNull(answer.list!!.find { it.userId == userId })
    }

    @Test
    fun playRecordsAreKeptAndTheFinishOrBreakEndsTheRideEvenWhenSavingFails() {
        StandInSession.signIn("13800000084")
        val (vm, repository) = viewModel()
        // The token ties together the record and finish calls below; the backend keys its
        // playTokens map by it.
        val token = runBlocking { repository.getSubjectPlayToken().data!!.data!!.subjectPlayToken }
        vm.addSubjectPlayRecord("101", 60L, token, 100)
        // Waits until the backend's entry for the token holds stage 100, the value passed to
        // addSubjectPlayRecord.
        awaitMain { StandInSession.backend.playTokens[token]?.get("playStage")?.takeIf { it == 100 } }
        vm.addSubjectPlayFinish("101", 120L, token, 200)
        assertEquals(false to "恭喜你完成本次骑行", awaitMain { vm.partyPlayResult.value })
        assertEquals(200, StandInSession.backend.playTokens[token]!!["playStage"])
        assertNotNull(StandInSession.backend.playTokens[token]!!["lessonId"])
        // Cleared so that the next awaitMain waits for the break's own result instead of returning
        // the finish's leftover pair.
        vm.partyPlayResult.value = null
        // A token the backend has never issued, so saving the break fails; a result pair must be
        // posted all the same.
        vm.addSubjectPlayRecordBreak("101", 30L, "no-such-token", 180)
        assertEquals(false to "本次骑行结束!", awaitMain { vm.partyPlayResult.value })
    }

    @Test
    fun aRiderOnTheBoardIsFollowedAndGivenAHighFiveWhichReachesThemOnlyOnline() {
        val other = StandInSession.signIn("13800000085")
        // Read before the second signIn replaces the session, so Phone connects as the other
        // rider.
        val otherToken = UserManager.instant.token
        val me = StandInSession.signIn("13800000086")
        val (vm, _) = viewModel()
        vm.sendHighFive(other, "101", null, 0, null)
        // With no socket open for the other rider, the send is reported through highFiveFailed,
        // carrying their id.
        assertEquals(other, awaitMain { vm.highFiveFailed.value }) // their app isn't open
        val phone = Phone(otherToken)
        // Reads teams.sockets under the backend's lock until the Phone's socket is registered, so
        // the second send has a connected receiver.
        awaitMain { synchronized(StandInSession.backend) { other in StandInSession.backend.teams.sockets }.takeIf { it } }
        vm.sendHighFive(other, "101", null, 0, null)
        assertEquals(other, awaitMain { vm.highFive.value })
        awaitMain { phone.received(MessageProtoInfo.MessageType.TypeHighFive).takeIf { it } }
        // The socket is closed before the follow part, which is checked only through the backend's
        // follows set.
        phone.ws.cancel()
        // false adds the pair (me, other) to follows; the later call with true removes it, as the
        // assertions check.
        vm.userFollow(other, false)
        awaitMain { vm.userFollowData.value }
        assertEquals(true, (me to other) in StandInSession.backend.follows)
        vm.userFollow(other, true)
        awaitMain { vm.userFollowData.value?.takeIf { (me to other) !in StandInSession.backend.follows } }
    }
}
