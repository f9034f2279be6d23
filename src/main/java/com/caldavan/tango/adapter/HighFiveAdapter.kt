/*
 * Binds chat message rows that have a thumbs-up button and a Lottie view for the thumbs-up
 * animation. A full bind resets the recycled Lottie view and shows the button only on other users'
 * messages whose isHelper flag is false. A partial bind with an UPDATE_HEIGHT_FIVE payload sets
 * that flag, hides the button and plays the animation once, reporting start and end to
 * mAnimListener.
 */
package com.caldavan.tango.adapter

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.CommonRoomInfo
import com.caldavan.tango.manager.UserManager

import unnamed.RoomMessageFormatter

class HighFiveAdapter : BaseQuickAdapter<CommonRoomInfo, BaseViewHolder>(R.layout.item_high_five) {
    /**
     * A recycled holder may still carry a running animation or listeners from another row, so the
     * Lottie view is stopped, rewound and hidden first.
     */
    override fun convert(holder: BaseViewHolder, item: CommonRoomInfo) {
        val tv = holder.getView<TextView>(R.id.user_msg_tv)
        tv.text = ""
        RoomMessageFormatter.parseMessage(item, tv, "MESSAGE_PANEL")

        val highFiveIcon = holder.getView<LottieAnimationView>(com.cydefen.lib_mvvm.R.id.iv_high_five_icon)
        if (highFiveIcon.isAnimating) highFiveIcon.cancelAnimation()
        highFiveIcon.removeAllAnimatorListeners()
        highFiveIcon.progress = 0f
        highFiveIcon.clearAnimation()
        highFiveIcon.visibility = View.INVISIBLE

        //自己发送的消息屏蔽点赞按键
        if (!item.sendUid.isNullOrEmpty() && item.sendUid == UserManager.instant.userId) {
            holder.setVisible(R.id.mIVThumbs, false)
        } else {
            if (item.isHelper) {
                //已经点过赞
                holder.setVisible(R.id.mIVThumbs, false)
            } else {
                holder.setVisible(R.id.mIVThumbs, true)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommonRoomInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, and it must be a Bundle or null; each of its keys is
        // handled in turn.
        if (payloads.isNotEmpty()) {
            val result = payloads[0] as Bundle?
            result?.keySet()?.forEach {
                when (it) {
                    "UPDATE_HEIGHT_FIVE" -> {
                        // The flag is set before the visibility check, so a later full bind hides
                        // the button even when no animation plays.
                        item.isHelper = true
                        val thumbs = holder.getView<ImageView>(R.id.mIVThumbs)

                        // An invisible button means the row is the user's own message or is
                        // already liked, so nothing plays; return@forEach skips only this key.
                        if (thumbs.visibility == View.INVISIBLE) return@forEach

                        thumbs.visibility = View.INVISIBLE
                        val highFiveIcon = holder.getView<LottieAnimationView>(com.cydefen.lib_mvvm.R.id.iv_high_five_icon)
                        highFiveIcon.visibility = View.VISIBLE
                        highFiveIcon.clearAnimation()
                        highFiveIcon.setAnimation("thumbs_up.json")
                        highFiveIcon.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                mAnimListener?.onAnimStart()
                            }

                            // On end the view is hidden and rewound; on cancel only the end
                            // callback fires, and the next full bind does the reset.
                            override fun onAnimationEnd(animation: Animator) {
                                mAnimListener?.onAnimEnd()
                                highFiveIcon.removeAllAnimatorListeners()
                                highFiveIcon.progress = 0f
                                highFiveIcon.visibility = View.INVISIBLE
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                mAnimListener?.onAnimEnd()
                            }

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        // Posting starts playback after the current bind has finished.
                        highFiveIcon.post {
                            highFiveIcon.playAnimation()
                        }

                    }
                }
            }
        }
    }

    /**
     * Optional callback, shared by every row, that is told when a thumbs-up animation starts and
     * when it ends or is cancelled.
     */
    var mAnimListener: AnimListener? = null

    abstract class AnimListener {
        abstract fun onAnimStart()
        abstract fun onAnimEnd()
    }
}
