/*
 * Reserves dividerHeight pixels below every item and paints a solid bar in that gap, using a
 * colour string parsed into a Paint.
 */
package com.caldavan.tango.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(
    private val dividerHeight: Int,
    val color: String? = "#F0F0F0"
) : RecyclerView.ItemDecoration() {
    private var paint: Paint? = Paint().apply {
        setColor(Color.parseColor(this@SimpleDividerItemDecoration.color))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Replaces whatever super set: only the bottom gets space.
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (paint == null) {
            paint = Paint().apply { setColor(Color.parseColor(this@SimpleDividerItemDecoration.color)) }
        };
        var childCount = parent.childCount
        var top: Float
        var bottom: Float
        var child: View
        for (i in 0 until childCount) {
            child = parent.getChildAt(i)
            // The last attached child gets no bar, though its gap is still reserved; this is the
            // last visible child, not necessarily the last adapter item.
            if (i != childCount - 1) {
                top = child.left.toFloat()
                bottom = (child.bottom).toFloat()
                val right = child.right.toFloat()
                // Example: a child with left 0, right 300 and bottom 100, and dividerHeight 2,
                // gets a bar from (0,100) to (300,102).
                val bottom1 = (bottom + dividerHeight)
                paint?.let {
                    c.drawRect(top, bottom, right, bottom1, it)
                }
            }
        }
    }
}
