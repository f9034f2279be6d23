/*
 * Drives the Me tab's view models with real repository calls to the backend that StandInServer
 * exposes, and uses Robolectric for the Android side. Each test signs in one or more phone
 * numbers, which leaves the last user's token as a common header. It then calls view model methods
 * in the order a page would and reads the results back from their LiveData or observable fields.
 * setUp must run first, because it reports a Wi-Fi network and configures HttpManager before any
 * repository is built. Each test uses its own phone numbers.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.viewmodel.user.TagViewModel
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import unnamed.ApiService

/**
 * The Me tab's view models against the stand-in backend: each job's calls as its page makes them,
 * read back from what the view model then holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPagesTest {
    /**
     * The backend's codes map is keyed by phone number, and signIn reads the code issued for a
     * phone from it.
     */
    private val backend = StandInServer.shared.backend
    private val http = HttpManager.instance
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each access builds a new UserRepository over a new ApiService from
     * http.create.
     */
    private val repository get() = UserRepository(http.create(ApiService::class.java))

    @Before
    fun setUp() {
        // Gives the active network a Wi-Fi transport, so connectivity checks made through
        // ConnectivityManager see the device as online.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        http.init(app)
        http.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        http.addCommonParams(ArrayMap())
    }

    /** Registers the phone's user and sends its token from now on; answers its user id. */
    private fun signIn(phone: String): String = runBlocking {
        // sendCode makes the backend record a code for the phone, and getValue throws if none was
        // recorded, which stops the test at sign-in.
        repository.sendCode(phone, null)
        // The token becomes a common header, so later requests run as this user until the next
        // signIn replaces it. In tests with two users, the requests come from whichever user
        // signed in last.
        repository.register(phone, null, backend.codes.getValue(phone)).data!!.data!!
            .also { http.resetCommonHeaders("Token", it.token) }.user_id
    }

    /** Runs the main looper until the view model's answer has arrived. */
    private fun <T> LiveData<T>.await(previous: T? = null): T {
        // Polls every 10 ms for up to 10 s and drains the main looper each round, so posted
        // LiveData updates land.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A value identical (===) to previous does not count as an answer. A caller waiting
            // for a second result therefore passes in the first one, as the unfollow step does
            // with await(followed).
            value?.takeIf { it !== previous }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun followThenUnfollowChangesTheStateAndBothLists() {
        val other = signIn("13900000011")
        // Because me signs in last, the follow below is made by me towards other.
        val me = signIn("13900000012")
        val fans = FansViewModel(app, repository)
        fans.isFollowUser(other, true)
        val followed = fans.follow.await()
        // The follow answer carries the target's id, and the fan list below must then list me
        // under other.
        assertEquals(other to 1, followed.user_id to followed.follow_type)
        fans.getAttentionList(me, 1)
        assertEquals(listOf(other), fans.attentionData.await().list?.map { it.user_id })
        fans.getFansList(other, 1)
        assertEquals(listOf(me), fans.fansData.await().list?.map { it.user_id })

        fans.isFollowUser(other, false)
        assertEquals(3, fans.follow.await(followed).follow_type)
        fans.getFansList(other, 1)
        // The current fansData is passed as previous, so the stale list that still holds me is not
        // taken as the fresh answer.
        assertTrue(fans.fansData.await(fans.fansData.value).list.isNullOrEmpty())
    }

    @Test
    fun recommendationsLeaveOutTheUsersAlreadyFollowed() {
        val followed = signIn("13900000021")
        val recommended = signIn("13900000022")
        // A third user signs in last, so the follow and the recommendation request come from
        // someone other than the two users being checked.
        signIn("13900000023")
        val fans = FansViewModel(app, repository)
        fans.isFollowUser(followed, true)
        fans.follow.await()
        fans.getRecommendFriends(null, null, 0)
        val ids = fans.mRecommendUser.await().recommendList!!.map { it.userId }
        assertTrue(recommended in ids)
        assertTrue(followed !in ids)
    }

    @Test
    fun tagIsCreatedWornMadeMainAndUpvotedByAnother() {
        val owner = signIn("13900000031")
        val tags = TagViewModel(app, repository)
        tags.createTag("climber")
        val created = tags.createTage.await()
        assertEquals("climber" to 1, created.tag_name to created.is_use)
        tags.setTag(created.tag_id, created.tag_name, false)
        // itemTag is awaited only to make sure setTag has finished before setMainTag is called.
        tags.itemTag.await()
        tags.setMainTag(created.tag_id!!)
        tags.setMainTag.await()
        tags.getTagList(1, 1, 20, owner)
        // single() fails if the owner holds any tag other than the one just created.
        val mine = tags.tagList.await().list!!.single()
        assertEquals(created.tag_id to 1, mine.tag_id to mine.is_main_tag)

        // The second sign-in switches the token, so the upvote comes from another user against the
        // owner's tag.
        signIn("13900000032")
        val other = TagViewModel(app, repository)
        other.upvoteUserTag(TagBean(tag_id = created.tag_id), 1, owner)
        // The answer pairs the id of the upvoted user with the updated tag item.
        val (upvoted, item) = other.upvoteUserTagSucceed.await()
        assertEquals(owner to 1, upvoted to item.upvoteNum)
        assertTrue(item.isUpvote)
    }

    @Test
    fun tagSearchPutsANewTagFirstWhenNoneHasTheName() {
        signIn("13900000041")
        val tags = TagViewModel(app, repository)
        tags.searchTag("nobody-has-this", 1, 20)
        // The first entry must be a new tag built from the search text, not an existing tag.
        val first = tags.tagList.await().list!!.first()
        assertEquals("nobody-has-this" to 2, first.tag_name to first.tagType)
        assertEquals(2, first.is_use)
    }

    @Test
    fun validCouponsAndTheProductsACouponTakes() {
        signIn("13900000051")
        val coupons = CouponViewModel(app, repository)
        // The assertion below relies on the backend giving a newly registered user a valid coupon
        // coded BIKE200.
        coupons.getMyCoupon(1, validFilter = CouponViewModel.MY_COUPON_VALID)
        val codes = coupons.getMMyCoupon().await().list!!.map { it.couponCode }
        assertTrue("BIKE200" in codes)
        coupons.getCouponProduct("BIKE200")
        assertEquals(listOf(1), coupons.getMCouponProduct().await().goodsList!!.map { it.goodsId })
    }

    @Test
    fun invitePassphraseIsCreatedOnceAndMadeTheDefault() {
        signIn("13900000061")
        val invites = InvitePwdManageViewModel(app, repository)
        invites.createCustomPwd("RIDE2026")
        assertEquals(true, invites.mCreateCustomPwdLiveData.await())
        invites.getInvitePwdList()
        val created = invites.mInvitePwdListLiveData.await().single()
        // A newly created passphrase is not the default (isDef 0) until invitePwdSetDef runs.
        assertEquals("RIDE2026" to 0, created.code to created.isDef)
        var setDefault = false
        // Only the arrival of setInvite matters, not its value, so an observer sets a flag instead
        // of calling await.
        invites.setInvite.observeForever { setDefault = true }
        invites.invitePwdSetDef(created.id)
        while (!setDefault) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        invites.getInviteShareCode()
        assertEquals("RIDE2026", invites.mInviteShareInfoData.await().defInviteCode.code)

        // A second user asks for the same passphrase. It must not be created for them, so their
        // list stays empty.
        signIn("13900000062")
        val taken = InvitePwdManageViewModel(app, repository)
        taken.createCustomPwd("RIDE2026")
        taken.getInvitePwdList()
        assertTrue(taken.mInvitePwdListLiveData.await().isEmpty())
    }

    @Test
    fun feedbackIsSentThenListedAndReadBack() {
        signIn("13900000071")
        val feedback = FeedbackViewModel(app, repository)
        val photo = "https://tango-public.oss-cn-shanghai.aliyuncs.com/feedback/1.png"
        for ((text, photos) in listOf("the bike squeaks" to listOf<String>(), "the screen cracked" to listOf(photo))) {
            // successView is reset each round, so the loop below waits for this upload and not the
            // previous one.
            feedback.successView.set(false)
            feedback.mContent = text
            feedback.uploadFeedback(photos) // the photos' URLs once uploaded
            val deadline = System.currentTimeMillis() + 10_000
            // Waits up to 10 s for successView to become true. Unlike await, a timeout here does
            // not fail; the list assertion catches it instead.
            while (feedback.successView.get() != true && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
        }
        feedback.feedbackList(1, 20)
        val sent = feedback.mFeedbackHistoryLivedata.await().list
        // The history lists the newest entry first, so the second submission comes first.
        assertEquals(listOf("the screen cracked" to listOf(photo), "the bike squeaks" to listOf<String>()), sent.map { it.context to it.images })
        feedback.feedbackDetail(sent[0].id!!)
        assertEquals(listOf(photo), feedback.mFeedbackDetailLivedata.await().images)
    }

    @Test
    fun editedProfileIsSavedAndReadBack() {
        val me = signIn("13900000081")
        val info = com.caldavan.tango.viewmodel.user.PersonalInfoViewModel(app, repository)
        info.updateUserInfo(hashMapOf("nickname" to "Rider", "city" to "Hangzhou", "newHeight" to "180"))
        assertEquals(true, info.updateResult.await())
        info.getUserInfo(me)
        val deadline = System.currentTimeMillis() + 10_000
        // getUserInfo fills observable fields rather than LiveData, so the loop polls until
        // nickname is set.
        while (info.nickname.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("Rider", "Hangzhou", "180"), listOf(info.nickname.get(), info.city.get(), info.newHeightValue.get()))
    }
}
