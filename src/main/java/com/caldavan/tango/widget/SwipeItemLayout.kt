package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose second child (a delete button, …) lies
 * beyond its right edge; swiping the row left reveals the second child, close() hides it again.
 * RecyclerViews pass their touches to the rows through OnSwipeItemTouchListener.
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val menuWidth: Int get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        for (i in 1 until childCount) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        getChildAt(0).layout(0, 0, width, b - t)
        if (childCount > 1) getChildAt(1).layout(width, 0, width + menuWidth, b - t)
    }

    /** Shows the menu (open) or only the content. */
    fun smoothTo(open: Boolean) = scrollTo(if (open) menuWidth else 0, 0)

    fun close() = smoothTo(false)

    val isOpen: Boolean get() = scrollX > 0

    /**
     * Passes horizontal drags over a row of the list to that SwipeItemLayout, and closes the open
     * row when another is touched.
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var touched: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var startScroll = 0
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val row = rv.findChildViewUnder(e.x, e.y) as? SwipeItemLayout
                    if (touched != null && touched != row) touched?.close()
                    touched = row
                    downX = e.x
                    downY = e.y
                    startScroll = row?.scrollX ?: 0
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = downX - e.x
                    if (!dragging && touched != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                        dragging = true
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            return dragging
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val row = touched ?: return
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> row.scrollTo((startScroll + (downX - e.x).toInt()).coerceIn(0, row.menuWidth), 0)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    row.smoothTo(row.scrollX > row.menuWidth / 2)
                    dragging = false
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }
}
