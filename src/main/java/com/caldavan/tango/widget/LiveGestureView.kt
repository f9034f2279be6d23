/*
 * A full-area view that catches touches itself and feeds them to a GestureDetector. It reports
 * double taps and confirmed single taps to gestureListener, if one is set.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class LiveGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnTouchListener {
    var gestureListener: OnGestureViewListener? = null

    //手势帮助
    private val gestureDetector: GestureDetector by lazy {
        // Lazy, so the detector is built on first touch; simpleOnGestureListener is declared later
        // and would still be null during eager initialization.
        GestureDetector(context, simpleOnGestureListener)
    }

    init {
        this.setOnTouchListener(this)
    }


    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning true keeps the whole touch sequence, so the detector sees the up and
        // second-down events it needs to recognize taps.
        return true
    }

    /**
     * 监听手势
     */
    val simpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        //双击回调
        override fun onDoubleTap(e: MotionEvent): Boolean {
            gestureListener?.onDoubleTap(e)
            return true
        }

        //单点回调
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onClickTap(e)
            // This fires only after the double-tap timeout passes with no second tap, so a double
            // tap never also reports a single tap.
            return super.onSingleTapConfirmed(e)
        }
    }
}
