/*
 * Shows one rider's detail card from a party ranking and keeps it up to date. A host calls
 * updateUser to bind a BikeRank row: it clears the view, stores the row and context fields, and
 * draws the avatar, name, level, sex/city and progress. It then asks PartyDetailViewModel for
 * overview and riding info. The LiveData observers registered in initViews fill in the stats,
 * follow state and high-five animations, and each one drops results whose user id differs from the
 * bound userId. A timed event-bus refresh re-requests riding info while the card is resumed.
 */
package com.caldavan.tango.ui.party

import android.animation.Animator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NetworkUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentRankUserDetailBinding
import com.caldavan.tango.manager.UserManager
import com.king.view.circleprogressview.CircleProgressView
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.bean.BikeRankDetail.BikeRank
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.LooperRankRequest
import com.cydefen.lib_mvvm.bean.RANKLIST
import com.cydefen.lib_mvvm.widget.getLevel
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.SizedImageSpan
import unnamed.LiveEventBusHelper

class RankUserDetailFragment : BaseFragment<FragmentRankUserDetailBinding, PartyDetailViewModel>() {

    companion object {
        /**
         * onBack is set only here; without it, taps on the avatar image do nothing.
         */
        fun newInstance(onBack: () -> Unit) = RankUserDetailFragment().apply { this.onBack = onBack }
    }

    /**
     * When this changes while the card is resumed, progress visibility is worked out again; with
     * no bound item, nothing happens. updateUser sets item before this, so the setter sees the new
     * row.
     */
    var classPlayType = 0
        set(value) {
            field = value
            if (isResumed) {
                setProgressStatus(item ?: return)
            }
        }
    var userId: String? = null
    var lessonId: String? = null
    var subjectId: Int? = null
    var subjectTitle: String? = null
    var sex: Int? = null
    var city: String? = null
    /**
     * Set from the latest riding info or follow result. The values 1, 2 and 3 select the followed,
     * mutual and follow button states; any other value hides the button.
     */
    private var mFollowType: Int? = null
    var item: BikeRank? = null
    var mainTag: String? = null
    var tagNumber: Int = 0
    var rankType: RANKLIST = RANKLIST.ALL_ONLINE_RANK
    private var onBack: (() -> Unit)? = null
    var partyTitle = ""
    var from = ""
    var teamId: Int? = null
    var teamType: Int? = null
    var myLessonId: Long? = null
    var myLessonType = 0
    var mySubjectId: Int? = null
    var duration: Long = 0

    override fun initViewModel(): PartyDetailViewModel {
        val model: PartyDetailViewModel by viewModel()
        return model
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_rank_user_detail
    }

    override fun initVariableId() = BR.viewModel

