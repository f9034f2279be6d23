/*
 * Binds achievement levels into a strip whose items sit on an arc. Each row's top padding is the
 * sag of a large circle at that item's horizontal slot, counted from firstVisiblePosition. The
 * caller sets that position as the list scrolls and must rebind rows to see the new padding and
 * highlight, because convert reads it only while binding.
 */
package com.caldavan.tango.common.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PersonalAchievementBean
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class AchievementLevelAdapter : BaseQuickAdapter<PersonalAchievementBean,BaseViewHolder>(R.layout.item_achievement_level) {

    /**
     * Offset 0 of the arc. Items at offsets 0..4 from it take slots 0..4, and every other item,
     * including those before it, takes slot 5.
     */
    private var firstVisiblePosition = 0

    /** Top offset for the item at [index] so that the visible items follow an arc. */
    private fun calculateMarginTop(index: Int): Int {
        val screenWidth: Double = context.resources.displayMetrics.widthPixels.toDouble()
        val mRadius: Double = screenWidth.div(2)
        val mBigRadius: Double = screenWidth.times(2)
        val mSmallRadius: Int = SizeUtils.dp2px(40f)
        // This is the centre x of slot index when five items of diameter mSmallRadius share the
        // width, with gaps of (width - 5 * diameter) / 10 on each side of every item. With width
        // 1080 and 40dp = 120px, slot 0 is at 108, slot 2 at 540 and slot 5 at 1188.
        val mRadiusDiff: Double = screenWidth.minus(mSmallRadius.times(5))
            .div(10)
            .times(index * 2 + 1)
            .plus(index * mSmallRadius)
            .plus(mSmallRadius.div(2))
        var bias: Double = abs(mRadius - mRadiusDiff)
        // Gives the sag of a circle of radius twice the width at distance bias from the middle.
        // Continuing the example, slots 0..5 give 43, 10, 0, 10, 43 and 99 px, so slot 2 sits
        // highest.
        return (mBigRadius - sqrt(mBigRadius.pow(2.0) - bias.pow(2.0))).toInt()
    }

    private fun getMarginTop(position: Int): Int {
        val isTop: Boolean = position - firstVisiblePosition == 0
        val isLeft1: Boolean = position - firstVisiblePosition == 1
        val isRight1: Boolean = position - firstVisiblePosition == 2
        val isLeft2: Boolean = position - firstVisiblePosition == 3
        val isRight2: Boolean = position - firstVisiblePosition == 4

        return when {
            isTop || isLeft1 || isRight1 || isLeft2 || isRight2 -> calculateMarginTop(
                position - firstVisiblePosition
            )
            else -> calculateMarginTop(5)
        }
    }

    fun getFirstVisiblePosition(): Int = firstVisiblePosition

    fun setFirstVisiblePosition(position: Int) {
        this.firstVisiblePosition = position
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PersonalAchievementBean) {
        val position: Int = getItemPosition(item)
        val mTvLevel: TextView = holder.getView(R.id.mTvLevel)
        (holder.itemView as ConstraintLayout).setPadding(
            0, getMarginTop(position), 0, 0
        )
        // Items with id 0 or below are drawn as blank placeholders with no level text, but they
        // still get the padding set above.
        if (item.id > 0) {
            holder.getView<ImageView>(R.id.mIVAchieveLogoBg).setImageResource(
                if (getMarginTop(position) == 0) {
                    mTvLevel.setTextColor(ContextCompat.getColor(context, R.color.c_64BC1C))
                    R.mipmap.ic_achieve_logo_bg
                } else {
                    mTvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_60_black))
                    R.mipmap.ic_unachieve_logo_bg
                }
            )

            if (item.success == 0) {
                Glide.with(context).load(item.default_pic)
                    .into(holder.getView<ImageView>(R.id.mIVAchieveLogo))
            } else {
                Glide.with(context).load(item.pic).into(holder.getView<ImageView>(R.id.mIVAchieveLogo))
            }
            mTvLevel.text = item.level
        } else {
            holder.getView<ImageView>(R.id.mIVAchieveLogo)
                .setImageResource(R.mipmap.ic_achievements_show_bg)
            holder.getView<ImageView>(R.id.mIVAchieveLogoBg)
                .setImageResource(R.mipmap.ic_achievements_show_bg)
            mTvLevel.text = ""
        }

    }

}
