/*
 * Inflates a follow button layout and offers three state setters. Each setter replaces the
 * container background, the label string and the label color together, so whichever setter runs
 * last fully defines the look.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.cydefen.lib_mvvm.R

import kotlinx.android.synthetic.main.view_custom_follow_button.view.*

class CustomFollowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, ) :
    FrameLayout(context, attrs) {
    init {
        // Must happen in init because every setter reaches mRelLayFollow and mTvFollowStatus,
        // which exist only after inflation.
        inflate(context, R.layout.view_custom_follow_button,this)
    }

    fun setStateFollow() {
        mRelLayFollow.setBackgroundResource(R.drawable.shape_btn_bg_follow)
        mTvFollowStatus.setText(R.string.follow)
        mTvFollowStatus.setTextColor(context.getColor(R.color.black))
    }

    fun setStateMutualFollow() {
        mRelLayFollow.setBackgroundResource(R.drawable.shape_btn_bg_followed_mutual)
        mTvFollowStatus.setText(R.string.followed_each_other)
        mTvFollowStatus.setTextColor(context.getColor(R.color.color_60_white))
    }

    fun setStateFollowed() {
        mRelLayFollow.setBackgroundResource(R.drawable.shape_btn_bg_followed)
        mTvFollowStatus.setText(R.string.followed)
        mTvFollowStatus.setTextColor(context.getColor(R.color.color_60_white))
    }
}
