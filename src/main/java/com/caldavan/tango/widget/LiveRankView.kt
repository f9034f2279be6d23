/*
 * Hosts a right-side drawer holding a two-page pager: a ranking list at page 0 and a user detail
 * page at page 1. setRankView builds the ranking fragment, picks the starting rank type and
 * installs both fragments in the pager, which has no adapter until then. Page changes run through
 * translate animations: picking a user fills the detail page, sets currentPage to 1 and plays
 * starLeftToRight, whose end callback jumps the pager to currentPage and plays endRightToLeft. The
 * detail page's back callback runs the same chain with page 0.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentManager
import com.caldavan.tango.R
import com.caldavan.tango.adapter.ViewPagerAdapter
import com.caldavan.tango.factory.LiveStartManager
import com.caldavan.tango.ui.party.LiveRankFragment
import com.caldavan.tango.ui.party.RankUserDetailFragment
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.RANKLIST
import kotlinx.android.synthetic.main.view_live_rank.view.*
import unnamed.AnimationFactory

class LiveRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseRankView(context, attrs) {

    //榜单类型
    var rankType = RANKLIST.ALL_ONLINE_RANK
    /**
     * Only RECORDING_PARTY lets changeRankType switch rank types; any other party type leaves the
     * rank fixed.
     */
    var partyType = FREE_MODEL.RECORDING_PARTY
    var partyTitle = ""
    var currentPage = 0
    var liveRank: LiveRankFragment? = null
    /**
     * Forwards each new value to both pages; liveRank is null before setRankView, which passes the
     * current value into the new fragment instead.
     */
    var classPlayType = 0
        set(value) {
            field = value
            userInfoDetails.classPlayType = value
            liveRank?.classPlayType = classPlayType
        }

    /**
     * Created eagerly, so it can take classPlayType before setRankView runs; its callback returns
     * the pager to page 0 through the same slide chain.
     */
    var userInfoDetails: RankUserDetailFragment =
        RankUserDetailFragment.newInstance({
            currentPage = 0
            classes_ranking_view.startAnimation(starLeftToRight)
        })

    /**
     * The page switch happens in the end callback, without smooth scroll, so the jump is hidden
     * while the pager is slid out.
     */
    val starLeftToRight: TranslateAnimation by lazy {
        AnimationFactory.leftTransRightAnimal {
            classes_ranking_view?.setCurrentItem(currentPage, false)
            classes_ranking_view?.startAnimation(endRightToLeft)
        }
    }

    val endRightToLeft: TranslateAnimation by lazy {
        AnimationFactory.rightTransLeftAnimal()
    }


    /**
     * Same slide out and back as starLeftToRight, but it leaves the current page unchanged; used
     * when the ranking list refreshes.
     */
    val refreshRankAnimator: TranslateAnimation by lazy {
        AnimationFactory.leftTransRightAnimal {
            classes_ranking_view?.startAnimation(endRightToLeft)
        }
    }

    /**
     * The layout must be inflated here, before the synthetic view properties such as mRankDrawer
     * are read.
     */
    init {
        inflate(context, R.layout.view_live_rank, this)
        val layout = mRankDrawer
        val swipe = classes_show_ranking_btn
        val gesture = mLiveRankGesture
        initDrawer(layout, swipe, gesture)
    }


    override fun setNewClassPlayType(type: Int) {

    }

    /**
     * Toggles ALL_ONLINE_RANK to SCORE_RANK and any other type back to ALL_ONLINE_RANK, so
     * TEAM_RANK or LIVE_RANK also becomes ALL_ONLINE_RANK.
     */
    fun changeRankType() {
        if (partyType == FREE_MODEL.RECORDING_PARTY) {
            rankType = if (rankType == RANKLIST.ALL_ONLINE_RANK) {
                RANKLIST.SCORE_RANK
            } else {
                RANKLIST.ALL_ONLINE_RANK
            }
            liveRank?.changeRank(rankType)
        }
    }

    override fun setRankView(
        mCyclingManager: LiveStartManager,
        fragmentManager: FragmentManager,
        duration: Long,
        partyName: String,
        subjectId: Int,
        teamId: Int?,
        lessonType: Int,
        uniqueId: Long?,
        lessonId: Long?,
        teamType: Int?
    ) {
        this.subjectId = subjectId
        this.lessonId = lessonId
        this.partyTitle = partyName
        // A null teamId counts as 0; teamId 5 gives TEAM_RANK whatever the lesson type, and
        // LIVE_RANK is used only when there is no team.
        rankType = if ((teamId ?: 0) > 0) RANKLIST.TEAM_RANK
        else if (lessonType == FREE_MODEL.LIVE_TIME.value) RANKLIST.LIVE_RANK
        else RANKLIST.ALL_ONLINE_RANK
        liveRank = LiveRankFragment.newInstance(
            subjectId, lessonType, mCyclingManager,
            teamId, uniqueId, lessonId, classPlayType, rankType, teamType,
            {
                classes_ranking_view.startAnimation(refreshRankAnimator)
                changeRankType()
            }, {
                currentPage = 1
                userInfoDetails.updateUser(
                    it, rankType, classPlayType,
                    partyTitle, it.userId, partyType.type,
                    teamId, teamType, lessonId, lessonType, subjectId
                )
                classes_ranking_view.startAnimation(starLeftToRight)
            }
        )

        // A limit of 2 keeps both pages alive, so the detail fragment keeps its state while the
        // list is shown.
        classes_ranking_view.offscreenPageLimit = 2
        classes_ranking_view.adapter = ViewPagerAdapter(
            fragmentManager,
            arrayListOf(liveRank!!, userInfoDetails)
        )
    }

    override fun isOpen(): Boolean {
        return mRankDrawer.isDrawerOpen(Gravity.RIGHT)
    }

    override fun closeDrawer() {
        mRankDrawer.closeDrawer(Gravity.RIGHT)
    }


    override fun openDrawer() {
        mRankDrawer.openDrawer(Gravity.RIGHT)
    }

}