    override fun initViews() {
        // The avatar image acts as the back control.
        binding.avatarImage.setOnClickListener(BackClickListener(binding.avatarImage, onBack = { onBack?.invoke() }))
        binding.avatarFrame.setOnClickListener(AvatarClickListener(binding.avatarFrame, onAvatarClick = { onShowHeightFive() }))

        viewModel.userOverviewInfo.observe(this) {
            // A response may arrive after a different user has been bound, so results whose id
            // differs from userId are ignored; the observers below use the same rule.
            if (it.userId != userId) return@observe

            binding.statText4.text = it.lessonCount.toString()
            binding.nameText.text = getString(R.string.user_riding_duration_1, it.monthTimeUnit ?: "")
            binding.wattsText.text = it.monthTotalTime ?: "0"
            binding.statText1.text = (it.calorie ?: 0).toString()
            binding.statText2.text = it.distance ?: "0"
        }

        LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST", LooperRankRequest::class.java)
            .observe(this) {
                // Refreshes only while the card is resumed and the device is online; the event
                // payload is not used.
                if (!isResumed) return@observe
                if (NetworkUtils.isConnected().not()) return@observe
                viewModel.getRidingUserInfo(subjectId, lessonId, userId)
            }

        viewModel.ridingUserInfo.observe(this) {
            val info = it.userInfo
            if (userId != info?.userId) return@observe
            // Sex and city from riding info replace the values taken from the BikeRank row.
            mFollowType = it.followType
            subjectTitle = info?.subjectTitle
            sex = info?.sex
            city = info?.city
            // userInfo is itself a BikeRank, so progress and the finish badge are recomputed from
            // the fresh data.
            info?.let { stuff ->
                setListTypeStatus(stuff)
            }
            setAttentionStatus(mFollowType)
            setSexAndCity(sex = sex, city = city)
        }

        viewModel.userFollowData.observe(this) {
            if (it.user_id != userId) return@observe
            mFollowType = it.follow_type
            setAttentionStatus(mFollowType)
        }
        // With no bound user, nothing happens. A state of 1 or 2 (shown as followed or mutual)
        // calls userFollow with true, 3 calls it with false, and null or any other value does
        // nothing.
        binding.followButton.setOnClickListener(FollowClickListener(binding.followButton, onFollowClick ={
            val id = userId ?: return@FollowClickListener
            when (mFollowType) {
                1, 2 -> {
                    viewModel.userFollow(id, true)
                }
                3 -> {
                    viewModel.userFollow(id, false)
                }
            }
        } ))

        binding.lottieView.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Hides the overlay once playback ends; onShowHeightFive checks isAnimating to block
            // taps while it plays.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.visibility = View.INVISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        viewModel.highFive.observe(this) {
            if (it != userId) return@observe
            // Posting playAnimation makes it run on a later UI-thread pass, after the visibility
            // and animation changes above.
            binding.lottieView.setAnimation("thumbs_up.json")
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.post {
                binding.lottieView.playAnimation()
            }
        }

