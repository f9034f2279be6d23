/*
 * A ViewPager that ignores touch: it never intercepts or consumes events, so swiping cannot change
 * pages and only code such as setCurrentItem can.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ProhibitScrollViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(arg0: MotionEvent?): Boolean {
        return false
    }
}
