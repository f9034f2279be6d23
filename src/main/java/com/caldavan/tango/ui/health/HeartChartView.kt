/*
 * Custom view drawing recent heart-rate readings as a red polyline. addData appends to a deque
 * capped at MAX_POINTS and invalidates. onDraw steps x by width divided by MAX_POINTS minus 1, so
 * fewer readings occupy only the left part, and scales y against the largest value held.
 */
package com.caldavan.tango.ui.health

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The heart rate as a line over the last readings, newest on the right.
 */
class HeartChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val values = ArrayDeque<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFF4D4F")
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    /** Readings beyond [MAX_POINTS] push the oldest out. */
    fun addData(heartRate: Int) {
        values.addLast(heartRate)
        if (values.size > MAX_POINTS) values.removeFirst()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.size < 2) return
        // The floor of 1 avoids dividing by zero when every reading is 0; with a max of 120, a
        // reading of 60 sits at half the height.
        val max = maxOf(values.max(), 1).toFloat()
        val step = width.toFloat() / (MAX_POINTS - 1)
        val path = Path()
        values.forEachIndexed { i, v ->
            val x = i * step
            val y = height - v / max * height
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }

    companion object {
        const val MAX_POINTS = 60
    }
}