        viewModel.highFiveFailed.observe(this) {
            if (it != userId) return@observe
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.setAnimation("un_thumbs_up.json")
            binding.lottieView.post {
                binding.lottieView.playAnimation()
            }
        }
    }

    /**
     * isPai already requires the target to be another user who is riding. So the else branch runs
     * only for a free or live row while myLessonType is not LIVE_TIME: it plays the refusal
     * animation and sends no request.
     */
    private fun onShowHeightFive() {
        // 不能给自己点赞，且对方需在骑行中
        if (!isPai()) return

        // 动画已经显示就不能点击
        if (binding.lottieView.isAnimating) return

        // 自由骑模式下仅 LIVE_TIME 可以点赞，且对方需要骑行中
        if ((!isFreeRide() || (myLessonType == FREE_MODEL.LIVE_TIME.value)) && isCycling(item)) {
            // Announces the pat on the event bus with the bound row, then asks the view model to
            // send it with the viewer's own subject, lesson and team ids.
            LiveEventBusHelper.get("TAKE_A_PAT").post(item)
            viewModel.sendHighFive(userId, "$mySubjectId", myLessonId, teamId, teamType)
        } else {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.setAnimation("un_thumbs_up.json")
            binding.lottieView.post {
                binding.lottieView.playAnimation()
            }
        }
    }

    private fun isCycling(item: BikeRank?): Boolean {
        // Status 1 is the only riding value; a null item counts as not riding.
        return item?.status == 1
    }

    fun isFreeRide(): Boolean {
        return item?.isFree == true || item?.isLive == true
    }

    private fun getSix(sex: Int?, city: String?): String {
        // For example, sex 2 with city "Hangzhou" gives "女 · Hangzhou", and a null sex with an
        // empty city gives "保密".
        var sexStr = when (sex) {
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }
        if (!city.isNullOrEmpty()) {
            sexStr += " · " + city
        }
        return sexStr
    }

    private fun setSexAndCity(sex: Int?, city: String?) {
        binding.subtitleText.text = getSix(sex, city)
    }

    private fun setTag(tagNumber: Int, mainTag: String?) {
        when {
            TextUtils.isEmpty(mainTag) -> {
                if (binding.leftContainer.visibility != View.GONE) {
                    binding.leftContainer.visibility = View.GONE
                    binding.dividerView.visibility = View.VISIBLE
                }
            }
            // 避免标签信息发生改变没有更新
            this.mainTag != mainTag || this.tagNumber != tagNumber -> {
                binding.leftContainer.visibility = View.VISIBLE
                binding.dividerView.visibility = View.GONE
                this.mainTag = mainTag
                this.tagNumber = tagNumber
                binding.countText.text = mainTag.toString()
                if (tagNumber == 0) {
                    binding.distanceText.visibility = View.GONE
                } else {
                    binding.distanceText.visibility = View.VISIBLE
                    binding.distanceText.text = tagNumber.toString()
                }
            }
        }
    }

    private fun setNameAndLevel(name: String?) {
        val width = resources.getDimensionPixelOffset(R.dimen.party_rank_user_level_width)
        val height = resources.getDimensionPixelOffset(R.dimen.party_rank_user_level_height)
        val level = item?.level
        // A null or empty level shows the name alone.
        if (TextUtils.isEmpty(level)) {
            binding.tagText.text = name
        } else {
            // Two trailing spaces: the span replaces only the last one, leaving one space between
            // the name and the badge. For example, the name "Ann" gives length 5, so the span
            // covers index 4 to 5.
            val spannableBuilder = SpannableStringBuilder(name + "  ")
            val iconDrawable = resources.getDrawable((level ?: return).getLevel())
            iconDrawable.setBounds(0, 0, width, height)
            val levelSpan = SizedImageSpan(requireContext(), (level ?: return).getLevel(), 2)
            with(levelSpan) {
                this.width = width
                this.height = height
            }
            spannableBuilder.setSpan(levelSpan, spannableBuilder.length - 1, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tagText.text = spannableBuilder
        }
    }

    private fun setOnlineStatus(bikeRank: BikeRank) {
        // Only team and live ranks dim offline riders (isOnline not 1) with the color_50_black
        // filter. Every other case clears the filter, so a dimmed avatar from the previous user
        // doesn't carry over.
        if (rankType == RANKLIST.TEAM_RANK || rankType == RANKLIST.LIVE_RANK) {
            if (bikeRank.isOnline == 1) {
                binding.avatarFrame.avatar().colorFilter = null
            } else {
                binding.avatarFrame.avatar().setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_50_black))
            }
        } else {
            binding.avatarFrame.avatar().colorFilter = null
        }
    }

    private fun setAttentionStatus(attentionStatus: Int?) {
        // The button is shown first; each known state then calls refreshAttentionStatus, which
        // hides it again when the card is the signed-in user.
        binding.followButton.visibility = View.VISIBLE
        when (attentionStatus) {
            1 -> {
                binding.followButton.setStateFollowed()
                refreshAttentionStatus(userId)
            }
            2 -> {
                binding.followButton.setStateMutualFollow()
                refreshAttentionStatus(userId)
            }
            3 -> {
                binding.followButton.setStateFollow()
                refreshAttentionStatus(userId)
            }
            else -> binding.followButton.visibility = View.GONE
        }
    }

    private fun refreshAttentionStatus(id: String?) {
        // A null or empty id counts as another user, so the button stays visible.
        if (id.isNullOrEmpty() || id != UserManager.instant.userId) {
            binding.followButton?.visibility = View.VISIBLE
        } else {
            binding.followButton?.visibility = View.GONE
        }
    }

    private fun resetView() {
        // Clears the previous user's tag and stats; the stat texts stay "0" until userOverviewInfo
        // for the new user arrives.
        mainTag = null
        tagNumber = 0
        binding.followButton?.visibility = View.GONE
        binding.leftContainer.visibility = View.GONE
        binding.dividerView.visibility = View.VISIBLE
        binding.progressView.visibility = View.INVISIBLE
        binding.rightContainer.visibility = View.GONE
        binding.statText4.text = "0"
        binding.wattsText.text = "0"
        binding.statText1.text = "0"
        binding.statText2.text = "0"
    }

    /**
     * Only exactly 100 counts as finished; a null process does not.
     */
    private fun isPartyFinish(bikeRank: BikeRank) = bikeRank.process == 100

    private fun setProgress(bikeRank: BikeRank) {
        binding.progressView.progress = bikeRank.process ?: 0
    }

    private fun setPartyFinishStatus(isPartyFinish: Boolean) {
        if (isPartyFinish) {
            binding.finishImage.setImageResource(R.drawable.icon_cycling_finish_un_exit)
            binding.finishImage.visibility = View.VISIBLE
        } else {
            binding.finishImage.visibility = View.GONE
        }
    }

    /**
     * On the viewer's own row, progress shows while classPlayType is non-zero; for other riders,
     * only while status is 1.
     */
    private fun setProgressStatus(bikeRank: BikeRank) {
        if (mySelf(bikeRank)) {
            binding.progressView.setProgressVisible(classPlayType != 0, bikeRank)
        } else {
            binding.progressView.setProgressVisible(isCycling(bikeRank), bikeRank)
        }
    }

    /**
     * In ALL_ONLINE_RANK, the finish badge needs both process 100 and status 1. The other listed
     * ranks hide both the progress and the badge. Any remaining rank leaves them as they were,
     * which after resetView means hidden.
     */
    fun setListTypeStatus(item: BikeRank) = apply {
        when (rankType) {
            RANKLIST.ALL_ONLINE_RANK -> {
                setProgressStatus(item)
                setPartyFinishStatus(isPartyFinish(item) && isCycling(item))
            }
            RANKLIST.ONLINE_RANK -> {
                setPartyFinishStatus(false)
                binding.progressView.visibility = View.INVISIBLE
            }
            RANKLIST.LIVE_RANK, RANKLIST.POWER_RANK, RANKLIST.SCORE_RANK, RANKLIST.TEAM_RANK -> {
                setPartyFinishStatus(false)
                binding.progressView.visibility = View.INVISIBLE
            }
            else -> {
            }
        }

    }

    private fun isPai(): Boolean {
        // A null or empty userId counts as someone else; the target must also be riding.
        return (userId.isNullOrEmpty() || userId != UserManager.instant.userId) && isCycling(item)
    }

    private fun mySelf(bikeRank: BikeRank) = bikeRank.myself == 1

    /**
     * Returns the fragment for chaining. setProgress(bikeRank) resolves to the fragment's method,
     * which writes binding.progressView.
     */
    private fun CircleProgressView.setProgressVisible(boolean: Boolean, bikeRank: BikeRank): RankUserDetailFragment {
        apply {
            if (boolean) {
                visibility = View.VISIBLE
                setProgress(bikeRank)
            } else {
                // INVISIBLE keeps the ring's space, so the layout doesn't shift.
                visibility = View.INVISIBLE
            }
        }
        return this@RankUserDetailFragment
    }

    fun updateUser(
            item: BikeRank,
            rankType: RANKLIST,
            classPlayType: Int,
            partyTitle: String,
            userId: String?,
            from: String,
            teamId: Int? = null,
            teamType: Int? = null,
            myLessonId: Long? = null,
            myLessonType: Int,
            mySubjectId: Int) {
        // Resetting first keeps the previous user's values from surviving the rebind.
        resetView()
        // item and userId must be set before classPlayType and the requests below: the setter
        // reads item, and the observers filter responses by userId.
        this.item = item
        this.userId = userId
        lessonId = item.lessonId
        this.rankType = rankType
        subjectId = item.subjectId
        subjectTitle = item.subjectTitle
        sex = item.sex
        city = item.city
        this.partyTitle = partyTitle
        this.from = from
        this.classPlayType = classPlayType
        this.teamId = teamId
        this.teamType = teamType
        this.myLessonId = myLessonId
        this.myLessonType = myLessonType
        this.mySubjectId = mySubjectId
        setOnlineStatus(item)
        binding.avatarFrame.setAvatar(item.avatar)
        binding.avatarFrame.setSupreme(item.extendAvatar)
        setListTypeStatus(item = item)
        setNameAndLevel(item.nickname)
        setSexAndCity(sex = item.sex, city = item.city)
        binding.progressView.progress = item.process ?: 0
        viewModel.getOverviewInfo(mUserId = this.userId)
        viewModel.getRidingUserInfo(subjectId = subjectId, lessonId = lessonId, userId = this.userId)
    }

}
