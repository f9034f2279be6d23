/*
 * Callback that tells a double tap apart from a single tap.
 */
package com.caldavan.tango.widget

import android.view.MotionEvent

interface OnGestureViewListener {
    fun onDoubleTap(event: MotionEvent)
    fun onClickTap(event: MotionEvent)
}
