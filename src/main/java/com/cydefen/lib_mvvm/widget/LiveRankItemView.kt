/*
 * A ranking-list row that inflates the rank item layout, hides the invitation button and divider,
 * and is then filled from one BikeRankDetail.BikeRank through chained setters that return this.
 * Set rankType and classPlayType before calling those setters, because they decide the text, rank,
 * score and progress shown. A classPlayType of 0 means no progress, and outside LIVE_RANK it shows
 * "-" for the rank and the score.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.flyjingfish.gradienttextviewlib.GradientTextView
import com.king.view.circleprogressview.CircleProgressView
import com.cydefen.lib_mvvm.R
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.RANKLIST
import com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView
import unnamed.SizedImageSpan

/**
 *
 *排行榜个数靠右去文字容器
 */
class LiveRankItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.item_live_rank, this)
        findViewById<TextView>(R.id.tv_invitation).visibility = View.GONE
        findViewById<View>(R.id.mViewLine).visibility = View.GONE
    }

    var rankType = RANKLIST.ALL_ONLINE_RANK
    var classPlayType: Int = 0

    /**
     * 获取性别信息
     */
    private fun getSex(item: BikeRankDetail.BikeRank): String {
        // sex is read as a number: 1 and 2 map to the male and female labels, and any other value
        // or null maps to the undisclosed label. A non-empty city is appended after " · ".
        var sex = when (item.sex?.toInt()) {
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }
        sex += if (!TextUtils.isEmpty(item.city)) " · ${item.city}" else ""
        return sex
    }

    /**
     * Prefixes three spaces and places an image span of fixed size, 24 by 14 dp, over the first
     * character, so the live tag icon appears before the name whatever the font size.
     */
    private fun getTitle(name: String): Spannable {
        val width = SizeUtils.dp2px(24f)
        val height = SizeUtils.dp2px(14f)

        val app = Utils.getApp()
        val titleText = "   $name"
        val spannable: Spannable = SpannableStringBuilder(titleText)
        app.resources.getDrawable(R.mipmap.ic_tag_live).setBounds(0, 0, width, height)
        val sizedImageSpan = SizedImageSpan(app, R.mipmap.ic_tag_live, ImageSpan.ALIGN_CENTER)
        sizedImageSpan.width = width
        sizedImageSpan.height = height
        spannable.setSpan(sizedImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun setCityAndSex(item: BikeRankDetail.BikeRank) {
        // Live items show the tagged subject title. Otherwise, in ALL_ONLINE_RANK a status of 1
        // shows the subject title when it is non-empty, and the sex/city text when it is not.
        // ONLINE_RANK shows the subject title even if it is null, and other types show the
        // sex/city text.
        val string: CharSequence? =
            if (item.isLive) getTitle(item.subjectTitle ?: "")
            else when (rankType) {
                //所有人的列表
                RANKLIST.ALL_ONLINE_RANK -> {
                    if (item.status?.toInt() == 1) {
                        if (TextUtils.isEmpty(item.subjectTitle)) getSex(item)
                        else item.subjectTitle
                    } else getSex(item)
                }
                //在线的tab显示课程名
                RANKLIST.ONLINE_RANK -> item.subjectTitle
                else -> getSex(item)
            }
        findViewById<TextView>(R.id.tv_personal_info).text = string
    }

    private fun setProgressStatus(item: BikeRankDetail.BikeRank) {
        setProgressVisible(classPlayType != 0, item)
    }

    /**
     * The hidden state uses INVISIBLE rather than GONE, so the ring keeps its space in the row. A
     * null process shows as 0.
     */
    private fun setProgressVisible(visible: Boolean, item: BikeRankDetail.BikeRank): LiveRankItemView {
        if (visible) {
            findViewById<CircleProgressView>(R.id.classProgress).visibility = View.VISIBLE
            findViewById<CircleProgressView>(R.id.classProgress).setProgress(item.process?.toInt() ?: 0)
        } else {
            findViewById<CircleProgressView>(R.id.classProgress).visibility = View.INVISIBLE
        }
        return this
    }

    /**
     * A null ranking gives an empty string and LIVE_RANK always shows the number. Other types show
     * "-" while classPlayType is 0, so ranking 3 in ONLINE_RANK with classPlayType 0 shows "-".
     */
    fun getRanking(item: BikeRankDetail.BikeRank) = if (item.ranking == null) ""
    else if (rankType == RANKLIST.LIVE_RANK) item.ranking.toString()
    else if (classPlayType == 0) "-"
    else item.ranking.toString()

    /**
     * 重置排名UI
     */
    fun resetNameSize(): LiveRankItemView {
        // Runs after layout through post so the rank container has a measured width. The nickname
        // gets the remaining space: at density 2 in ALL_ONLINE_RANK, a 30 px rank box leaves 232 −
        // 30 = 202 px.
        this.findViewById<FrameLayout>(R.id.mFMRank).post {
            val rankWidth = this.findViewById<FrameLayout>(R.id.mFMRank).width
            //最大显示名称控件宽度
            val maxNameViewWidth =
                if (rankType == RANKLIST.ALL_ONLINE_RANK) SizeUtils.dp2px(116f) else SizeUtils.dp2px(96f)
            this.findViewById<TextView>(R.id.tv_nickname).maxWidth = maxNameViewWidth - rankWidth
        }
        return this
    }

    fun setLevel(item: BikeRankDetail.BikeRank): LiveRankItemView {
        item.level.setLevel(this.findViewById<ImageView>(R.id.tv_level))
        return this
    }


    fun setListTypeStatus(item: BikeRankDetail.BikeRank): LiveRankItemView {
        // ALL_ONLINE_RANK hides the rank and score and lets classPlayType decide the progress
        // ring. The listed types show the rank and score and hide the ring, and any other type
        // leaves visibility as it was.
        when (rankType) {
            RANKLIST.ALL_ONLINE_RANK -> {
                findViewById<GradientTextView>(R.id.mTvRank).visibility = View.GONE
                findViewById<RobotoRegularTextView>(R.id.tv_total_outputs).visibility = View.GONE
                setProgressStatus(item)
            }
            RANKLIST.LIVE_RANK, RANKLIST.ONLINE_RANK, RANKLIST.TEAM_RANK, RANKLIST.POWER_RANK, RANKLIST.SCORE_RANK -> {
                findViewById<GradientTextView>(R.id.mTvRank).visibility = View.VISIBLE
                findViewById<RobotoRegularTextView>(R.id.tv_total_outputs).visibility = View.VISIBLE
                findViewById<CircleProgressView>(R.id.classProgress).visibility = INVISIBLE
            }
            else -> {}
        }
        return this
    }

    /**
     * 直播tap
     *
     * @param item
     */
    fun setLiveTap(item: BikeRankDetail.BikeRank): LiveRankItemView {
        findViewById<TextView>(R.id.tv_personal_info).text =
            this.context.getString(R.string.double_hit_num, (item.doubleHitNum?.toInt() ?: 0).toString())
        return this
    }

    fun setNikeName(item: BikeRankDetail.BikeRank): LiveRankItemView {
        findViewById<TextView>(R.id.tv_nickname).text = item.nickname
        return this
    }

    /**
     * 设置分数显示
     */
    fun setScore(item: BikeRankDetail.BikeRank): LiveRankItemView {
        // Follows the same rule as getRanking: LIVE_RANK always shows energy_kj_tn_sum, and other
        // types show "-" while classPlayType is 0.
        val totalPower =
            if (rankType == RANKLIST.LIVE_RANK)
                item.energy_kj_tn_sum
            else {
                if (classPlayType == 0) "-" else item.energy_kj_tn_sum
            }
        findViewById<RobotoRegularTextView>(R.id.tv_total_outputs).text = totalPower.toString()
        return this
    }

    fun setTap(item: BikeRankDetail.BikeRank): LiveRankItemView {
        // LIVE_RANK rows show the double-hit count in the info line instead of sex, city or
        // subject.
        if (rankType == RANKLIST.LIVE_RANK) setLiveTap(item) else setCityAndSex(item)
        return this
    }

    fun updateAvatar(item: BikeRankDetail.BikeRank): LiveRankItemView {
        findViewById<SupremeAvatarImageFrame>(R.id.iv_avatar).setAvatar(item.avatar)
        findViewById<SupremeAvatarImageFrame>(R.id.iv_avatar).setSupreme(item.extendAvatar)
        return this
    }

    /**
     * 显示排名
     *
     * @param item
     */
    fun updateRank(item: BikeRankDetail.BikeRank): LiveRankItemView {
        findViewById<GradientTextView>(R.id.mTvRank).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_60_white
            )
        )
        findViewById<GradientTextView>(R.id.mTvRank).text = getRanking(item)
        return this
    }
}
