package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 刻度尺: a horizontal ruler from [min] to [max] with a tick every [interval]; dragging moves
 * [number] under the centre line in steps of [interval] and tells the rule listener.
 */
class RuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var min = 0
    var max = 100
    var interval = 1
    var number = 0f
        set(value) {
            field = value.coerceIn(min.toFloat(), max.toFloat())
            invalidate()
        }

    private var listener: ((RuleView, Float) -> Unit)? = null
    private val tickGap = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * resources.displayMetrics.density }
    private var lastX = 0f

    fun setRuleListener(listener: (RuleView, Float) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = interval.coerceAtLeast(1)
        val centre = width / 2f
        paint.color = Color.GRAY
        var value = min
        while (value <= max) {
            val x = centre + (value - number) / step * tickGap
            if (x in 0f..width.toFloat()) {
                val long = value % (step * 10) == 0
                canvas.drawLine(x, 0f, x, height * if (long) 0.6f else 0.35f, paint)
            }
            value += step
        }
        paint.color = Color.parseColor("#108155")
        canvas.drawLine(centre, 0f, centre, height * 0.8f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val step = interval.coerceAtLeast(1)
                val ticks = ((lastX - event.x) / tickGap).toInt()
                if (ticks != 0) {
                    lastX -= ticks * tickGap
                    val old = number
                    number += ticks * step
                    if (number != old) listener?.invoke(this, number)
                }
            }
        }
        return true
    }
}
