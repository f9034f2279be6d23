/*
 * Switch that never toggles on its own: it keeps no check-change listener, consumes every touch,
 * and on release only calls the stored click listener.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Switch

// 不响应切换的Switch，抬起时只回调点击监听
class NotClickableSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Switch(context, attrs) {
    /**
     * Any check-change listener passed in is discarded.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) = Unit
    var listener: OnClickListener? = null
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                listener?.let { it.onClick(this) }
            }
        }
        // Returning true for every event stops the Switch from running its own toggle handling.
        return true
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
