/*
 * Binds rider ranking rows through BaseQuickAdapter, and rankType and classPlayType decide what
 * each row shows. A full bind runs a chain of setters, each returning the adapter, that fill the
 * rank, avatar, score, info line, name, selection, offline tint and list-mode visibility. The
 * chain ends with a posted limit on the name width. A partial bind reads the first payload as a
 * Bundle and reruns only the setters named by its keys. It also plays thumbs-up or un-thumbs-up
 * Lottie clips on the matching rider's row. Both fields are read at bind time, so changing them
 * affects only rows that are bound afterwards.
 */
package com.caldavan.tango.adapter

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.flyjingfish.gradienttextviewlib.GradientTextView
import com.king.view.circleprogressview.CircleProgressView
import com.cydefen.lib_mvvm.bean.BikeRankDetail.BikeRank
import com.cydefen.lib_mvvm.bean.RANKLIST
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame
import com.cydefen.lib_mvvm.widget.setLevel
import java.util.concurrent.TimeUnit
import unnamed.SizedImageSpan

/**
 * The constructor defaults rankType to ALL_ONLINE_RANK, which is the only type that shows invite
 * labels, progress rings and finish badges.
 */
@Suppress("unused")
class LiveRankAdapter @JvmOverloads constructor(var rankType: RANKLIST = RANKLIST.ALL_ONLINE_RANK) :
    BaseQuickAdapter<BikeRank, BaseViewHolder>(R.layout.item_live_rank) {

    /**
     * When this is 0, list types other than LIVE_RANK show "-" for rank and score, and the rider's
     * own progress ring stays hidden. Any other value shows them.
     */
    var classPlayType: Int = 0

    init {
        // Taps on the avatar area and the invitation label go to the child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.mViewClickAvatar, R.id.tv_invitation)
    }

    companion object InviteChecker {
        /**
         * Returns true while less than one minute has passed since invitedTime. A null time counts
         * as 0, so the difference is the whole epoch time and the result is false. Example: an
         * invite 30 s ago gives 30 000 < 60 000, which is true; one 90 s ago gives false.
         */
        fun getIsInvited(item: BikeRank): Boolean {
            return System.currentTimeMillis() - (item.invitedTime
                ?: 0L) < TimeUnit.MINUTES.toMillis(1)
        }
    }

    public override fun convert(holder: BaseViewHolder, item: BikeRank) {
        // Every part of the row is rebound. setHighFiveVisible stops any clip a recycled row was
        // still playing. resetNameSize runs last, after the name and score text are set.
        updateRank(holder, item)
            .updateAvatar(holder, item)
            .setScore(holder, item)
            .setTap(holder, item)
            .setNikeName(holder, item)
            .setHighFiveVisible(holder).isMySelfCycling(holder, item)
            .updateReal(holder, item).setListTypeStatus(holder, item).resetNameSize(holder)
        item.level.setLevel(holder.getView<ImageView>(R.id.tv_level))
    }

    public override fun convert(holder: BaseViewHolder, item: BikeRank, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Only the first payload is read, and it must be a Bundle or the cast throws. Each key
            // in it names one part of the row to refresh.
            val bundle = payloads.first() as Bundle
            for (key in bundle.keySet()) {
                when (key) {
                    "UPDATE_HEIGHT_FIVE" -> {
                        // The bundle value is a userId. A row for any other rider returns at once,
                        // which also skips any keys still left in the bundle.
                        if (bundle.getString("UPDATE_HEIGHT_FIVE") != item.userId) {
                            return
                        }
                        val mIvHighFiveIcon =
                            holder.getView<LottieAnimationView>(com.cydefen.lib_mvvm.R.id.iv_high_five_icon)
                        // A clip that is already playing is not restarted, and the return likewise
                        // ends handling of the remaining keys.
                        if (!mIvHighFiveIcon.isAnimating) {
                            mIvHighFiveIcon.visibility = View.VISIBLE
                            mIvHighFiveIcon.setAnimation("thumbs_up.json")
                            // The listener hides the icon when the clip ends. Playback is posted,
                            // so it starts on a later message-loop turn, after the icon has been
                            // made visible.
                            mIvHighFiveIcon.addAnimatorListener(HighFiveHideListener(mIvHighFiveIcon))
                            mIvHighFiveIcon.post { mIvHighFiveIcon.playAnimation() }
                        } else {
                            return
                        }
                    }
                    "UN_UPDATE_HEIGHT_FIVE" -> {
                        // Follows the same flow as the thumbs-up branch, with the reverse clip and
                        // its own hide listener.
                        if (bundle.getString("UN_UPDATE_HEIGHT_FIVE") != item.userId) {
                            return
                        }
                        val mIvHighFiveIcon =
                            holder.getView<LottieAnimationView>(com.cydefen.lib_mvvm.R.id.iv_high_five_icon)
                        if (!mIvHighFiveIcon.isAnimating) {
                            mIvHighFiveIcon.visibility = View.VISIBLE
                            mIvHighFiveIcon.setAnimation("un_thumbs_up.json")
                            mIvHighFiveIcon.addAnimatorListener(UnHighFiveHideListener(mIvHighFiveIcon))
                            mIvHighFiveIcon.post { mIvHighFiveIcon.playAnimation() }
                        } else {
                            return
                        }
                    }
                    "UPDATE_ITEM" -> {
                        // Falls back to a full rebind of the row.
                        convert(holder, item)
                    }
                    "UPDATE_MYSELF" -> {
                        isMySelfCycling(holder, item)
                    }
                    "UPDATE_PROCESS" -> {
                        // Updates only the ring's value and then the finish badge. The ring's
                        // visibility is left as it was.
                        setProgress(
                            holder.getView(com.fenvinia.libcast.R.id.classProgress),
                            item
                        )
                        setFinishStatus(holder, item)
                    }
                    "UPDATE_STATUS" -> {
                        setListTypeStatus(holder, item)
                    }
                    "UPDATE_ENERGY" -> {
                        // The name width limit is recomputed after the score text changes, as it
                        // is after a rename.
                        setScore(holder, item).resetNameSize(holder)
                    }
                    "UPDATE_INVITED_STATUS" -> {
                        setInvitationStatus(getIsInvited(item), holder)
                    }
                    "UPDATE_SEX", "UPDATE_TAP", "UPDATE_SUBTITLE", "UPDATE_CITY_NAME", "UPDATE_CITY" -> {
                        // Every one of these keys changes the info line, which setTap rebuilds in
                        // full.
                        setTap(holder, item)
                    }
                    "UPDATE_AVATAR" -> {
                        updateAvatar(holder, item)
                    }
                    "UPDATE_LEVEL" -> {
                        item.level.setLevel(holder.getView<ImageView>(R.id.tv_level))
                    }
                    "UPDATE_ONLINE" -> {
                        updateReal(holder, item)
                    }
                    "UPDATE_NAME" -> setNikeName(holder, item).resetNameSize(holder)
                }
            }
        }
    }

    fun updateRank(holder: BaseViewHolder, item: BikeRank): LiveRankAdapter {
        // TEAM_RANK and LIVE_RANK get medal styling for ranks 1 to 3 through updateTeamRank. Other
        // types only set the rank text.
        val ranking = getRanking(item)
        if (rankType == RANKLIST.TEAM_RANK || rankType == RANKLIST.LIVE_RANK) {
            updateTeamRank(holder, ranking)
        } else {
            holder.setText(R.id.mTvRank, ranking)
        }
        return this
    }

    fun updateAvatar(
        holder: BaseViewHolder,
        item: BikeRank
    ): LiveRankAdapter {
        val avatar: SupremeAvatarImageFrame = holder.getView(R.id.iv_avatar)
        avatar.setAvatar(item.avatar)
        avatar.setSupreme(item.extendAvatar)
        return this
    }

    /**
     * A null ranking gives an empty string. LIVE_RANK always shows the number, while other types
     * show "-" as long as classPlayType is 0. Example: ranking 4 under SCORE_RANK gives "-" when
     * classPlayType is 0 and "4" when it is 1.
     */
    fun getRanking(item: BikeRank): String {
        val ranking: String
        if (item.ranking == null) {
            ranking = ""
        } else {
            if (rankType === RANKLIST.LIVE_RANK) {
                ranking = item.ranking.toString()
            } else {
                if (classPlayType == 0) {
                    ranking = "-"
                } else {
                    ranking = item.ranking.toString()
                }
            }
        }
        return ranking
    }

    /**
     * 更新完成状态
     */
    private fun setFinishStatus(holder: BaseViewHolder, item: BikeRank) {
        // Only ALL_ONLINE_RANK shows the finish badge. Other types leave the badge as
        // setListTypeStatus set it.
        if (rankType == RANKLIST.ALL_ONLINE_RANK) {
            val isFinish: Boolean = isPartyFinish(item) && isCycling(item)
            setPartyFinishStatus(isFinish, holder)
        }
    }

    /**
     * 隐藏击掌图标
     */
    private fun setHighFiveVisible(holder: BaseViewHolder): LiveRankAdapter {
        // A row bound to another rider may still play the last rider's thumbs-up; it is stopped
        // with its listeners, so the new rider's thumbs-up is not blocked.
        val highFiveIcon = holder.getView<LottieAnimationView>(com.cydefen.lib_mvvm.R.id.iv_high_five_icon)
        highFiveIcon.cancelAnimation()
        highFiveIcon.removeAllAnimatorListeners()
        // Gone is the icon's resting state; only a thumbs-up or un-thumbs-up payload makes it
        // visible again.
        holder.setGone(com.cydefen.lib_mvvm.R.id.iv_high_five_icon, true)
        return this
    }

    fun isMySelfCycling(holder: BaseViewHolder, item: BikeRank): LiveRankAdapter {
        // Marks the row as selected only when the entry's myself value is 1.
        holder.itemView.isSelected = mySelf(item)
        return this
    }

    /**
     * 设置邀请状态
     */
    fun setInviteStatus(isFriend: Boolean, mTvInvitation: TextView) {
        // The flag passed in is the invited state from setInvitationStatus. True shows the invited
        // text and selects the label.
        mTvInvitation.text =
            if (isFriend) context.getString(R.string.invited_user) else context.getString(R.string.invitation_user)
        mTvInvitation.isSelected = isFriend
    }

    /**
     * 设置列表的状态
     */
    fun setListTypeStatus(holder: BaseViewHolder, item: BikeRank): LiveRankAdapter {
        when (rankType) {
            RANKLIST.ONLINE_RANK, RANKLIST.LIVE_RANK,
            RANKLIST.POWER_RANK, RANKLIST.SCORE_RANK,
            RANKLIST.TEAM_RANK -> {
                // These ranked lists show the rank and score, hide the invite label and clear the
                // finish badge. setVisible(false) makes the ring invisible, which keeps its space
                // in the layout.
                holder.setGone(R.id.mTvRank, false)
                    .setGone(R.id.tv_total_outputs, false)
                    .setGone(R.id.tv_invitation, true)
                    .setVisible(com.fenvinia.libcast.R.id.classProgress, false)
                setPartyFinishStatus(false, holder)
            }
            RANKLIST.ALL_ONLINE_RANK -> {
                val mySelf: Boolean = mySelf(item)
                val cycling: Boolean = isCycling(item)
                // setGone hides the view when true, so the invite label shows only for other
                // riders who are not cycling. Example: another idle rider gives false and the
                // label shows; your own row or a cycling rider gives true and the label is gone.
                val inviteVisible: Boolean = if (cycling) true else mySelf
                holder.setGone(R.id.mTvRank, true)
                    .setGone(R.id.tv_total_outputs, true)
                    .setGone(R.id.tv_invitation, inviteVisible)
                // The invite text follows the one-minute window from getIsInvited.
                setInvitationStatus(getIsInvited(item), holder)
                setProgressStatus(holder, item)
                // The badge shows only for a cycling rider whose process is exactly 100.
                val finishVisible: Boolean = isPartyFinish(item) && cycling
                // 更新完成状态
                setPartyFinishStatus(finishVisible, holder);
            }
            else -> {
            }
        }
        return this
    }

    fun updateReal(
        holder: BaseViewHolder, item: BikeRank
    ): LiveRankAdapter {
        // In TEAM_RANK and LIVE_RANK, offline riders get a half-black filter on the avatar, and
        // also on the medal image when ranked 1 to 3. Every other case clears both filters, so a
        // recycled row that showed an offline rider does not keep the gray tint.
        val avatar: SupremeAvatarImageFrame = holder.getView(R.id.iv_avatar)
        when (rankType) {
            RANKLIST.TEAM_RANK, RANKLIST.LIVE_RANK -> {
                //在线的用户保持不变
                if (item.isOnline == 1) {
                    avatar.avatar().colorFilter = null
                    holder.getView<ImageView>(R.id.mIVRank).colorFilter = null
                } else {
                    //更改为灰色蒙层
                    avatar.avatar().setColorFilter(ContextCompat.getColor(context, R.color.color_50_black))
                    //如果当前排名是前三
                    if (item.ranking == 1 || item.ranking == 2 || item.ranking == 3) {
                        //更改为灰色蒙层
                        val imageView2 = holder.getView<ImageView>(R.id.mIVRank)
                        imageView2.setColorFilter(ContextCompat.getColor(context, R.color.color_50_black))
                    } else {
                        //原有模式
                        val imageView2 = holder.getView<ImageView>(R.id.mIVRank)
                        imageView2.colorFilter = null
                    }
                }
            }
            else -> {
                avatar.avatar().colorFilter = null
                holder.getView<ImageView>(R.id.mIVRank).colorFilter = null
            }
        }
        return this
    }

    /**
     * 设置邀请的状态
     */
    fun setInvitationStatus(
        isInvited: Boolean,
        holder: BaseViewHolder
    ) {
        val mTvInvitation = holder.getView<TextView>(R.id.tv_invitation)
        setInviteStatus(isInvited, mTvInvitation)
    }

    private fun setProgressStatus(holder: BaseViewHolder, item: BikeRank) {
        val mySelf: Boolean = mySelf(item)
        val cycling: Boolean = isCycling(item)
        val classProgress = holder.getView<CircleProgressView>(com.fenvinia.libcast.R.id.classProgress)
        // On the rider's own row the ring follows classPlayType rather than status. Other rows
        // show the ring only while status is 1.
        if (mySelf) {
            setProgressVisible(classProgress, classPlayType != 0, item)
        } else {
            setProgressVisible(classProgress, cycling, item)
        }
    }

    private fun setProgressVisible(
        classProgress: CircleProgressView,
        cycling: Boolean, item: BikeRank
    ): LiveRankAdapter {
        // Hidden rings use INVISIBLE, which keeps their layout space so the row does not shift.
        if (cycling) {
            classProgress.visibility = View.VISIBLE
            setProgress(classProgress, item)
        } else {
            classProgress.visibility = View.INVISIBLE
        }
        return this
    }

    private fun setProgress(
        classProgress: CircleProgressView,
        item: BikeRank
    ): LiveRankAdapter {
        // A null process shows as 0.
        classProgress.setProgress(item.process?.toInt() ?: 0)
        return this
    }

    private fun setPartyFinishStatus(isFinish: Boolean, holder: BaseViewHolder) {
        // The drawable is set only when the badge is shown. When hidden, the old image stays but
        // the view is gone.
        if (isFinish) {
            holder.setImageResource(
                com.cydefen.lib_mvvm.R.id.mIVPartyFinish,
                R.drawable.icon_cycling_finish_un_exit
            )
        }
        holder.setGone(com.cydefen.lib_mvvm.R.id.mIVPartyFinish, !isFinish)
    }

    /**
     * 设置能量值
     */
    fun setScore(
        holder: BaseViewHolder,
        item: BikeRank
    ): LiveRankAdapter {
        // LIVE_RANK always shows energy_kj_tn_sum. Other types show "-" while classPlayType is 0.
        val s: CharSequence? = if (rankType === RANKLIST.LIVE_RANK) {
            item.energy_kj_tn_sum
        } else {
            if (classPlayType == 0) {
                "-"
            } else {
                item.energy_kj_tn_sum
            }
        }
        holder.setText(R.id.tv_total_outputs, s)
        return this
    }

    /**
     * 设置昵称
     */
    fun setNikeName(
        holder: BaseViewHolder,
        item: BikeRank
    ): LiveRankAdapter {
        holder.setText(R.id.tv_nickname, item.nickname)
        return this
    }

    private fun mySelf(item: BikeRank): Boolean {
        // Only the value 1 counts; null or any other value gives false.
        return item.myself == 1
    }

    private fun isCycling(item: BikeRank): Boolean {
        // Only status 1 counts as cycling; null or any other value gives false.
        return item.status == 1
    }

    /**
     * 是否已完成
     */
    private fun isPartyFinish(item: BikeRank): Boolean {
        // Finished means exactly 100; a null or lower process is not finished.
        return item.process == 100
    }

    fun setTap(holder: BaseViewHolder, item: BikeRank): LiveRankAdapter {
        // LIVE_RANK puts the double-hit count in the info line. Other types put in a title, or the
        // sex and city.
        if (rankType == RANKLIST.LIVE_RANK) {
            setLiveTap(holder, item)
        } else {
            setCityAndSex(item, holder)
        }
        return this
    }

    private fun setCityAndSex(item: BikeRank, holder: BaseViewHolder) {
        val result: CharSequence?
        if (item.isLive) {
            result = getTitle(item.subjectTitle ?: "")
        } else {
            result = when (rankType) {
                RANKLIST.ALL_ONLINE_RANK -> {
                    // In ALL_ONLINE_RANK a cycling rider shows the subject title unless it is
                    // empty; everyone else falls back to sex and city. ONLINE_RANK shows the title
                    // even when it is null, which clears the text.
                    if (item.status == 1) {
                        if (TextUtils.isEmpty(item.subjectTitle))
                            getSex(item) else item.subjectTitle
                    } else {
                        getSex(item)
                    }
                }
                RANKLIST.ONLINE_RANK -> {
                    item.subjectTitle
                }
                else -> {
                    getSex(item)
                }
            }
        }
        holder.setText(R.id.tv_personal_info, result)
    }

    /**
     * 获取当前的标题
     */
    private fun getTitle(catTitle: String): Spannable {
        // The tag is 24 by 14 dp; at 3x density that is 72 by 42 px.
        val targetWidth: Int = SizeUtils.dp2px(24f)
        val targetHeight: Int = SizeUtils.dp2px(14f)
        val context = Utils.getApp()
        val res = context.resources
        // Three leading spaces leave room for the tag. The image replaces only the first space, so
        // the other two form a gap before the title.
        val mCreatedStr = "   $catTitle"
        val createSB = SpannableStringBuilder(mCreatedStr)
        val drawableCreated = res.getDrawable(R.mipmap.ic_tag_live)
        drawableCreated.setBounds(0, 0, targetWidth, targetHeight)
        var createTag: SizedImageSpan = SizedImageSpan(
            context,
            R.mipmap.ic_tag_live, 2
        )
        createTag.width = targetWidth
        createTag.height = targetHeight
        // INCLUSIVE_EXCLUSIVE over 0 to 1 covers only the first character.
        createSB.setSpan(createTag, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return createSB
    }

    private fun getSex(data: BikeRank): String {
        // Sex 1 maps to the word for male, 2 to female, and any other value to undisclosed. A
        // non-empty city is appended after a middle dot. Example: sex 2 with a city gives "女 · "
        // followed by that city.
        var result = when (data.sex) {
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }
        if (!data.city.isNullOrEmpty()) result += " · " + data.city
        return result
    }

    /**
     * 设置直播的双击数
     */
    fun setLiveTap(holder: BaseViewHolder, item: BikeRank): LiveRankAdapter {
        // A null count shows as 0 in the formatted string.
        val tapContent =
            context.getString(R.string.double_hit_num, (item.doubleHitNum ?: 0).toString())
        holder.setText(R.id.tv_personal_info, tapContent);
        return this
    }

    /**
     * 设置团队排行
     */
    private fun updateTeamRank(holder: BaseViewHolder, s: String) {
        val avatar = holder.getView<SupremeAvatarImageFrame>(R.id.iv_avatar)
        val rankTv = holder.getView<GradientTextView>(R.id.mTvRank)
        rankTv.text = s
        // The match is on the rank string, so "-" and "" from getRanking fall through to the plain
        // style. The else branch resets the background, medal, border, gradients and typeface, so
        // a row that was top three does not keep its styling.
        when (s){
            "1" -> holder.setBackgroundResource(
                R.id.mViewTopBg,
                R.drawable.sp_live_rank_top1
            ).setVisible(R.id.mIVRank, true).setImageResource(
                R.id.mIVRank,
                R.drawable.ic_live_rank_top1
            ).apply {
                val select1 = ContextCompat.getColor(context, R.color.cFBC500)
                val select1_50 = ContextCompat.getColor(context, R.color.cFBC500_50)
                avatar.setBorderColor(select1)
                rankTv.setGradientColors(intArrayOf(select1, select1, select1_50))
                rankTv.setGradientStrokeColors(intArrayOf(select1, select1, select1_50))
                rankTv.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD))
            }
            "2" -> holder.setBackgroundResource(
                R.id.mViewTopBg,
                R.drawable.sp_live_rank_top2
            ).setVisible(R.id.mIVRank, true).setImageResource(
                R.id.mIVRank,
                R.drawable.ic_live_rank_top2
            ).apply {
                val select2 = ContextCompat.getColor(context, R.color.cD2E8FF)
                val select2_50 = ContextCompat.getColor(context, R.color.c59D2E8FF)
                avatar.setBorderColor(select2)
                rankTv.setGradientColors(intArrayOf(select2, select2, select2_50))
                rankTv.setGradientStrokeColors(intArrayOf(select2, select2, select2_50))
                rankTv.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD))
            }
            "3" -> holder.setBackgroundResource(
                R.id.mViewTopBg,
                R.drawable.sp_live_rank_top3
            ).setVisible(R.id.mIVRank, true).setImageResource(
                R.id.mIVRank,
                R.drawable.ic_live_rank_top3
            ).apply {
                val select3 = ContextCompat.getColor(context, R.color.cE8B889)
                val select3_50 = ContextCompat.getColor(context, R.color.c42E8B889)
                avatar.setBorderColor(ContextCompat.getColor(context, R.color.cE8B889))
                rankTv.setGradientColors(intArrayOf(select3, select3, select3_50))
                rankTv.setGradientStrokeColors(intArrayOf(select3, select3, select3_50))
                rankTv.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD))
            }
            else ->holder.setBackgroundResource(
                R.id.mViewTopBg, R.color.transparent
            ).setVisible(R.id.mIVRank, false) .apply {
                avatar.setBorderColor(ContextCompat.getColor(context, R.color.transparent))
                val plain = ContextCompat.getColor(context, R.color.color_60_white)
                val clear = ContextCompat.getColor(context, R.color.transparent)
                rankTv.setGradientColors(intArrayOf(plain, plain, plain))
                rankTv.setGradientStrokeColors(intArrayOf(clear, clear, clear))
                rankTv.setTextColor(plain)
                rankTv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            }
        }
    }

    fun setDiffNewDataCall(data: MutableList<BikeRank>?, commitCallback: Runnable) {
        // The callback runs once the differ has committed the new list.
        getDiffer().submitList(data, commitCallback)
    }

    /**
     * 删除数据
     *
     * @param index           下标
     * @param removeDataArray 删除数据的集合
     */
    fun removeAll(@IntRange(from = 0) index: Int, removeDataArray: MutableCollection<BikeRank>) {
        // An index at or past the end does nothing.
        if (index >= data.size) {
            return
        }
        data.removeAll(removeDataArray)
        // The notified range starts at index and spans the collection's size. This expects the
        // removed items to sit next to each other starting at index and all be present in the
        // list.
        notifyItemRangeRemoved(index, removeDataArray.size)
    }

    /**
     * 根据排名区域的宽度限制昵称的最大宽度
     */
    fun resetNameSize(holder: BaseViewHolder): LiveRankAdapter {
        val rankCl = holder.getView<FrameLayout>(R.id.mFMRank)
        // Posting waits until mFMRank has been laid out, so its width is measured rather than 0.
        rankCl.post {
            val rankWidth = rankCl.width
            val linearLayout = holder.getView<TextView>(R.id.tv_nickname)
            val maxWidth =
                if (rankType === RANKLIST.ALL_ONLINE_RANK) SizeUtils.dp2px(
                    116f
                ) else SizeUtils.dp2px(96f)
            // Example: at 3x density ALL_ONLINE_RANK allows 348 px, and a 60 px rank area leaves
            // 288 px for the name.
            linearLayout.maxWidth = maxWidth - rankWidth
        }
        return this
    }
}
